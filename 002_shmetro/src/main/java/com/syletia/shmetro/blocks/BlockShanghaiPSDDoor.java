/*
 * Builds a Shanghai platform screen door that, once placed, stacks its upper half and a top of its
 * own kind above itself through BlockShanghaiPSDTop.placeAbove. It creates a door entity whose
 * registered type follows that same kind.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;

import mtr.block.BlockPSDAPGDoorBase;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * A Shanghai PSD door; placing it builds its upper half and a top of its kind above.
 */
public class BlockShanghaiPSDDoor extends BlockPSDAPGDoorBase implements class_2343 {

    public final BlockShanghaiPSDTop.EnumPSDTop kind;

    public BlockShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // Only the column above is filled; no neighbouring panel is placed, unlike
        // BlockRailingDoor.
        BlockShanghaiPSDTop.placeAbove(world, pos, state, kind);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TileEntityShanghaiPSDDoor(kind, pos, state);
    }

    public static class TileEntityShanghaiPSDDoor extends BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase {

        public TileEntityShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop kind, class_2338 pos, class_2680 state) {
            // The type must be known before super runs, which is why getType is static.
            super(getType(kind), pos, state);
        }

        private static class_2591<?> getType(BlockShanghaiPSDTop.EnumPSDTop kind) {
            // RUNIN and RAILMAP have their own types; BLANK and DESTINATION both take the default,
            // the BLANK type.
            return switch (kind) {
                case RUNIN -> BlockEntity.SH_PSD_DOOR_RUNIN_TILE_ENTITY.get();
                case RAILMAP -> BlockEntity.SH_PSD_DOOR_RAILMAP_TILE_ENTITY.get();
                default -> BlockEntity.SH_PSD_DOOR_BLANK_TILE_ENTITY.get();
            };
        }
    }
}
