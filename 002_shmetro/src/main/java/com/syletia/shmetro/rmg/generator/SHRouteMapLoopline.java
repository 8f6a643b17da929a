/*
 * Renders a loop-line route map into a 400-px-high ARGB image of caller-given width and returns it
 * as a class_1011 built from in-memory PNG bytes. generate calls drawMap, which strokes a
 * route-coloured parallelogram track and pastes two arrow textures, then drawStationBricks. That
 * method splits the remaining platforms into a left slope, a top row and a right slope and places
 * a tick and a label for each. Labels are prerendered 200x28 tiles from drawSubGraphics, pasted
 * flat on the slopes or rotated 45° on the top edge by drawStation. nowpos picks the station drawn
 * in red.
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
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import mtr.client.ClientCache;
import mtr.data.Route;
import mtr.data.Station;

import net.minecraft.class_1011;
import net.minecraft.class_2960;

public class SHRouteMapLoopline {
    /**
     * direction picks which way the track leans and where the arrows go. flip is inverted before
     * reaching drawMap, so a flip of false is the case that reverses platform order in
     * drawStationBricks.
     */
    public static class_1011 generate(boolean direction, boolean flip, Station now, Route line, int width, int nowpos) throws IOException {
        // Every y coordinate below assumes this height: 353 for the bottom edge and 272 for the
        // top.
        int height = 400;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = image.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Draw
        drawMap(g2d, direction, !flip, now, line, width, nowpos);
        // End draw
        g2d.dispose();
        // Created before encoding so there is something to return if ImageIO.write throws.
        class_1011 nat = new class_1011(class_1011.class_1012.field_4997, width, height, false);
        final InputStream ist;
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", os);
            ist = new ByteArrayInputStream(os.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return nat;
        }
        // Only reached when encoding succeeded; the fallback is closed because the object returned
        // is the one built from the PNG stream.
        nat.close();
        return class_1011.method_4309(ist);
    }

    /**
     * The track is a closed five-point polygon whose last point repeats the first, stroked 12 px
     * wide. With direction true the bottom edge spans x 262..width-412 and the top edge spans
     * 412..width-262, so it leans right; false mirrors this so it leans left.
     */
    private static void drawMap(Graphics2D g2d, boolean direction, boolean flip, Station now, Route line, int width, int nowpos) {
        Stroke lineStroke = new BasicStroke(12f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_ROUND);
        g2d.setColor(new Color(line.color));
        g2d.setStroke(lineStroke);
        // The return comes after colour and stroke are set but before any shape, so a route with
        // three or fewer platform ids yields a fully transparent image.
        if(line.platformIds.size() <= 3) return;
        if(direction) {
            g2d.drawPolygon(new int[]{262,412,width-262,width-412,262}, new int[]{353,272,272,353,353}, 5);
            // The two textures and their x positions swap with direction; one sits on the bottom
            // edge and the other on the top.
            GraphicsHelper.pasteImage(g2d, new class_2960("shmetro", "textures/rendering/loopline_left.png"), 330, 347);
            GraphicsHelper.pasteImage(g2d, new class_2960("shmetro", "textures/rendering/loopline_right.png"), width-450, 266);
        } else {
            g2d.drawPolygon(new int[]{412,262,width-412,width-262,412}, new int[]{353,272,272,353,353}, 5);
            GraphicsHelper.pasteImage(g2d, new class_2960("shmetro", "textures/rendering/loopline_right.png"), 500, 347);
            GraphicsHelper.pasteImage(g2d, new class_2960("shmetro", "textures/rendering/loopline_left.png"), width-500, 266);
        }
        drawStationBricks(g2d, direction, flip, now, line, width, nowpos);
    }

    /**
     * The method works on a new list, so the reverse and the terminus removal do not touch
     * line.platformIds. The first lpad entries go on the left slope, the last lpad on the right
     * slope, and the rest along the top.
     */
    private static void drawStationBricks(Graphics2D g2d, boolean direction, boolean flip, Station now, Route line, int width, int nowpos) {
        List<Route.RoutePlatform> pids = line.platformIds.stream().collect(Collectors.toList());
        // Calc nowpos
        if(flip) {
            Collections.reverse(pids);
            if(nowpos != 0) {
                // Example: with 8 platforms and nowpos 2, the new nowpos is 8-2-2 = 4. A nowpos of
                // 0 is left unchanged.
                nowpos = pids.size() - nowpos - 2;
            }
        }
        // Remove terminus
        pids.remove(pids.size()-1);
        // Calc center padding
        if(direction) {
            // Example: 10 platforms left after removal gives lpad 1 (10*0.15 = 1.5, truncated), so
            // one station goes on each slope and eight go on top.
            int lpad = getLeftAndRight(pids.size());
            for(int i=0; i<pids.size(); ++i) {
                if(i<lpad) { // Left
                    // ym is the horizontal step along a slope: 150 px split into lpad+1 parts, so
                    // stations fall between the corners. The factor 0.54 is the slope's rise over
                    // run, 81/150. Example: lpad 1 gives ym 75, and station 0's tick lands at x
                    // 303, y (int)(347-40.5) = 306.
                    int ym = Math.round(150f / (lpad + 1));
                    if(i == nowpos) {
                        g2d.setColor(Color.RED);
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(17f), "本站", 292 + (i + 1) * ym, (int)(359-(i+1)*ym*0.54), "left");
                    }
                    g2d.setColor(new Color(line.color));
                    g2d.fillRect(228 + (i + 1) * ym, (int)(347-(i+1)*ym*0.54), 34, 12);
                    // The cumulative offset ym*(i+1) is passed so the label follows its tick up
                    // the slope.
                    drawStationVLeft(g2d, direction, line, RMGMain.getStationFromPlatform(pids.get(i).platformId), ym * (i + 1), i == nowpos);
                } else if (i>=lpad && i<pids.size()-lpad) { // Up
                    // The top row's own index counts from 1, so its stations sit between the corners.
                    int base = 412 + (i - lpad + 1)*calculateIntervalUp(pids.size() - 2 * lpad, width);
                    // Example: width 1600 with 8 top stations gives an interval of (1600-674)/9 =
                    // 102, so the first base is 514.
                    if(i == nowpos) {
                        g2d.setColor(Color.RED);
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(17f), "本站", base, 297, "middle");
                    }
                    g2d.setColor(new Color(line.color));
                    // The tick is 24 px tall at y 244..268, centred on base and reaching just
                    // below the top edge at 272.
                    g2d.fillRect(base - 6, 244, 12, 24);
                    drawStation(g2d, direction, RMGMain.getStationFromPlatform(pids.get(i).platformId), line, base, i == nowpos);
                } else { // Right
                    // The right slope counts from the far end. pids.size()-i is 1 for the last
                    // station, so both slopes mirror each other with the same ym.
                    int ym = Math.round(150f / (lpad + 1));
                    if(i == nowpos) {
                        g2d.setColor(Color.RED);
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(17f), "本站", width-442 + (pids.size() - i) * ym, (int)(359-(pids.size()-i)*ym*0.54), "right");
                    }
                    g2d.setColor(new Color(line.color));
                    g2d.fillRect(width - 412 + (pids.size() - i) * ym, (int)(347-(pids.size()-i)*ym*0.54), 34, 12);
                    drawStationVRight(g2d, direction, line, RMGMain.getStationFromPlatform(pids.get(i).platformId), ym * (pids.size() - i), width, i == nowpos);
                }
            }
        } else {
            // This branch mirrors the one above for the left-leaning track. Left ticks step
            // leftwards from x 378 as they rise, top stations start from 262, and right ticks step
            // left from width-262.
            int lpad = getLeftAndRight(pids.size());
            for(int i=0; i<pids.size(); ++i) {
                if(i<lpad) { // Left
                    int ym = Math.round(150f / (lpad + 1));
                    g2d.setColor(new Color(line.color));
                    g2d.fillRect(378 - (i + 1) * ym, (int)(347-(i+1)*ym*0.54), 34, 12);
                    drawStationVLeft(g2d, direction, line, RMGMain.getStationFromPlatform(pids.get(i).platformId), ym * (i + 1), i == nowpos);
                } else if (i>=lpad && i<pids.size()-lpad) { // Up
                    int base = 262 + (i - lpad + 1)*calculateIntervalUp(pids.size() - 2 * lpad, width);
                    if(i == nowpos) {
                        g2d.setColor(Color.RED);
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(17f), "本站", base, 297, "middle");
                    }
                    g2d.setColor(new Color(line.color));
                    g2d.fillRect(base - 6, 244, 12, 24);
                    drawStation(g2d, direction, RMGMain.getStationFromPlatform(pids.get(i).platformId), line, base, i == nowpos);
                } else { // Right
                    int ym = Math.round(150f / (lpad + 1));
                    g2d.setColor(new Color(line.color));
                    g2d.fillRect(width - 262 - (pids.size() - i) * ym, (int)(347-(pids.size()-i)*ym*0.54), 34, 12);
                    drawStationVRight(g2d, direction, line, RMGMain.getStationFromPlatform(pids.get(i).platformId), ym * (pids.size() - i), width, i == nowpos);
                }
            }
        }
    }
    
    /**
     * Builds one label tile, 200x28. The CJK name sits on baseline 16 and the English name on
     * baseline 26. Text is left-aligned at x 6 when pivot is true and right-aligned to x 200
     * otherwise. Transfer bricks receive the same flag, so they pack in from the side opposite the
     * text.
     */
    private static BufferedImage drawSubGraphics(boolean pivot, Station now, Route line, boolean isNow) {
        BufferedImage image = new BufferedImage(200, 28, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2da = image.createGraphics();
        g2da.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2da.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        List<ClientCache.ColorNameTuple> interchanges = RMGMain.getInterchangeRoutes(now.id, line);
        // Draw local
        if(isNow) g2da.setColor(Color.RED);
        else g2da.setColor(Color.BLACK);
        if(pivot) {
            GraphicsHelper.drawImageTextAlign(g2da, GraphicsCache.CACHE.fontCjk.deriveFont(16f), StringUtil.getCjkMain(now.name), 6, 16, "left");
            GraphicsHelper.drawImageTextAlign(g2da, GraphicsCache.CACHE.font.deriveFont(8f), StringUtil.getEngMain(now.name), 6, 26, "left");
        } else {
            GraphicsHelper.drawImageTextAlign(g2da, GraphicsCache.CACHE.fontCjk.deriveFont(16f), StringUtil.getCjkMain(now.name), 200, 16, "right");
            GraphicsHelper.drawImageTextAlign(g2da, GraphicsCache.CACHE.font.deriveFont(8f), StringUtil.getEngMain(now.name), 200, 26, "right");
        }
        // Draw transfer
        if(!interchanges.isEmpty()) {
            g2da.setColor(Color.BLACK);
            g2da.drawLine(0, 27, 200, 28);
            drawTransferBricks(g2da, pivot, interchanges);
        }
        g2da.dispose();
        return image;
    }

    /**
     * The text is right-aligned because the tile sits left of its tick. With direction true the
     * tile's right edge is 220+ym, 8 px short of the tick at 228+ym. With direction false it ends
     * at 362-ym, before the tick at 378-ym. Both y values follow the same 0.54 slope from 332.
     */
    private static void drawStationVLeft(Graphics2D g2d, boolean direction, Route line, Station now, int ym, boolean isNow) {
        // Draw
        BufferedImage image = drawSubGraphics(false, now, line, isNow);
        if(direction) {
            // SW
            g2d.drawImage(image, 20+ym, (int)(332-ym*0.54), null);
        } else {
            // NE
            g2d.drawImage(image, 162-ym, (int)(332-ym*0.54), null);
        }
    }

    /**
     * The text is left-aligned because the tile starts just past the tick. With direction true, x
     * width-377+ym is 1 px beyond the tick's end at width-378+ym.
     */
    private static void drawStationVRight(Graphics2D g2d, boolean direction, Route line, Station now, int ym, int width, boolean isNow) {
        // Draw
        BufferedImage image = drawSubGraphics(true, now, line, isNow);
        if(direction) {
            // NE
            g2d.drawImage(image, width-377+ym, (int)(332-ym*0.54), null);
        } else {
            // SW
            g2d.drawImage(image, width-222-ym, (int)(332-ym*0.54), null);
        }
    }

    /**
     * The tile's pivot equals direction, so its text is left-aligned when direction is true and
     * right-aligned when false. Java2D rotates positive angles clockwise on screen, so -45° runs
     * the tile up-right from just above the tick. With +45° the tile runs down-right from
     * (base-132, 84) and its 200-px length ends near (base+9, 225), just above the tick's top at
     * 244.
     */
    private static void drawStation(Graphics2D g2d, boolean direction, Station now, Route line, int baselineStn, boolean isNow) {
        // Base text
        BufferedImage image = drawSubGraphics(direction, now, line, isNow);
        if(direction) {
            // ↙
            g2d.translate(baselineStn-16, 230);
            // Graphics2D.rotate takes radians. The opposite rotate, followed by the opposite
            // translate, restores the transform for the next station.
            g2d.rotate(Math.toRadians(-45));
            g2d.drawImage(image, 0, 0, null);
            g2d.rotate(Math.toRadians(45));
            g2d.translate(-baselineStn+16, -230);
        } else {
            // ↗
            g2d.translate(baselineStn-132, 84);
            g2d.rotate(Math.toRadians(45));
            g2d.drawImage(image, 0, 0, null);
            g2d.rotate(Math.toRadians(-45));
            g2d.translate(-baselineStn+132, -84);
        }
    }

    /**
     * Bricks occupy y 7..28 with 5-px gaps, and null entries are skipped. Digit lines get a 20-px
     * brick showing RMGMain.getDigitLine; other lines are as wide as their CJK name plus 8 px.
     * With direction true the list is walked backwards while placing right to left from x 200, so
     * it still reads in list order. Example: two digit lines give bricks at 180..200 and 155..175.
     */
    private static void drawTransferBricks(Graphics2D g2d, boolean direction, List<ClientCache.ColorNameTuple> interchanges) {
        if(interchanges.isEmpty()) return;
        int offset;
        if(direction) {
            offset = 200;
            for(int i=interchanges.size()-1; i>=0; --i) {
                ClientCache.ColorNameTuple line = interchanges.get(i);
                if(line != null) {          // Digit check
                    if(RMGMain.isDigitLine(line.name)) {
                        // Line draw
                        g2d.setColor(new Color(line.color));
                        g2d.fillRect(offset - 20, 7, 20, 21);
                        g2d.setColor(GraphicsHelper.foreground(line.color));
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(14f), RMGMain.getDigitLine(line.name), offset - 10, 24, "middle");
                        offset -= 25;
                    } else {
                        int width = GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(14f), StringUtil.getCjkMain(line.name)) + 8;
                        // Line draw
                        g2d.setColor(new Color(line.color));
                        g2d.fillRect(offset - width, 7, width, 21);
                        g2d.setColor(GraphicsHelper.foreground(line.color));
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(14f), StringUtil.getCjkMain(line.name), offset - width / 2, 24, "middle");
                        offset -= (width + 5);
                    }
                }
            }
        } else {
            offset = 0;
            for(int i=0; i<interchanges.size(); ++i) {
                ClientCache.ColorNameTuple line = interchanges.get(i);
                if(line != null) {          // Digit check
                    if(RMGMain.isDigitLine(line.name)) {
                        // Line draw
                        g2d.setColor(new Color(line.color));
                        g2d.fillRect(offset, 7, 20, 21);
                        g2d.setColor(GraphicsHelper.foreground(line.color));
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(14f), RMGMain.getDigitLine(line.name), offset + 10, 24, "middle");
                        offset += 25;
                    } else {
                        int width = GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(14f), StringUtil.getCjkMain(line.name)) + 8;
                        // Line draw
                        g2d.setColor(new Color(line.color));
                        g2d.fillRect(offset, 7, width, 21);
                        g2d.setColor(GraphicsHelper.foreground(line.color));
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(14f), StringUtil.getCjkMain(line.name), offset + width / 2, 24, "middle");
                        offset += (width + 5);
                    }
                }
            }

        }
    }

    /**
     * Gives the number of stations per slope: 15% of the count, truncated, and never below 1.
     * Examples: 6 gives 1 (0.9 raised to 1), 14 gives 2, and 20 gives 3.
     */
    private static int getLeftAndRight(int stnCount) {
        return (int) Math.max(stnCount * 0.15f, 1f);
    }
    /**
     * The top edge spans width-674 px, shared among stnCountUp+1 gaps. A width below 674 gives a
     * negative interval.
     */
    private static int calculateIntervalUp(int stnCountUp, int width) {
        // 674 is 412+262, the insets of the top edge's two ends. Integer division leaves any
        // remainder as extra space after the last station.
        return (width - 674) / (stnCountUp + 1);
    }
}
