package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;

/**
 * The belief beacon; its BlockEntityBeliefBeacon is drawn as a Blockbench model.
 */
public class BlockBeliefBeacon extends BlockWithEntity {

    public BlockBeliefBeacon() {
        // Hands over the holder, not the type. BlockWithEntity reads it only when making an
        // entity.
        super(BlockEntity.BELIEF_BEACON_TILE_ENTITY);
    }
}
