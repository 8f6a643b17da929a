// Stand-in for Minecraft's AbstractTexture (a texture that owns a GL id).
package net.minecraft;

public abstract class class_1044 implements AutoCloseable {
    private static int nextGlId = 1;

    protected int glId = -1;

    protected int getGlId() {
        if (glId == -1) {
            synchronized (class_1044.class) {
                glId = nextGlId++;
            }
        }
        return glId;
    }

    /**
     * In this stub this only forgets the id; Minecraft also deletes the GL texture.
     */
    public void method_4528() {
        glId = -1;
    }

    @Override
    public void close() {
    }
}
