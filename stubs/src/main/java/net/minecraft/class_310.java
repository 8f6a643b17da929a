// Stand-in for Minecraft's MinecraftClient (the client singleton: text renderer, texture manager, resource manager).
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_327 field_1772 = new class_327();
    private final class_1060 textureManager = new class_1060();
    private final class_3300 resourceManager = new class_3300();

    private class_310() {
    }

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_3300 method_1478() {
        return resourceManager;
    }
}
