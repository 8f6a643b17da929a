// Stand-in for MTR's Registry: keeps the client-to-server packet receivers by channel id and delivers packets to them.
package mtr;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Registry {

    private static final Map<class_2960, PacketCallback> RECEIVERS = new LinkedHashMap<>();

    public static synchronized void registerNetworkReceiver(class_2960 id, PacketCallback callback) {
        RECEIVERS.put(id, callback);
    }

    public static boolean receivePacket(class_2960 id, MinecraftServer server, class_3222 player, class_2540 packet) {
        final PacketCallback callback;
        synchronized (Registry.class) {
            callback = RECEIVERS.get(id);
        }
        if (callback == null) {
            return false;
        }
        callback.packetCallback(server, player, packet);
        return true;
    }

    public static synchronized Set<class_2960> networkReceivers() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(RECEIVERS.keySet()));
    }

    @FunctionalInterface
    public interface PacketCallback {
        void packetCallback(MinecraftServer server, class_3222 player, class_2540 packet);
    }
}
