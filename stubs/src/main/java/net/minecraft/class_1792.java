// Stand-in for Minecraft's Item (an item that joins its settings' creative tab and can add tooltip lines).
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
        if (settings.group != null) {
            settings.group.entries.add(this);
        }
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public static class class_1793 {
        private class_1761 group;

        public class_1793() {
        }

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }
    }
}
