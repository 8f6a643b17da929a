/*
 * A ticket barrier block that records a design year and creates an entity whose registered type is
 * chosen from that year and the entrance flag.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;

import java.util.List;

import mtr.RegistryObject;
import mtr.block.BlockTicketBarrier;
import mtr.mappings.BlockEntityMapper;

import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * A fare gate of one design year (2000, 2010 or 2020), entrance or exit.
 */
public class BlockShanghaiPass extends BlockTicketBarrier implements class_2343 {

    public final int year;

    public BlockShanghaiPass(boolean isEntrance) {
        // Without a year, the gate is a 2020 one.
        this(2020, isEntrance);
    }

    public BlockShanghaiPass(int year, boolean isEntrance) {
        super(isEntrance);
        this.year = year;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // isEntrance is not declared here; it comes from BlockTicketBarrier and is set by the
        // super call.
        return new TileEntityShanghaiPass(year, isEntrance, pos, state);
    }

    public static class TileEntityShanghaiPass extends BlockEntityMapper {

        public TileEntityShanghaiPass(int year, boolean isEntrance, class_2338 pos, class_2680 state) {
            super(getType(year, isEntrance), pos, state);
        }

        private static class_2591<?> getType(int year, boolean isEntrance) {
            final List<RegistryObject<class_2591<TileEntityShanghaiPass>>> types = List.of(
                    BlockEntity.PASSING_2000_IN_TILE_ENTITY, BlockEntity.PASSING_2000_OUT_TILE_ENTITY,
                    BlockEntity.PASSING_2010_IN_TILE_ENTITY, BlockEntity.PASSING_2010_OUT_TILE_ENTITY,
                    BlockEntity.PASSING_2020_IN_TILE_ENTITY, BlockEntity.PASSING_2020_OUT_TILE_ENTITY);
            // Integer division truncates toward zero, so 2005 and even 1995 act as 2000. 2020
            // entrance gives 2 * 2 + 0 = 4, and any year outside 1991 to 2029 puts the index out
            // of range, so List.get throws.
            return types.get((year - 2000) / 10 * 2 + (isEntrance ? 0 : 1)).get();
        }
    }
}
