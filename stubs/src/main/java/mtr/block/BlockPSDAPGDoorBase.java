// Stand-in for MTR's BlockPSDAPGDoorBase: a door piece with an unlocked flag, and its block entity holding how far it is open.
package mtr.block;

import mtr.mappings.BlockEntityClientSerializableMapper;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;

public abstract class BlockPSDAPGDoorBase extends BlockPSDAPGBase {

    public static final class_2746 UNLOCKED = class_2746.method_11825("unlocked");

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(UNLOCKED);
    }

    public static class TileEntityPSDAPGDoorBase extends BlockEntityClientSerializableMapper {

        private float open;

        public TileEntityPSDAPGDoorBase(class_2591<?> type, class_2338 pos, class_2680 state) {
            super(type, pos, state);
        }

        /**
         * The frame duration is ignored in this stub; MTR uses it to move the door's opening.
         */
        public float getOpen(float lastFrameDuration) {
            return open;
        }

        public void setOpen(float open) {
            this.open = open;
        }
    }
}
