/*
 * A hanging sign block of fixed length and parity whose entity keeps one sign id per slot plus a
 * set of selected ids. It saves both to its tag and resyncs them when setData replaces them.
 * Length and parity pick the entity's registered type from TILE_ENTITY_TYPES and size its id
 * array.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.BlockEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mtr.RegistryObject;
import mtr.mappings.BlockEntityClientSerializableMapper;

import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * A hanging sign with room for length sign ids, half a block each; odd lengths start half a block
 * in. Length 0 is the middle piece, which has no block entity.
 */
public class BlockShanghaiSign extends BlockTipBlock implements class_2343 {

    /**
     * Every sign type, in the order 2 even, 2 odd, 3 even, ... 13 odd.
     */
    public static final List<RegistryObject<class_2591<TileEntityRailwaySign>>> TILE_ENTITY_TYPES = List.of(
            BlockEntity.SHM_SIGN_2_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_2_ODD_TILE_ENTITY, BlockEntity.SHM_SIGN_3_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_3_ODD_TILE_ENTITY,
            BlockEntity.SHM_SIGN_4_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_4_ODD_TILE_ENTITY, BlockEntity.SHM_SIGN_5_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_5_ODD_TILE_ENTITY,
            BlockEntity.SHM_SIGN_6_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_6_ODD_TILE_ENTITY, BlockEntity.SHM_SIGN_7_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_7_ODD_TILE_ENTITY,
            BlockEntity.SHM_SIGN_8_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_8_ODD_TILE_ENTITY, BlockEntity.SHM_SIGN_9_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_9_ODD_TILE_ENTITY,
            BlockEntity.SHM_SIGN_10_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_10_ODD_TILE_ENTITY, BlockEntity.SHM_SIGN_11_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_11_ODD_TILE_ENTITY,
            BlockEntity.SHM_SIGN_12_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_12_ODD_TILE_ENTITY, BlockEntity.SHM_SIGN_13_EVEN_TILE_ENTITY, BlockEntity.SHM_SIGN_13_ODD_TILE_ENTITY);

    public final int length;
    public final boolean isOdd;

    public BlockShanghaiSign(int length, boolean isOdd) {
        this.length = length;
        this.isOdd = isOdd;
    }

    /**
     * Where the first slot starts, in sixteenths of a block.
     */
    public int getXStart() {
        // 8 of 16 is the half-block offset of odd signs; even signs start flush at 0.
        return isOdd ? 8 : 0;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Testing length first also keeps 0 away from the TILE_ENTITY_TYPES index, where (0 - 2) *
        // 2 would be negative.
        return length == 0 ? null : new TileEntityRailwaySign(length, isOdd, pos, state);
    }

    public static class TileEntityRailwaySign extends BlockEntityClientSerializableMapper {

        private static final String KEY_SELECTED_IDS = "selected_ids";
        private static final String KEY_SIGN_LENGTH = "sign_length";
        private static final String KEY_SIGN_ID = "sign_id_";

        private final Set<Long> selectedIds = new HashSet<>();
        private String[] signIds;

        public TileEntityRailwaySign(int length, boolean isOdd, class_2338 pos, class_2680 state) {
            // Example: length 4 even gives (4 - 2) * 2 + 0 = 4, which is SHM_SIGN_4_EVEN, and the
            // id array starts as 4 nulls.
            super(TILE_ENTITY_TYPES.get((length - 2) * 2 + (isOdd ? 1 : 0)).get(), pos, state);
            signIds = new String[length];
        }

        @Override
        public void readCompoundTag(class_2487 tag) {
            // Clearing first makes a load replace the set instead of adding to the ids already
            // held.
            selectedIds.clear();
            Arrays.stream(tag.method_10565(KEY_SELECTED_IDS)).forEach(selectedIds::add);
            // A tag without sign_length keeps the current array size, which was set by the
            // constructor, an earlier load or setData.
            signIds = new String[tag.method_10545(KEY_SIGN_LENGTH) ? tag.method_10550(KEY_SIGN_LENGTH) : signIds.length];
            for (int i = 0; i < signIds.length; i++) {
                // Slot i is read from key sign_id_i, for example sign_id_0 for the first slot.
                final String signId = tag.method_10558(KEY_SIGN_ID + i);
                // An empty string becomes null again, undoing how writeCompoundTag stores null
                // slots.
                signIds[i] = signId.isEmpty() ? null : signId;
            }
        }

        @Override
        public void writeCompoundTag(class_2487 tag) {
            // A HashSet has no set order, so the order of the saved long array can differ between
            // writes.
            tag.method_10564(KEY_SELECTED_IDS, selectedIds.stream().mapToLong(Long::longValue).toArray());
            // Writing the length lets readCompoundTag rebuild an array of the same size before
            // reading the slots.
            tag.method_10569(KEY_SIGN_LENGTH, signIds.length);
            for (int i = 0; i < signIds.length; i++) {
                tag.method_10582(KEY_SIGN_ID + i, signIds[i] == null ? "" : signIds[i]);
            }
        }

        /**
         * Keeps copies of both, marks the entity changed and syncs it to the clients.
         */
        public void setData(Set<Long> selectedIds, String[] signIds) {
            this.selectedIds.clear();
            this.selectedIds.addAll(selectedIds);
            // Cloning keeps later edits to the caller's array out of the stored ids. The new
            // array's length may differ from the old one, and writeCompoundTag saves whatever
            // length it has.
            this.signIds = signIds.clone();
            method_5431();
            syncData();
        }

        public String[] getSignIds() {
            // Returns the stored array itself, not a copy, and any slot may be null.
            return signIds;
        }

        public Set<Long> getSelectedIds() {
            return selectedIds;
        }
    }
}
