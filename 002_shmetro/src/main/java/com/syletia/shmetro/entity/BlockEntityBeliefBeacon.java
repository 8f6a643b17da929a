package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.block.BlockPSDAPGDoorBase;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * The belief beacon's entity; BlockEntity.BELIEF_BEACON_TILE_ENTITY declares it as a PSD door
 * entity.
 */
public class BlockEntityBeliefBeacon extends BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase {

    /**
     * Passes the beacon's own type, so it gets the renderer registered for
     * BELIEF_BEACON_TILE_ENTITY rather than a door renderer.
     */
    public BlockEntityBeliefBeacon(class_2338 pos, class_2680 state) {
        super(BlockEntity.BELIEF_BEACON_TILE_ENTITY.get(), pos, state);
    }
}
