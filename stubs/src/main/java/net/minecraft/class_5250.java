// Stand-in for Minecraft's MutableText (a literal or translatable text with a style).
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String translationKey;
    private class_2583 style = class_2583.field_24360;

    public class_5250(String literal, String translationKey) {
        this.literal = literal;
        this.translationKey = translationKey;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5481 method_30937() {
        return new class_5481(method_10851(), style);
    }

    @Override
    public String method_10851() {
        return literal != null ? literal : translationKey;
    }
}
