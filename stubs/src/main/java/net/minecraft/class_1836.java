// Stand-in for Minecraft's TooltipContext (whether tooltips are normal or advanced).
package net.minecraft;

public interface class_1836 {
}
