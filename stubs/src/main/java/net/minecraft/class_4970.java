// Stand-in for Minecraft's AbstractBlock (base of blocks, keeps the block's settings).
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        private final class_3614 material;
        private final class_3620 mapColor;
        private float hardness;
        private float resistance;
        private boolean opaque = true;

        private class_2251(class_3614 material, class_3620 mapColor) {
            this.material = material;
            this.mapColor = mapColor;
        }

        public static class_2251 method_9639(class_3614 material, class_3620 color) {
            return new class_2251(material, color);
        }

        public class_2251 method_9632(float strength) {
            hardness = strength;
            resistance = strength;
            return this;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        @Override
        public String toString() {
            return "Settings{material=" + material + ", color=" + mapColor + ", hardness=" + hardness + ", resistance=" + resistance + ", opaque=" + opaque + "}";
        }
    }
}
