// Stand-in for Minecraft's TooltipContext (whether tooltips are normal or advanced).
package net.minecraft;

public interface class_1836 {
    enum class_1837 implements class_1836 {
        field_8934
    }
}
