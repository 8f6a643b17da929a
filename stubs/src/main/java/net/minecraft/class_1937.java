// Stand-in for Minecraft's World (keeps block states and block entities by position).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * flags is ignored here, so there are no neighbour updates or client sync, and there is no
     * height limit; in Minecraft the flags choose those updates, and positions outside the height
     * limit give false.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        class_2248 block = state.method_26204();
        if (block == class_2246.field_10124) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (old.method_26204() != block) {
            blockEntities.remove(pos);
        }
        if (block instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }
}
