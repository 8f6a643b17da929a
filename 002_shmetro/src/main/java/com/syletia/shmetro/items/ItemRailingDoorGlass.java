/*
 * Block item for railing glass: number 1 gives glass 1's block, and any other number, not just 2,
 * gives glass 2's.
 */
package com.syletia.shmetro.items;

import com.syletia.shmetro.Blocks;

import net.minecraft.class_1747;
import net.minecraft.class_1792;

/**
 * The item of railing glass variant 1 or 2.
 */
public class ItemRailingDoorGlass extends class_1747 {

    public ItemRailingDoorGlass(int number) {
        super(number == 1 ? Blocks.ERAILING_GLASS_1.get() : Blocks.ERAILING_GLASS_2.get(), new class_1792.class_1793());
    }
}
