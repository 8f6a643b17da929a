// Stand-in for Minecraft's Text (a chat/tooltip text).
package net.minecraft;

public interface class_2561 {
    String method_10851();
}
