// Stand-in for Minecraft's VertexConsumerProvider (hands out a vertex consumer; here keyed by texture, not render layer).
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_2960 texture);
}
