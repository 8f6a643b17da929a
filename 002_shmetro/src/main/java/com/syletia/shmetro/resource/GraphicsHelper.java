/*
 * Draws text through the MTR batch renderer and onto AWT images. Every drawText and drawTextFont
 * overload fills in defaults and forwards to the fifteen-argument drawText. That method measures
 * the text, shrinks it to an optional width limit, scales the matrix stack, draws in a batch and
 * then scales back. The drawTextFont overloads swap in the shmetro:shmetro style and cut every
 * scale factor to 0.7 of the one given. The Graphics2D helpers paste a resource image, place text
 * by its measured pixel width, and pick black or white text for a background colour.
 */
package com.syletia.shmetro.resource;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.NoSuchElementException;

import javax.imageio.ImageIO;

import mtr.data.IGui;
import mtr.mappings.Text;
import mtr.mappings.Utilities;
import mtr.mappings.UtilitiesClient;

import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3300;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5481;
import net.minecraft.class_824;

public class GraphicsHelper {


    /**
     * The width is measured from the ordered text with the client font. Every factor multiplied
     * into the matrix stack before drawing is divided out afterwards, so callers get the stack
     * back with the scale it had. The dispatcher parameter is not read here.
     */
    public static void drawText(class_2583 style, class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light, float customW, float customH, float varHeight, int maxwidth) {
        class_5481 orderedText = Text.literal(text).method_10862(style).method_30937();
        int textWidth = (int) Math.ceil(class_310.method_1551().field_1772.method_30880(orderedText));
        float textY = IGui.VerticalAlignment.CENTER.getOffset(y, 10);

        float textX = IGui.HorizontalAlignment.CENTER.getOffset(x, textWidth);

        textX = IGui.HorizontalAlignment.CENTER.getOffset(textX, 0);

        // Shrink the text so that it fits into maxwidth (0 means no limit)
        float modifierH = 1;
        // Example: a 200-wide string with maxwidth 100 gives modifierH 0.5, so the horizontal and
        // vertical factors halve while varHeight stays as passed. Text already within the limit,
        // or any text when maxwidth is 0, keeps 1.
        if(maxwidth != 0){ if(textWidth > maxwidth) modifierH = (float) maxwidth / textWidth;}
        matrices.method_22905(customW * modifierH, customH * modifierH, varHeight);
        // The colour is packed as 0xRRGGBB from the three channels. For example, r 255, g 128, b 0
        // gives 16744448 (0xFF8000), and a channel above 255 spills into the next higher one.
        UtilitiesClient.drawInBatch(class_310.method_1551().field_1772, orderedText, textX, textY, r * 65536 + g * 256 + b, false, matrices.method_23760().method_23761(), vertexConsumers, 0, light);
        // Passes the reciprocals of the same three products used before drawing, so this call must
        // change whenever the earlier one does.
        matrices.method_22905(1 / customW / modifierH, 1 / customH / modifierH, 1 / varHeight);
    }

    public static void drawText(class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light, float customW, float customH, float varHeight) {
        drawText(class_2583.field_24360, matrices, vertexConsumers, dispatcher, text, x, y, r, g, b, light, customW, customH, varHeight, 0);
    }

    public static void drawText(class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light) {
        drawText(class_2583.field_24360, matrices, vertexConsumers, dispatcher, text, x, y, r, g, b, light, 1, 1, 1, 0);
    }

    public static void drawTextFont(class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light) {
        drawText(class_2583.field_24360.method_27704(new class_2960("shmetro", "shmetro")), matrices, vertexConsumers, dispatcher, text, x, y, r, g, b, light, 1, 1, 1, 0);
    }

    /**
     * Each factor is multiplied by 0.7, so customW 2 becomes 1.4, and this font draws smaller than
     * drawText given the same numbers.
     */
    public static void drawTextFont(class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light, float customW, float customH, float varHeight) {
        drawText(class_2583.field_24360.method_27704(new class_2960("shmetro", "shmetro")), matrices, vertexConsumers, dispatcher, text, x, y, r, g, b, light, customW * 0.7f, customH * 0.7f, varHeight * 0.7f, 0);
    }

    public static void drawText(class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light, float customW, float customH, float varHeight, int maxwidth) {
        drawText(class_2583.field_24360, matrices, vertexConsumers, dispatcher, text, x, y, r, g, b, light, customW, customH, varHeight, maxwidth);
    }

    /**
     * Unit scale on all three axes, with only the width limit taken from the caller.
     */
    public static void drawText(class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light, int maxwidth) {
        drawText(class_2583.field_24360, matrices, vertexConsumers, dispatcher, text, x, y, r, g, b, light, 1, 1, 1, maxwidth);
    }

    public static void drawTextFont(class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light, int maxwidth) {
        drawText(class_2583.field_24360.method_27704(new class_2960("shmetro", "shmetro")), matrices, vertexConsumers, dispatcher, text, x, y, r, g, b, light, 1, 1, 1, maxwidth);
    }

    public static void drawTextFont(class_4587 matrices, class_4597 vertexConsumers, class_824 dispatcher, String text, float x, float y, int r, int g, int b, int light, float customW, float customH, float varHeight, int maxwidth) {
        drawText(class_2583.field_24360.method_27704(new class_2960("shmetro", "shmetro")), matrices, vertexConsumers, dispatcher, text, x, y, r, g, b, light, customW * 0.7f, customH * 0.7f, varHeight * 0.7f, maxwidth);
    }



    public static void pasteImage(Graphics2D gph, class_2960 res, int sx, int sy){
        class_3300 rm = class_310.method_1551().method_1478();
        // The try-with-resources closes the stream. Any failure in lookup, reading or drawing is
        // printed, and nothing is drawn.
        try (InputStream stream = Utilities.getInputStream(rm.method_14486(res))) {
            BufferedImage bfi = ImageIO.read(stream);
            // Drawn at its natural size with its top-left corner at sx, sy, and with no image
            // observer.
            gph.drawImage(bfi, sx, sy, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void drawImageTextAlign(Graphics2D gph, Font font, String content, int x, int y, String aligned) {
        int length = measureImageText(gph, font, content);
        // Example: for a 40-pixel width and x 100, left starts at 100, right at 60 and middle at
        // 80. Any other value throws before the font is set, and a null aligned value throws
        // NullPointerException from the switch.
        int offset = switch (aligned) {
            case "left" -> x;
            case "right" -> x - length;
            case "middle" -> (int) (x - (float) length / 2);
            default -> throw new NoSuchElementException("Incorrect alignment");
        };
        gph.setFont(font);
        gph.drawString(content, offset, y);
    }

    /**
     * The width comes from the given font's metrics on this Graphics2D, not from its current font,
     * so text can be measured before setFont is called.
     */
    public static int measureImageText(Graphics2D gph, Font font, String content) {
        return gph.getFontMetrics(font).stringWidth(content);
    }

    /**
     * Picks white on dark and black on light colours, from the luma (0 to 1) of the packed RGB
     * value.
     */
    public static Color foreground(int color) {
        Color c= new Color(color);
        // Pure red 0xFF0000 scores 0.299 and gets white, while yellow 0xFFFF00 scores 0.886 and
        // gets black. A score of exactly 0.5 also gets black.
        double y=(0.299*c.getRed()+0.587*c.getGreen()+0.114*c.getBlue())/255;
        return y<0.5? Color.WHITE:Color.BLACK;
    }
}
