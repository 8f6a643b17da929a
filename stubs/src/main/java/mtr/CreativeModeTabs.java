// Stand-in for MTR's CreativeModeTabs: the Wrapper builds its creative tab once from an id and an icon supplier.
package mtr;

import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class CreativeModeTabs {

    public static class Wrapper {

        public final class_2960 resourceLocation;
        private final Supplier<class_1799> icon;
        private class_1761 tab;

        public Wrapper(class_2960 id, Supplier<class_1799> icon) {
            this.resourceLocation = id;
            this.icon = icon;
        }

        public synchronized class_1761 get() {
            if (tab == null) {
                tab = new class_1761(resourceLocation, icon);
            }
            return tab;
        }
    }
}
