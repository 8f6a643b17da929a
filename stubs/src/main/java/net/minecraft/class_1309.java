// Stand-in for Minecraft's LivingEntity (the placer of a block).
package net.minecraft;

public abstract class class_1309 {
}
