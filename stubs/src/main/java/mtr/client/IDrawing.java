// Stand-in for MTR's IDrawing: draws one textured, coloured, lit quad through a vertex consumer with the stack's top matrices.
package mtr.client;

import net.minecraft.class_1159;
import net.minecraft.class_2350;
import net.minecraft.class_4581;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

public interface IDrawing {

    static void drawTexture(class_4587 matrices, class_4588 vertexConsumer, float x1, float y1, float z1, float x2, float y2, float z2, class_2350 facing, int color, int light) {
        drawTexture(matrices, vertexConsumer, x1, y1, z1, x2, y2, z2, 0, 0, 1, 1, facing, color, light);
    }

    static void drawTexture(class_4587 matrices, class_4588 vertexConsumer, float x, float y, float width, float height, float u1, float v1, float u2, float v2, class_2350 facing, int color, int light) {
        drawTexture(matrices, vertexConsumer, x, y, 0, x + width, y + height, 0, u1, v1, u2, v2, facing, color, light);
    }

    // The quad's bottom edge runs from (x1, z1) to (x2, z2), its height from y1 to y2; u follows x, v follows y.
    static void drawTexture(class_4587 matrices, class_4588 vertexConsumer, float x1, float y1, float z1, float x2, float y2, float z2, float u1, float v1, float u2, float v2, class_2350 facing, int color, int light) {
        final class_1159 position = matrices.method_23760().method_23761();
        final class_4581 normal = matrices.method_23760().method_23762();
        vertex(vertexConsumer, position, normal, x1, y2, z1, u1, v2, facing, color, light);
        vertex(vertexConsumer, position, normal, x2, y2, z2, u2, v2, facing, color, light);
        vertex(vertexConsumer, position, normal, x2, y1, z2, u2, v1, facing, color, light);
        vertex(vertexConsumer, position, normal, x1, y1, z1, u1, v1, facing, color, light);
    }

    private static void vertex(class_4588 vertexConsumer, class_1159 position, class_4581 normal, float x, float y, float z, float u, float v, class_2350 facing, int color, int light) {
        vertexConsumer.method_22918(position, x, y, z);
        vertexConsumer.method_1336((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, (color >>> 24) & 0xFF);
        vertexConsumer.method_22913(u, v);
        vertexConsumer.method_22922(0); // OverlayTexture.DEFAULT_UV
        vertexConsumer.method_22916(light);
        vertexConsumer.method_23763(normal, facing.method_10148(), facing.method_10164(), facing.method_10165());
        vertexConsumer.method_1344();
    }
}
