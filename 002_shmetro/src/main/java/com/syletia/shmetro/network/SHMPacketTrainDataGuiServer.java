package com.syletia.shmetro.network;

import com.syletia.shmetro.blocks.BlockShanghaiSign;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class SHMPacketTrainDataGuiServer {

    /**
     * Reads the sign position, the selected route ids and the sign ids ("" for an empty slot), then
     * on the server thread stores them in the sign there.
     */
    public static void receiveSHMSignIdsC2S(MinecraftServer server, class_3222 player, class_2540 packet) {
        final class_2338 pos = packet.method_10811();
        final int selectedIdsLength = packet.readInt();
        // A set, so repeated route ids collapse into one.
        final Set<Long> selectedIds = new HashSet<>();
        for (int i = 0; i < selectedIdsLength; i++) {
            selectedIds.add(packet.readLong());
        }
        // The count comes from the packet. A sign whose id count differs from its own length draws
        // nothing.
        final String[] signIds = new String[packet.readInt()];
        for (int i = 0; i < signIds.length; i++) {
            final String signId = packet.method_19772();
            // An empty string becomes null, which marks an empty slot.
            signIds[i] = signId.isEmpty() ? null : signId;
        }
        // Everything is read before the task, and the sign is changed only on the server thread.
        server.execute(() -> {
            final class_2586 entity = player.method_14220().method_8321(pos);
            if (entity instanceof BlockShanghaiSign.TileEntityRailwaySign) {
                ((BlockShanghaiSign.TileEntityRailwaySign) entity).setData(selectedIds, signIds);
            }
        });
    }
}
