// Stand-in for Minecraft's StringIdentifiable (enum values that have a lowercase name, e.g. in block states).
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
