/*
 * Renders a 400-pixel-tall destination sign for a route and platform onto an ARGB BufferedImage,
 * then encodes it as PNG and reads it back through class_1011.method_4309. generate sets up
 * antialiasing and calls draw. draw lays out a coloured bar with a pointed end, an arrow texture,
 * the terminal name in CJK and English, a badge from drawLineBig and a platform circle from
 * drawPlatformId. The direction flag mirrors the layout, and flip swaps which end of the route is
 * named. Helpers shift the shared Graphics2D origin with translate and undo it with the exact
 * inverse before returning.
 */
package com.syletia.shmetro.rmg.generator;

import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.resource.GraphicsHelper;
import com.syletia.shmetro.rmg.RMGMain;
import com.syletia.shmetro.utils.StringUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import mtr.client.ClientData;
import mtr.data.Platform;
import mtr.data.Route;

import net.minecraft.class_1011;
import net.minecraft.class_2960;

public class SHDestination {

    public static class_1011 generate(boolean direction, boolean flip, Route line, int width, Platform platform)
            throws IOException {
        int height = 400;

        // First generate BufferedImage
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = image.createGraphics();

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        draw(g2d, direction, line, flip, width, platform);

        g2d.dispose();

        // Encode the image into a byte array
        class_1011 nat = new class_1011(class_1011.class_1012.field_4997, width, height, false);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        InputStream ist;
        try {
            ImageIO.write(image, "png", os);
            ist = new ByteArrayInputStream(os.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return nat;
        }
        nat.close();
        // Only encoding is guarded above; a failure while reading the bytes back propagates
        // through the method's throws IOException.
        return class_1011.method_4309(ist);
    }

    /**
     * With direction true the bar spans x 162 to width-150 and the triangle on 150 to 162 makes a
     * point at the left end; with false the bar spans 150 to width-162 and the point is on the
     * right, e.g. 162..850 versus 150..838 for width 1000.
     */
    private static void draw(Graphics2D g2d, boolean direction, Route line, boolean flip, int width, Platform platform) {
        g2d.setColor(new Color(line.color));
        if (direction) {
            g2d.fillRect(162, 353, width - 312, 12);

            g2d.fillPolygon(
                    new int[] { 150, 162, 162 },
                    new int[] { 365, 365, 353 },
                    3);

            GraphicsHelper.pasteImage(g2d, new class_2960("shmetro", "textures/rendering/arrow_left.png"), 162, 223);

            g2d.setColor(Color.BLACK);

            // With direction true the last platform's station is named, or the first when flip is
            // set; the false branch uses the opposite pairing. The lookup result is dereferenced
            // directly, so the chosen platform id must map to a station.
            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(70f),
                    String.format("往%s",
                            StringUtil.getCjkMain(
                                    ClientData.DATA_CACHE.platformIdToStation.get(
                                            flip ? line.getFirstPlatformId()
                                                    : line.getLastPlatformId()).name)),
                    313, 277, "left");
            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(25f),
                    String.format("To %s",
                            StringUtil.getEngMain(
                                    ClientData.DATA_CACHE.platformIdToStation.get(
                                            flip ? line.getFirstPlatformId()
                                                    : line.getLastPlatformId()).name)),
                    313, 310,
                    "left");

            // Passes the full width so the badge ends 150 px short of the right edge.
            drawLineBig(g2d, line, width, false);
        } else {
            g2d.fillRect(150, 353, width - 312, 12);

            g2d.fillPolygon(
                    new int[] { width - 162, width - 162, width - 150 },
                    new int[] { 353, 365, 365 },
                    3);

            // Mirror of the left side: the arrow goes at width-289 and the names are right-aligned
            // at width-313, i.e. 711 and 687 for width 1000.
            GraphicsHelper.pasteImage(g2d, new class_2960("shmetro", "textures/rendering/arrow_right.png"),
                    width - 289, 223);

            g2d.setColor(Color.BLACK);

            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(70f),
                    String.format("往%s",
                            StringUtil.getCjkMain(
                                    ClientData.DATA_CACHE.platformIdToStation.get(
                                            flip ? line.getLastPlatformId()
                                                    : line.getFirstPlatformId()).name)),
                    width - 184 - 129, 277, "right");
            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(25f),
                    String.format("To %s",
                            StringUtil.getEngMain(
                                    ClientData.DATA_CACHE.platformIdToStation.get(
                                            flip ? line.getLastPlatformId()
                                                    : line.getFirstPlatformId()).name)),
                    width - 184 - 129, 310,
                    "right");

            // With left true the badge is anchored at x 150 and the x argument plays no part in
            // placement.
            drawLineBig(g2d, line, 150, true);
        }

        drawPlatformId(g2d, platform, width / 2);
    }

    /**
     * Draws the route badge with its top at y 190, starting at x 150 when left, otherwise ending
     * 150 px before x. Digit lines get a fixed 108x120 block with the number, and 号线 plus the
     * English name beside it, all within 262 px. Other lines get a block as wide as the wider name
     * plus 10, with both names centred inside.
     */
    private static void drawLineBig(Graphics2D g2d, Route line, int x, boolean left) {
        g2d.setColor(new Color(line.color));
        if (RMGMain.isDigitLine(line.name)) {
            int size = 262;
            if (left) {
                g2d.translate(150, 190);
            } else {
                // Example: x 1000 gives translate(588,190), so the digit badge spans 588 to 850.
                g2d.translate(x - 150 - size, 190);
            }
            g2d.fillRect(0, 0, 108, 120);
            g2d.setColor(GraphicsHelper.foreground(line.color));
            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(96f),
                    RMGMain.getDigitLine(line.name),
                    54, 100, "middle");
            g2d.setColor(Color.BLACK);
            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(68f),
                    "号线",
                    120, 68, "left");
            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(30f),
                    StringUtil.getEngMain(line.name),
                    120, 110, "left");
            if (left) {
                g2d.translate(-150, -190);
            } else {
                g2d.translate(-x + 150 + size, -190);
            }
        } else {
            // Example: a CJK name 140 px wide and an English name 180 px wide give size 190, with
            // the text centred at 95.
            int size = Math.max(
                    GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(68f),
                            StringUtil.getCjkMain(line.name)),
                    GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(30f),
                            StringUtil.getEngMain(line.name)))
                    + 10;
            if (left) {
                g2d.translate(150, 190);
            } else {
                g2d.translate(x - 150 - size, 190);
            }
            g2d.fillRect(0, 0, size, 120);
            g2d.setColor(GraphicsHelper.foreground(line.color));
            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(68f),
                    StringUtil.getCjkMain(line.name),
                    size / 2, 68, "middle");
            GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(30f),
                    StringUtil.getEngMain(line.name),
                    size / 2, 110, "middle");
            if (left) {
                g2d.translate(-150, -190);
            } else {
                g2d.translate(-x + 150 + size, -190);
            }
        }
    }

    /**
     * In the frame shifted to (x-102,180) the 120-pixel circle is centred at (0,80), which is
     * (398,260) in the image for x 500. The platform name is drawn at x 0 with "middle" alignment,
     * and 站台 starts at x 67. The 2-pixel stroke stays set because nothing is drawn after this.
     */
    private static void drawPlatformId(Graphics2D g2d, Platform platform, int x) {
        g2d.translate(x - 102, 180);

        g2d.setColor(Color.BLACK);
        g2d.setStroke(new BasicStroke(2.0f));

        g2d.drawOval(-60, 20, 120, 120);

        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(100f), "站台",
                67, 120, "left");
        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(120f), platform.name,
                0, 130, "middle");

        g2d.translate(102 - x, -180);
    }

}
