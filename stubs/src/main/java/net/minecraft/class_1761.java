// Stand-in for Minecraft's ItemGroup (a creative tab: the items put in it).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1761 {
    /**
     * Minecraft's ItemGroup has no such list; it gathers its items from the item registry.
     */
    public final List<class_1792> entries = new ArrayList<>();
}
