package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;

import mtr.block.BlockPSDAPGDoorBase;

import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Railing door variant 1 or 2; the number picks the block-entity type and so the renderer.
 */
public class BlockRailingDoor extends BlockPSDAPGDoorBase implements class_2343 {

    public final int number;

    public BlockRailingDoor(int number) {
        super();
        this.number = number;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TileEntityERailingDoor(pos, state, number);
    }

    public static class TileEntityERailingDoor extends BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase {

        public TileEntityERailingDoor(class_2338 pos, class_2680 state, int number) {
            super(number == 1 ? BlockEntity.ERAILING_DOOR_TILE_ENTITY_1.get() : BlockEntity.ERAILING_DOOR_TILE_ENTITY_2.get(), pos, state);
        }
    }
}
