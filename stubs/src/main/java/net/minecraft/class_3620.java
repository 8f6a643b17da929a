// Stand-in for Minecraft's MapColor (a block's colour on maps; here only a token).
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16008 = new class_3620();
    public static final class_3620 field_15993 = new class_3620();
    public static final class_3620 field_16016 = new class_3620();
    public static final class_3620 field_16022 = new class_3620();
    public static final class_3620 field_33533 = new class_3620();

    private class_3620() {
    }
}
