// Stand-in for Minecraft's Blocks (here only AIR, the state of every empty position).
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9639(class_3614.field_15959, class_3620.field_16008));

    private class_2246() {
    }
}
