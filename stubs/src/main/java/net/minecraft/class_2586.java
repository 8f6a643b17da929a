// Stand-in for Minecraft's BlockEntity (per-position data of a block, with its type, position, state and world).
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_1937 world;

    /**
     * The state is ignored in this stub; Minecraft's BlockEntity keeps it cached.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
    }

    public class_1937 method_10997() {
        return world;
    }

    public void method_31662(class_1937 world) {
        this.world = world;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    // Nothing is saved to disk here, so there is nothing to mark.
    public void method_5431() {
    }
}
