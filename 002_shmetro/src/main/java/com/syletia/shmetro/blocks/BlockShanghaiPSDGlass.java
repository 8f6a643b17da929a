package com.syletia.shmetro.blocks;

import mtr.block.BlockPSDAPGGlassBase;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * A Shanghai PSD glass panel; placing it builds its upper half and a top of its kind above.
 */
public class BlockShanghaiPSDGlass extends BlockPSDAPGGlassBase {

    public final BlockShanghaiPSDTop.EnumPSDTop kind;

    public BlockShanghaiPSDGlass(BlockShanghaiPSDTop.EnumPSDTop kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // Same as the door: the upper half goes one block up and a top of this kind two up.
        BlockShanghaiPSDTop.placeAbove(world, pos, state, kind);
    }
}
