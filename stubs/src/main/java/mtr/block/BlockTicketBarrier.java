// Stand-in for MTR's BlockTicketBarrier: an entrance or exit fare gate facing the placer.
package mtr.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class BlockTicketBarrier extends class_2383 implements IBlock {

    public final boolean isEntrance;

    public BlockTicketBarrier(boolean isEntrance) {
        super(class_4970.class_2251.method_9639(class_3614.field_15922, class_3620.field_16022).method_9632(2.0F).method_22488());
        this.isEntrance = isEntrance;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(field_11177, ctx.method_8042());
    }
}
