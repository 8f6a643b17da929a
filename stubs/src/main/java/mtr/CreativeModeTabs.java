// Stand-in for MTR's CreativeModeTabs: the Wrapper builds its creative tab once.
package mtr;

import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class CreativeModeTabs {

    public static class Wrapper {

        private class_1761 tab;

        /**
         * The id and icon are ignored in this stub; MTR builds the tab from them.
         */
        public Wrapper(class_2960 id, Supplier<class_1799> icon) {
        }

        public synchronized class_1761 get() {
            if (tab == null) {
                tab = new class_1761();
            }
            return tab;
        }
    }
}
