// Stand-in for MTR's Text mapping: builds literal and translatable texts.
package mtr.mappings;

import net.minecraft.class_5250;

public class Text {

    public static class_5250 literal(String text) {
        return new class_5250(text, null);
    }

    /**
     * The args are dropped in this stub, unlike MTR, which passes them on.
     */
    public static class_5250 translatable(String key, Object... args) {
        return new class_5250(null, key);
    }
}
