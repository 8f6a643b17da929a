// Stand-in for Minecraft's ItemConvertible (marker for blocks and items that an item stack can hold).
package net.minecraft;

public interface class_1935 {
}
