// Stand-in for Minecraft's ItemStack (a stack holding one item or block).
package net.minecraft;

public class class_1799 {
    /**
     * The item is ignored in this stub; Minecraft's ItemStack keeps it, with a count.
     */
    public class_1799(class_1935 item) {
    }
}
