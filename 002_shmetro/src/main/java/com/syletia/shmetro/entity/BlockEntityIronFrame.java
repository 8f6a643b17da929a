package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * Holds no data; it only marks where the Blockbench model is drawn.
 */
public class BlockEntityIronFrame extends BlockEntityMapper {

    /**
     * The type must be IRON_FRAME_TILE_ENTITY, the one RenderEntityIronFrame is bound to.
     */
    public BlockEntityIronFrame(class_2338 pos, class_2680 state) {
        super(BlockEntity.IRON_FRAME_TILE_ENTITY.get(), pos, state);
    }
}
