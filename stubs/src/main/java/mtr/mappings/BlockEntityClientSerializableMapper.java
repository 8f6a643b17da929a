// Stand-in for MTR's BlockEntityClientSerializableMapper: a block entity whose data is saved to NBT and synced to the client copy.
package mtr.mappings;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class BlockEntityClientSerializableMapper extends BlockEntityMapper {

    private class_2487 lastSyncedTag;

    public BlockEntityClientSerializableMapper(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public void readCompoundTag(class_2487 compoundTag) {
    }

    public void writeCompoundTag(class_2487 compoundTag) {
    }

    /**
     * This stub only keeps the written tag; MTR sends it to the clients.
     */
    public void syncData() {
        method_5431();
        final class_2487 tag = new class_2487();
        writeCompoundTag(tag);
        lastSyncedTag = tag;
    }

    public class_2487 lastSyncedTag() {
        return lastSyncedTag;
    }
}
