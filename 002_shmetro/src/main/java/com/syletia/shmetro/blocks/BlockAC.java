package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;

/**
 * The air conditioner: a facing block whose BlockEntityAC is drawn as a Blockbench model.
 */
public class BlockAC extends BlockWithEntity {

    public BlockAC() {
        // Hands over the holder, not the type. BlockWithEntity reads it only when making an
        // entity.
        super(BlockEntity.AC_TILE_ENTITY);
    }
}
