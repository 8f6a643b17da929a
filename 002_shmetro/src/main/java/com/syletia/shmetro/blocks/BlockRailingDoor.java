package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;

import mtr.block.BlockPSDAPGDoorBase;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2756;

/**
 * Railing door variant 1 or 2; the number picks the block-entity type and so the renderer.
 * Placing it builds a two-block-high pair of panels, LEFT where it is placed and RIGHT beside it.
 */
public class BlockRailingDoor extends BlockPSDAPGDoorBase implements class_2343 {

    public final int number;

    public BlockRailingDoor(int number) {
        super();
        this.number = number;
    }

    /**
     * Puts the upper half above the placed LEFT panel, and the RIGHT panel, both halves, on the
     * side that RenderERailingDoor slides it towards, so that the pair opens from its middle.
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // The RIGHT panel sits one block clockwise from the facing. For example, facing north puts
        // it to the east.
        final class_2338 rightPos = pos.method_10093(state.method_11654(field_11177).method_10170());
        // Keeps the facing and the lower half from the placed state; only SIDE changes.
        final class_2680 right = state.method_11657(SIDE, EnumSide.RIGHT);
        // Flag 3 updates neighbours and sends the change to clients. The placed block itself is
        // not rewritten.
        world.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
        world.method_8652(rightPos, right, 3);
        world.method_8652(rightPos.method_10084(), right.method_11657(HALF, class_2756.field_12609), 3);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TileEntityERailingDoor(pos, state, number);
    }

    public static class TileEntityERailingDoor extends BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase {

        public TileEntityERailingDoor(class_2338 pos, class_2680 state, int number) {
            // Only 1 gives the first type. Any other number, including 0, gets the second.
            super(number == 1 ? BlockEntity.ERAILING_DOOR_TILE_ENTITY_1.get() : BlockEntity.ERAILING_DOOR_TILE_ENTITY_2.get(), pos, state);
        }
    }
}
