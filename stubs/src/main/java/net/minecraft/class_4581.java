// Stand-in for Minecraft's Matrix3f (a 3x3 float matrix for normals, row-major here).
package net.minecraft;

public class class_4581 {
    final float[] m = new float[9];

    public class_4581() {
        m[0] = m[4] = m[8] = 1;
    }

    public class_4581(class_4581 other) {
        System.arraycopy(other.m, 0, m, 0, 9);
    }

    // this = this * other
    void multiply(float[] other) {
        float[] r = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                r[row * 3 + col] = m[row * 3] * other[col] + m[row * 3 + 1] * other[3 + col] + m[row * 3 + 2] * other[6 + col];
            }
        }
        System.arraycopy(r, 0, m, 0, 9);
    }

    void multiply(float factor) {
        for (int i = 0; i < 9; i++) {
            m[i] *= factor;
        }
    }
}
