/*
 * Block item for a railing door: number 1 gives door 1's block, and any other number, not just 2,
 * gives door 2's.
 */
package com.syletia.shmetro.items;

import com.syletia.shmetro.Blocks;

import net.minecraft.class_1747;
import net.minecraft.class_1792;

/**
 * The item of railing door variant 1 or 2.
 */
public class ItemRailingDoor extends class_1747 {

    public ItemRailingDoor(int number) {
        super(number == 1 ? Blocks.ERAILING_DOOR_1.get() : Blocks.ERAILING_DOOR_2.get(), new class_1792.class_1793());
    }
}
