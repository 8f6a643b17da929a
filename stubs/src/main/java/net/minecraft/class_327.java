// Stand-in for Minecraft's TextRenderer (a plain 6-pixel-per-character font: measures and draws one quad per glyph).
package net.minecraft;

public class class_327 {
    private static final class_2960 DEFAULT_FONT = new class_2960("minecraft", "default");
    private static final int ADVANCE = 6;

    public class_327() {
    }

    public int method_30880(class_5481 text) {
        return text.text().codePointCount(0, text.text().length()) * ADVANCE;
    }

    /**
     * The shadow, see-through and background arguments are ignored here, whereas Minecraft also
     * draws a darkened, offset copy of the text when shadow is true.
     */
    public int method_22942(class_5481 text, float x, float y, int color, boolean shadow, class_1159 matrix, class_4597 provider, boolean seeThrough, int background, int light) {
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        class_2960 font = text.style() == null || text.style().method_27708() == null ? DEFAULT_FONT : text.style().method_27708();
        class_4588 consumer = provider.getBuffer(font);
        float a = (color >>> 24) / 255F, r = (color >> 16 & 0xFF) / 255F, g = (color >> 8 & 0xFF) / 255F, b = (color & 0xFF) / 255F;
        int[] codePoints = text.text().codePoints().toArray();
        for (int i = 0; i < codePoints.length; i++) {
            if (Character.isWhitespace(codePoints[i])) {
                continue;
            }
            float x0 = x + ADVANCE * i, x1 = x0 + 5, y1 = y + 8;
            consumer.method_22918(matrix, x0, y, 0).method_22915(r, g, b, a).method_22913(0, 0).method_22916(light).method_1344();
            consumer.method_22918(matrix, x0, y1, 0).method_22915(r, g, b, a).method_22913(0, 1).method_22916(light).method_1344();
            consumer.method_22918(matrix, x1, y1, 0).method_22915(r, g, b, a).method_22913(1, 1).method_22916(light).method_1344();
            consumer.method_22918(matrix, x1, y, 0).method_22915(r, g, b, a).method_22913(1, 0).method_22916(light).method_1344();
        }
        return (int) x + method_30880(text);
    }
}
