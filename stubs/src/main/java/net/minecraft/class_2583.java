// Stand-in for Minecraft's Style (here only the font a text is drawn with).
package net.minecraft;


public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);

    private final class_2960 font;

    private class_2583(class_2960 font) {
        this.font = font;
    }

    public class_2583 method_27704(class_2960 font) {
        return new class_2583(font);
    }

    public class_2960 method_27708() {
        return font;
    }
}
