/*
 * Builds its settings once in the constructor, and method_9605 copies the placement context's
 * direction into field_11177. method_9515 registers only that property, so a subclass that needs
 * more state must override method_9515 and call super.
 */
package com.syletia.shmetro.blocks;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

/**
 * A block with a horizontal FACING, taken from the player's facing when placed.
 */
public class BlockTipBlock extends class_2383 {

    public BlockTipBlock() {
        super(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F).method_22488());
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(field_11177, ctx.method_8042());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }
}
