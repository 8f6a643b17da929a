// Stand-in for MTR's RegistryClient: registers block-entity renderers with the game's dispatcher and keeps resource-reload listeners.
package mtr;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_3300;
import net.minecraft.class_824;
import net.minecraft.class_827;

public class RegistryClient {

    public static final class_824 DISPATCHER = new class_824();
    private static final List<Consumer<class_3300>> RELOAD_LISTENERS = new ArrayList<>();

    public static <T extends class_2586> void registerTileEntityRenderer(class_2591<T> type, Function<class_824, class_827<T>> factory) {
        DISPATCHER.register(type, factory.apply(DISPATCHER));
    }

    public static synchronized void registerResourceReloadListener(Consumer<class_3300> listener) {
        RELOAD_LISTENERS.add(listener);
    }

    public static void reloadResources(class_3300 manager) {
        final List<Consumer<class_3300>> listeners;
        synchronized (RegistryClient.class) {
            listeners = new ArrayList<>(RELOAD_LISTENERS);
        }
        listeners.forEach(listener -> listener.accept(manager));
    }
}
