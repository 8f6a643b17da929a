// Stand-in for Minecraft's ItemGroup (a creative tab: its id, icon and the items put in it).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2960 id;
    public final List<class_1792> entries = new ArrayList<>();
    private final Supplier<class_1799> icon;
    private class_1799 iconStack;

    public class_1761(class_2960 id, Supplier<class_1799> icon) {
        this.id = id;
        this.icon = icon;
    }

    public class_1799 method_7747() {
        if (iconStack == null) {
            iconStack = icon.get();
        }
        return iconStack;
    }
}
