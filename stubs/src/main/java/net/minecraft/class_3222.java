// Stand-in for Minecraft's ServerPlayerEntity (a player on the server, in its world).
package net.minecraft;

public class class_3222 extends class_1309 {
    private final class_3218 world;

    public class_3222(class_3218 world) {
        this.world = world;
    }

    public class_3218 method_14220() {
        return world;
    }
}
