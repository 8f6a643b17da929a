// Stand-in for Minecraft's IntProperty (a block-state property over an integer range).
package net.minecraft;

import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    private class_2758(String name, int min, int max) {
        super(name, IntStream.rangeClosed(min, max).boxed().toList());
    }

    public static class_2758 method_11867(String name, int min, int max) {
        if (min < 0 || max <= min) {
            throw new IllegalArgumentException("Invalid range for " + name + ": " + min + ".." + max);
        }
        return new class_2758(name, min, max);
    }
}
