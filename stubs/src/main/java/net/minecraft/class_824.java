// Stand-in for Minecraft's BlockEntityRenderDispatcher (the game's table of block entity renderers by type).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_824 {
    private final Map<class_2591<?>, class_827<?>> renderers = new LinkedHashMap<>();

    public class_824() {
    }

    public void register(class_2591<?> type, class_827<?> renderer) {
        renderers.put(type, renderer);
    }

    @SuppressWarnings("unchecked")
    public <E extends class_2586> class_827<E> method_3550(E entity) {
        return (class_827<E>) renderers.get(entity.method_11017());
    }

    public int size() {
        return renderers.size();
    }
}
