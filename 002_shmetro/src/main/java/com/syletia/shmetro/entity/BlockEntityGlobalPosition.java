/*
 * Keeps the GD block's code as one string saved to and restored from the entity's compound tag
 * under a single key; the server handler sets it and calls syncData, which sends that tag to the
 * client copy.
 */
package com.syletia.shmetro.entity;

import com.syletia.shmetro.BlockEntity;

import mtr.mappings.BlockEntityClientSerializableMapper;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;

/**
 * The GD block's entity: the code drawn on its face.
 */
public class BlockEntityGlobalPosition extends BlockEntityClientSerializableMapper {

    private static final String KEY_CODE = "code";

    /**
     * Starts empty, so a new block carries an empty code until a packet sets it.
     */
    public String code = "";

    public BlockEntityGlobalPosition(class_2338 pos, class_2680 state) {
        super(BlockEntity.GD_TILE_ENTITY.get(), pos, state);
    }

    @Override
    public void readCompoundTag(class_2487 tag) {
        code = tag.method_10558(KEY_CODE);
    }

    @Override
    public void writeCompoundTag(class_2487 tag) {
        tag.method_10582(KEY_CODE, code);
    }
}
