/*
 * Stores a RegistryObject holder and, each time an entity is wanted, calls get() on it and has the
 * result build one for the given position and state.
 */
package com.syletia.shmetro.blocks;

import mtr.RegistryObject;

import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * A facing block that creates a block entity of the given registered type.
 */
public class BlockWithEntity extends BlockTipBlock implements class_2343 {

    private final RegistryObject<? extends class_2591<?>> blockEntityType;

    public BlockWithEntity(RegistryObject<? extends class_2591<?>> blockEntityType) {
        this.blockEntityType = blockEntityType;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The constructor only stores the holder, so get() first runs here.
        return blockEntityType.get().method_11032(pos, state);
    }
}
