// Stand-in for Minecraft's Material (the kind of matter a block is made of; here only a token).
package net.minecraft;

public final class class_3614 {
    public static final class_3614 field_15959 = new class_3614();
    public static final class_3614 field_15914 = new class_3614();
    public static final class_3614 field_15953 = new class_3614();
    public static final class_3614 field_15922 = new class_3614();

    private class_3614() {
    }
}
