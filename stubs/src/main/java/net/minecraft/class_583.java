// Stand-in for Minecraft's EntityModel (a model drawn for entities; non-generic here).
package net.minecraft;

public abstract class class_583 extends class_3879 {
}
