package com.syletia.shmetro.network;

import com.syletia.shmetro.entity.BlockEntityGlobalPosition;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class SHMPacketGDServer {

    /**
     * Reads the GD block's position and its new code, then on the server thread sets the code and
     * syncs it.
     */
    public static void receiveSHMGDUpdateC2S(MinecraftServer server, class_3222 player, class_2540 packet) {
        // Fields are read in the order the client writes them: position first, then the code.
        final class_2338 pos = packet.method_10811();
        final String code = packet.method_19772();
        // The buffer is read now, and the world is touched only inside the server-thread task.
        server.execute(() -> {
            // The entity is looked up in the sending player's own world.
            final class_2586 entity = player.method_14220().method_8321(pos);
            // If the position holds no GD entity, or holds nothing, the packet is ignored.
            if (entity instanceof BlockEntityGlobalPosition) {
                ((BlockEntityGlobalPosition) entity).code = code;
                ((BlockEntityGlobalPosition) entity).syncData();
            }
        });
    }
}
