package com.syletia.shmetro.blocks;

import mtr.block.BlockPSDAPGGlassBase;

/**
 * The glass panel beside railing door variant 1 or 2.
 */
public class BlockRailingGlass extends BlockPSDAPGGlassBase {

    public BlockRailingGlass(int number) {
        super();
    }
}
