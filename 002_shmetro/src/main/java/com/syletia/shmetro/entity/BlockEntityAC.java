package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * Holds no data; it only marks where the Blockbench model is drawn.
 */
public class BlockEntityAC extends BlockEntityMapper {

    /**
     * The type must be AC_TILE_ENTITY, because MainFabricClient binds RenderEntityAC to that type.
     */
    public BlockEntityAC(class_2338 pos, class_2680 state) {
        super(BlockEntity.AC_TILE_ENTITY.get(), pos, state);
    }
}
