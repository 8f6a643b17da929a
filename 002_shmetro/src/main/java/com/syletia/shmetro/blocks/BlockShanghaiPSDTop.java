package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;
import com.syletia.shmetro.Blocks;

import java.util.Locale;
import java.util.Set;

import mtr.block.BlockPSDTop;
import mtr.block.IBlock;
import mtr.client.ClientCache;
import mtr.data.Platform;
import mtr.mappings.BlockEntityMapper;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3542;

/**
 * The panel above a Shanghai PSD door or glass; KIND says which image its run shows.
 */
public class BlockShanghaiPSDTop extends BlockPSDTop implements class_2343 {

    /**
     * Stored values are the lowercase names, e.g. "railmap". Renaming a constant changes what
     * saved states and blockstate files must use.
     */
    public static final class_2754<EnumPSDTop> KIND = class_2754.method_11850("kind", EnumPSDTop.class);

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Calling super first keeps the base properties. The state must have KIND before
        // placeAbove can set it.
        builder.method_11667(KIND);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TileEntityShanghaiPSDTop(pos, state);
    }

    /**
     * Puts the upper half of a placed PSD piece above it and a top of the given kind above that,
     * both with the piece's facing.
     */
    public static void placeAbove(class_1937 world, class_2338 pos, class_2680 state, EnumPSDTop kind) {
        world.method_8652(pos.method_10084(), state.method_11657(IBlock.HALF, class_2756.field_12609), 3);
        // Overwrites whatever is two blocks up, using the default top state with only facing and
        // kind changed.
        world.method_8652(pos.method_10086(2), Blocks.SH_PSD_TOP.get().method_9564().method_11657(field_11177, state.method_11654(field_11177)).method_11657(KIND, kind), 3);
    }

    public enum EnumPSDTop implements class_3542 {
        BLANK, RUNIN, DESTINATION, RAILMAP;

        @Override
        public String method_15434() {
            // A fixed locale keeps the names stable. Under a Turkish locale, lowercasing RUNIN
            // would give a dotless i.
            return name().toLowerCase(Locale.ENGLISH);
        }
    }

    public static class TileEntityShanghaiPSDTop extends BlockEntityMapper {

        public TileEntityShanghaiPSDTop(class_2338 pos, class_2680 state) {
            super(BlockEntity.SH_PSD_TOP_TILE_ENTITY.get(), pos, state);
        }

        /**
         * The nearest platform whose box (spanned by its two positions) is within 5 blocks on each
         * horizontal axis and 4 vertically of this top, or 0 when there is none.
         */
        public long getPlatformId(Set<Platform> platforms, ClientCache dataCache) {
            final class_2338 pos = method_11016();
            long nearestId = 0;
            // Starts at the maximum so the first platform in range always wins its comparison.
            int nearestSquared = Integer.MAX_VALUE;
            for (final Platform platform : platforms) {
                final int[] distance = distanceToBox(platform, pos);
                // For example, a top 3 blocks past the box in x and 4 in z gives 9 + 0 + 16 = 25.
                final int squared = distance[0] * distance[0] + distance[1] * distance[1] + distance[2] * distance[2];
                // The comparison is strictly less-than, so on a tie the platform met first in the
                // set's iteration stays.
                if (distance[0] <= 5 && distance[2] <= 5 && distance[1] <= 4 && squared < nearestSquared) {
                    nearestId = platform.id;
                    nearestSquared = squared;
                }
            }
            return nearestId;
        }

        // How far the position lies outside the platform's box on the x, y and z axes.
        private static int[] distanceToBox(Platform platform, class_2338 pos) {
            final class_2338 pos1 = platform.getPosition1();
            final class_2338 pos2 = platform.getPosition2();
            return new int[]{
                    distanceToRange(pos1.method_10263(), pos2.method_10263(), pos.method_10263()),
                    distanceToRange(pos1.method_10264(), pos2.method_10264(), pos.method_10264()),
                    distanceToRange(pos1.method_10260(), pos2.method_10260(), pos.method_10260())};
        }

        private static int distanceToRange(int a, int b, int value) {
            // For a range from 10 to 20, this gives 3 for 7, 0 for 15 and 3 for 23. a and b may
            // come in either order.
            return Math.max(0, Math.max(Math.min(a, b) - value, value - Math.max(a, b)));
        }
    }
}
