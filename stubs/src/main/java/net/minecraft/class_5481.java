// Stand-in for Minecraft's OrderedText (a string with its style, ready to measure or draw).
package net.minecraft;

public record class_5481(String text, class_2583 style) {
}
