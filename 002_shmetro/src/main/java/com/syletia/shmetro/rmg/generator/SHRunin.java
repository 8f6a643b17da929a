/*
 * Renders a 1816x400 station board and returns it as a class_1011 decoded from in-memory PNG. A
 * 12-px bar at y 353 is split at x 908: the half on the next-station side is in the route colour
 * with a triangular tip, and the other half is gray. The current station's name is centred over
 * the split. drawPrevStn prints one neighbour in gray and drawNextStn the other in black, each
 * choosing between next and prev by direction and flip. On circular routes, missing neighbours are
 * taken from the route's platform list.
 */
package com.syletia.shmetro.rmg.generator;

import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.resource.GraphicsHelper;
import com.syletia.shmetro.rmg.RMGMain;
import com.syletia.shmetro.utils.StringUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import mtr.client.ClientData;
import mtr.data.Route;
import mtr.data.Station;

import net.minecraft.class_1011;

public class SHRunin {
    /**
     * prev and next may be null. On a non-circular route that side of the board is simply left
     * blank.
     */
    public static class_1011 generate(boolean direction, Station next, Station prev, Station now, Route line, boolean flip) throws IOException {
        int width = 1816;
        int height = 400;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = image.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Draw
        if(line.circularState != Route.CircularState.NONE) {
            // The fallbacks are fixed list positions: second-to-last for prev and index 1 for
            // next. This needs at least two platforms.
            if(prev == null) prev = ClientData.DATA_CACHE.platformIdToStation.get(line.platformIds.get(line.platformIds.size()-2).platformId);
            if(next == null) next = ClientData.DATA_CACHE.platformIdToStation.get(line.platformIds.get(1).platformId);
        }
        drawGeneralStation(g2d, direction, next, prev, now, line, flip);
        g2d.dispose();
        // As in the loop-line generator, this blank image is returned only if PNG encoding fails,
        // and it is closed otherwise.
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
        nat.close();
        return class_1011.method_4309(ist);
    }

    /**
     * With direction true the coloured half runs x 18..908, closed at its left by a triangle
     * reaching x 6, and gray covers 908..1810. False mirrors this: coloured 908..1798, a triangle
     * out to 1810, and gray 6..908.
     */
    private static void drawGeneralStation(Graphics2D g2d, boolean direction, Station next, Station prev, Station now, Route line, boolean flip) {
        // Draw line
        g2d.setColor(new Color(line.color));
        if (direction) {
            g2d.fillRect(18, 353, 890, 12);
            g2d.fillPolygon(new int[]{6, 18, 18}, new int[]{365, 365, 353}, 3);
        } else {
            g2d.fillRect(908, 353, 890, 12);
            g2d.fillPolygon(new int[]{1798, 1798, 1810}, new int[]{353, 365, 365}, 3);
        }
        g2d.setColor(Color.GRAY);
        if (direction) {
            g2d.fillRect(908, 353, 902, 12);
        } else {
            g2d.fillRect(6, 353, 902, 12);
        }
        // Draw stations
        drawCurrentText(g2d, direction, next, prev, now, line);
        drawPrevStn(g2d, direction, next, prev, now, line, flip);
        drawNextStn(g2d, direction, next, prev, now, line, flip);
    }

    /**
     * Both names are centred on x 908, the bar's split point: CJK at 112 pt on baseline 250 and
     * English at 36 pt on 300. The name goes through RMGMain.getStationName before being split by
     * language.
     */
    private static void drawCurrentText(Graphics2D g2d, boolean direction, Station next, Station prev, Station now, Route line) {
        Font fontCjk = GraphicsCache.CACHE.fontCjk.deriveFont(112f);
        Font fontEng = GraphicsCache.CACHE.font.deriveFont(36f);
        g2d.setColor(Color.BLACK);
        GraphicsHelper.drawImageTextAlign(g2d, fontCjk, StringUtil.getCjkMain(RMGMain.getStationName(now)), 908, 250, "middle");
        GraphicsHelper.drawImageTextAlign(g2d, fontEng, StringUtil.getEngMain(RMGMain.getStationName(now)), 908, 300, "middle");
    }

