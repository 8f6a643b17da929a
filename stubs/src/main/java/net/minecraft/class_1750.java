// Stand-in for Minecraft's ItemPlacementContext (where and by whom a block is being placed).
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_2350 playerFacing;

    public class_1750(class_1937 world, class_2338 pos, class_2350 playerFacing) {
        this.world = world;
        this.pos = pos;
        this.playerFacing = playerFacing;
    }

    public class_2350 method_8042() {
        return playerFacing;
    }
}
