// Stand-in for MTR's UtilitiesClient mapping: rotates a matrix stack in degrees, draws text in batch, lists every copy of a resource.
package mtr.mappings;

import java.util.List;

import net.minecraft.class_1159;
import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_327;
import net.minecraft.class_3300;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5481;

public class UtilitiesClient {

    public static void rotateXDegrees(class_4587 matrices, float degrees) {
        matrices.method_22907(class_1160.field_20703.method_23214(degrees));
    }

    public static void rotateYDegrees(class_4587 matrices, float degrees) {
        matrices.method_22907(class_1160.field_20705.method_23214(degrees));
    }

    public static void rotateZDegrees(class_4587 matrices, float degrees) {
        matrices.method_22907(class_1160.field_20707.method_23214(degrees));
    }

    public static void drawInBatch(class_327 font, class_5481 text, float x, float y, int color, boolean shadow, class_1159 matrix, class_4597 provider, int packedBackground, int light) {
        font.method_22942(text, x, y, color, shadow, matrix, provider, false, packedBackground, light);
    }

    public static List<class_3298> getResources(class_3300 manager, class_2960 id) {
        return manager.method_14489(id);
    }
}