    private static void drawPrevStn(Graphics2D g2d, boolean direction, Station next, Station prev, Station now, Route line, boolean flip) {
        // Tests the same station that is printed below: next when direction equals flip, else
        // prev.
        if((direction == flip ? next : prev) == null) return;
        Font fontCjk = GraphicsCache.CACHE.fontCjk.deriveFont(48f);
        Font fontEng = GraphicsCache.CACHE.font.deriveFont(24f);
        Font fontCjkSmall = GraphicsCache.CACHE.fontCjk.deriveFont(22f);
        Font fontEngSmall = GraphicsCache.CACHE.font.deriveFont(12f);
        g2d.setColor(Color.GRAY);
        // The previous stop goes over the gray half: right-aligned to 1786 when direction is true,
        // left-aligned from 30 otherwise. The English caption sits 70 px further inward than the
        // Chinese one.
        if(direction) {
            GraphicsHelper.drawImageTextAlign(g2d, fontCjkSmall, "上一站", 1786, 215, "right");
            GraphicsHelper.drawImageTextAlign(g2d, fontEngSmall, "Past stop", 1716,  215, "right");
            GraphicsHelper.drawImageTextAlign(g2d, fontCjk, StringUtil.getCjkMain(RMGMain.getStationName(flip ? next : prev)), 1786, 273, "right");
            GraphicsHelper.drawImageTextAlign(g2d, fontEng, StringUtil.getEngMain(RMGMain.getStationName(flip ? next : prev)), 1786, 301, "right");
        } else{
            GraphicsHelper.drawImageTextAlign(g2d, fontCjkSmall, "上一站", 30, 215, "left");
            GraphicsHelper.drawImageTextAlign(g2d, fontEngSmall, "Past stop", 100,  215, "left");
            GraphicsHelper.drawImageTextAlign(g2d, fontCjk, StringUtil.getCjkMain(RMGMain.getStationName(flip ? prev : next)), 30, 273, "left");
            GraphicsHelper.drawImageTextAlign(g2d, fontEng, StringUtil.getEngMain(RMGMain.getStationName(flip ? prev : next)), 30, 301, "left");
        }
    }
    
    private static void drawNextStn(Graphics2D g2d, boolean direction, Station next, Station prev, Station now, Route line, boolean flip) {
        // This mirrors drawPrevStn: prev is shown when direction equals flip, otherwise next, and
        // the null check tests that same choice. Example: direction true with flip false prints
        // next at the left, over the coloured half.
        if((direction == flip ? prev : next) == null) return;
        Font fontCjk = GraphicsCache.CACHE.fontCjk.deriveFont(48f);
        Font fontEng = GraphicsCache.CACHE.font.deriveFont(24f);
        Font fontCjkSmall = GraphicsCache.CACHE.fontCjk.deriveFont(22f);
        Font fontEngSmall = GraphicsCache.CACHE.font.deriveFont(12f);
        g2d.setColor(Color.BLACK);
        if(direction) {
            GraphicsHelper.drawImageTextAlign(g2d, fontCjkSmall, "下一站", 30, 215, "left");
            GraphicsHelper.drawImageTextAlign(g2d, fontEngSmall, "Next stop", 100,  215, "left");
            GraphicsHelper.drawImageTextAlign(g2d, fontCjk, StringUtil.getCjkMain(RMGMain.getStationName(flip ? prev : next)), 30, 273, "left");
            GraphicsHelper.drawImageTextAlign(g2d, fontEng, StringUtil.getEngMain(RMGMain.getStationName(flip ? prev : next)), 30, 301, "left");
        } else {
            GraphicsHelper.drawImageTextAlign(g2d, fontCjkSmall, "下一站", 1786, 215, "right");
            GraphicsHelper.drawImageTextAlign(g2d, fontEngSmall, "Next stop", 1716,  215, "right");
            GraphicsHelper.drawImageTextAlign(g2d, fontCjk, StringUtil.getCjkMain(RMGMain.getStationName(flip ? next : prev)), 1786, 273, "right");
            GraphicsHelper.drawImageTextAlign(g2d, fontEng, StringUtil.getEngMain(RMGMain.getStationName(flip ? next : prev)), 1786, 301, "right");
        }
    }
}
