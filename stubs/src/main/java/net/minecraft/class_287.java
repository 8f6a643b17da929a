// Stand-in for Minecraft's BufferBuilder (records every finished vertex: position after the matrix, uv, colour, light).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    public record Vertex(float x, float y, float z, float u, float v, int color, int light) {
    }

    public final List<Vertex> vertices = new ArrayList<>();
    private float x, y, z, u, v;
    private int color, light;

    public class_287() {
    }

    @Override
    public class_4588 method_22918(class_1159 matrix, float x, float y, float z) {
        float[] p = matrix.transformPosition(x, y, z);
        this.x = p[0];
        this.y = p[1];
        this.z = p[2];
        return this;
    }

    @Override
    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        return method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        color = (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /**
     * The overlay is ignored in this stub, unlike Minecraft's BufferBuilder, which writes it into
     * the vertex.
     */
    @Override
    public class_4588 method_22922(int overlay) {
        return this;
    }

    @Override
    public class_4588 method_22916(int light) {
        this.light = light;
        return this;
    }

    /**
     * Normals are dropped here, whereas Minecraft transforms them by the matrix and stores them.
     */
    @Override
    public class_4588 method_23763(class_4581 matrix, float x, float y, float z) {
        return this;
    }

    @Override
    public void method_1344() {
        vertices.add(new Vertex(x, y, z, u, v, color, light));
        x = y = z = u = v = 0;
        color = light = 0;
    }

    public int quadCount() {
        return vertices.size() / 4;
    }
}
