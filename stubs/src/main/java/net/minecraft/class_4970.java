// Stand-in for Minecraft's AbstractBlock (base of blocks, built from settings).
package net.minecraft;

public abstract class class_4970 {

    protected class_4970(class_2251 settings) {
    }

    public static class class_2251 {

        public static class_2251 method_9639(class_3614 material, class_3620 color) {
            return new class_2251();
        }

        public class_2251 method_9632(float strength) {
            // Ignored in this stub; Minecraft sets hardness and blast resistance from it.
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }
    }
}
