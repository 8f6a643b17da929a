// Stand-in for Minecraft's Quaternion (a rotation by an angle about an axis).
package net.minecraft;

public class class_1158 {
    final float x;
    final float y;
    final float z;
    final float w;

    public class_1158(class_1160 axis, float angle, boolean degrees) {
        double half = (degrees ? Math.toRadians(angle) : angle) / 2;
        float sin = (float) Math.sin(half);
        x = axis.x * sin;
        y = axis.y * sin;
        z = axis.z * sin;
        w = (float) Math.cos(half);
    }

    // Rotation matrix of this (unit) quaternion, row-major 3x3.
    float[] rotation() {
        float xx = 2 * x * x, yy = 2 * y * y, zz = 2 * z * z;
        float xy = x * y, yz = y * z, zx = z * x, xw = x * w, yw = y * w, zw = z * w;
        return new float[]{
                1 - yy - zz, 2 * (xy - zw), 2 * (zx + yw),
                2 * (xy + zw), 1 - zz - xx, 2 * (yz - xw),
                2 * (zx - yw), 2 * (yz + xw), 1 - xx - yy};
    }
}
