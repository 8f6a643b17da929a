/*
 * Station information board entity with no stored data; the constructor flag picks the
 * double-sided or single-sided registered type, so one class serves both boards.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityMapper;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * The station information board, single or double sided.
 */
public class BlockEntityStationInfo extends BlockEntityMapper {

    public BlockEntityStationInfo(boolean isDouble, class_2338 pos, class_2680 state) {
        super(isDouble ? BlockEntity.STATION_INFO_BOARD_DOUBLE_TILE_ENTITY.get() : BlockEntity.STATION_INFO_BOARD_SINGLE_TILE_ENTITY.get(), pos, state);
    }
}
