// Stand-in for MTR's RenderPSDAPGDoor: the base renderer of platform screen door / gate doors.
package mtr.render;

import mtr.block.BlockPSDAPGDoorBase;
import mtr.mappings.BlockEntityRendererMapper;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;

public abstract class RenderPSDAPGDoor<T extends BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase> extends BlockEntityRendererMapper<T> {

    /**
     * The type is ignored in this stub; MTR picks the door model by it.
     */
    public RenderPSDAPGDoor(class_824 dispatcher, int type) {
        super(dispatcher);
    }

    @Override
    public abstract void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
}
