// Stand-in for Minecraft's Matrix4f (a 4x4 float matrix, row-major here).
package net.minecraft;

public class class_1159 {
    final float[] m = new float[16];

    public class_1159() {
        m[0] = m[5] = m[10] = m[15] = 1;
    }

    public class_1159(class_1159 other) {
        System.arraycopy(other.m, 0, m, 0, 16);
    }

    // this = this * other
    public void method_22672(class_1159 other) {
        float[] r = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += m[row * 4 + k] * other.m[k * 4 + col];
                }
                r[row * 4 + col] = sum;
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
    }

    // this = this * translation(x, y, z)
    void multiplyByTranslation(float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            m[row * 4 + 3] += m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z;
        }
    }

    static class_1159 scale(float x, float y, float z) {
        class_1159 s = new class_1159();
        s.m[0] = x;
        s.m[5] = y;
        s.m[10] = z;
        return s;
    }

    static class_1159 rotation(class_1158 q) {
        float[] r = q.rotation();
        class_1159 result = new class_1159();
        for (int row = 0; row < 3; row++) {
            System.arraycopy(r, row * 3, result.m, row * 4, 3);
        }
        return result;
    }

    // Stand-in convenience: the point (x, y, z, 1) multiplied by this matrix.
    public float[] transformPosition(float x, float y, float z) {
        float[] p = new float[3];
        for (int row = 0; row < 3; row++) {
            p[row] = m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3];
        }
        return p;
    }
}
