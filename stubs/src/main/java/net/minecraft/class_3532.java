// Stand-in for Minecraft's MathHelper (here only its square root of two).
package net.minecraft;

public final class class_3532 {
    public static final float field_15724 = (float) Math.sqrt(2);

    private class_3532() {
    }
}
