// Stand-in for Minecraft's MatrixStack (a stack of position and normal matrices with translate, scale and rotate).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.add(new class_4665(new class_1159(), new class_4581()));
    }

    public void method_22903() {
        class_4665 top = stack.getLast();
        stack.addLast(new class_4665(new class_1159(top.position), new class_4581(top.normal)));
    }

    public void method_22909() {
        stack.removeLast();
    }

    public void method_22904(double x, double y, double z) {
        stack.getLast().position.multiplyByTranslation((float) x, (float) y, (float) z);
    }

    public void method_22905(float x, float y, float z) {
        class_4665 top = stack.getLast();
        top.position.method_22672(class_1159.scale(x, y, z));
        if (x == y && y == z) {
            if (x < 0) {
                top.normal.multiply(-1);
            }
            return;
        }
        float ix = 1 / x, iy = 1 / y, iz = 1 / z;
        // Exact cube root here; Minecraft uses a fast approximate inverse cube root, so normals
        // differ slightly.
        float norm = (float) (1 / Math.cbrt(ix * iy * iz));
        top.normal.multiply(new float[]{norm * ix, 0, 0, 0, norm * iy, 0, 0, 0, norm * iz});
    }

    public void method_22907(class_1158 rotation) {
        class_4665 top = stack.getLast();
        top.position.method_22672(class_1159.rotation(rotation));
        top.normal.multiply(rotation.rotation());
    }

    public class_4665 method_23760() {
        return stack.getLast();
    }

    public static final class class_4665 {
        private final class_1159 position;
        private final class_4581 normal;

        class_4665(class_1159 position, class_4581 normal) {
            this.position = position;
            this.normal = normal;
        }

        public class_1159 method_23761() {
            return position;
        }

        public class_4581 method_23762() {
            return normal;
        }
    }
}
