/*
 * Renders a 400-pixel-tall strip map of a route's stations, marks the current one and greys out
 * those passed, then encodes it as PNG and reads it back through class_1011.method_4309. drawMap
 * draws the coloured bar with its pointed end. drawStationBricks then walks the route's platforms
 * in display order, placing one marker per platform and calling drawStation. drawStation renders
 * the name and any transfer bricks into a small separate image and pastes it rotated 45 degrees
 * above the marker. The direction flag mirrors which side counts as passed, and flip decides
 * whether the platform order is reversed.
 */
package com.syletia.shmetro.rmg.generator;

import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.resource.GraphicsHelper;
import com.syletia.shmetro.rmg.RMGMain;
import com.syletia.shmetro.utils.StringUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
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

public class SHRouteMap {

    public static class_1011 generate(boolean direction, boolean flip, Station now, Route line, int width, int nowpos)
            throws IOException {
        int height = 400;

        // First generate BufferedImage
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = image.createGraphics();

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        drawMap(g2d, direction, flip, now, line, width, nowpos);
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
        return class_1011.method_4309(ist);
    }

    /**
     * Bar and pointed end use the same geometry as the destination sign; the markers drawn
     * afterwards overlay it.
     */
    private static void drawMap(Graphics2D g2d, boolean direction, boolean flip, Station now, Route line, int width,
            int nowpos) {
        g2d.setColor(new Color(line.color));
        if (direction) {
            g2d.fillRect(162, 353, width - 312, 12);

            g2d.fillPolygon(
                    new int[] { 150, 162, 162 },
                    new int[] { 365, 365, 353 },
                    3);
        } else {
            g2d.fillRect(150, 353, width - 312, 12);

            g2d.fillPolygon(
                    new int[] { width - 162, width - 162, width - 150 },
                    new int[] { 353, 365, 365 },
                    3);
        }

        drawStationBricks(g2d, direction, flip, now, line, width, nowpos);
    }

    private static void drawStationBricks(Graphics2D g2d, boolean direction, boolean flip, Station now, Route line,
            int width, int nowpos) {
        // x of the first marker; each loop step adds calculateInterval, which stays the same for
        // one call.
        int basic = direction ? 188 : 176;
        // Copied into a new list so the reverse below leaves the route's own platformIds
        // untouched.
        List<Route.RoutePlatform> pids = line.platformIds.stream().collect(Collectors.toList());
        if (!flip) {
            Collections.reverse(pids);
            // nowpos is mirrored so it still names the same platform: with 6 stations, nowpos 1
            // becomes 4.
            nowpos = pids.size() - nowpos - 1;
        }

        // With direction true the point is on the left, and stations to the right of nowpos count
        // as passed. The bar from the current marker to width-150 is repainted grey, and markers
        // with i>nowpos are grey. Example: width 1000, 6 stations, nowpos 2 puts the marker at 440
        // and the grey bar over 440..850.
        if (direction) {
            for (int i = 0; i < pids.size(); i++) {
                if (i == nowpos) {
                    g2d.setColor(Color.RED);
                    GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(17f), "本站",
                            basic, 383, "middle");
                    g2d.setColor(Color.GRAY);
                    // Painted before this marker and the later ones, so they stay visible on top
                    // of the grey bar.
                    g2d.fillRect(basic, 353, width - basic - 150, 12);
                }
                if (i <= nowpos) {
                    g2d.setColor(new Color(line.color));
                } else {
                    g2d.setColor(Color.GRAY);
                }
                g2d.fillRect(basic - 6, 341, 12, 24);
                // basic-6 is the marker's left edge, which drawStation uses as its anchor.
                drawStation(g2d, direction, RMGMain.getStationFromPlatform(pids.get(i).platformId), line, basic - 6,
                        i == nowpos, i > nowpos);
                basic += calculateInterval(pids.size(), width);
            }
        } else {
            // Mirror case: passed stations lie left of nowpos, and the grey bar covers 150 up to
            // the current marker. Example: 6 stations, nowpos 2, width 1000 puts the marker at
            // 176+252=428 and the grey bar over 150..428.
            for (int i = 0; i < pids.size(); i++) {
                if (i == nowpos) {
                    g2d.setColor(Color.RED);
                    GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(17f), "本站",
                            basic, 383, "middle");
                    g2d.setColor(Color.GRAY);
                    g2d.fillRect(150, 353, basic - 150, 12);
                }
                if (i >= nowpos) {
                    g2d.setColor(new Color(line.color));
                } else {
                    g2d.setColor(Color.GRAY);
                }
                g2d.fillRect(basic - 6, 341, 12, 24);
                drawStation(g2d, direction, RMGMain.getStationFromPlatform(pids.get(i).platformId), line, basic + 6,
                        i == nowpos, i < nowpos);
                if (i == nowpos) {
                    g2d.setColor(Color.RED);
                    GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(17f), "本站",
                            basic, 383, "middle");
                }
                basic += calculateInterval(pids.size(), width);
            }
        }
    }

    /**
     * Each label is built in its own 353x28 image so it can be rotated as a unit. It is grey when
     * passed and black otherwise, and red for the current station overrides both. Names start at x
     * 6 when direction is true and end at x 347 otherwise, which leaves the far end of the strip
     * for transfer bricks.
     */
    private static void drawStation(Graphics2D g2d, boolean direction, Station now, Route line, int baselineStn,
            boolean isNow,
            boolean isPassed) {
        BufferedImage image = new BufferedImage(353, 28, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2da = image.createGraphics();

        g2da.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2da.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        List<ClientCache.ColorNameTuple> interchanges = RMGMain.getInterchangeRoutes(now.id, line);

        if (isPassed) {
            g2da.setColor(Color.GRAY);
        } else {
            g2da.setColor(Color.BLACK);
        }
        if (isNow) {
            g2da.setColor(Color.RED);
        }

        if (direction) {
            GraphicsHelper.drawImageTextAlign(g2da, GraphicsCache.CACHE.fontCjk.deriveFont(16f),
                    StringUtil.getCjkMain(now.name), 6, 16, "left");
            GraphicsHelper.drawImageTextAlign(g2da, GraphicsCache.CACHE.font.deriveFont(8f),
                    StringUtil.getEngMain(now.name), 6, 26, "left");
        } else {
            GraphicsHelper.drawImageTextAlign(g2da, GraphicsCache.CACHE.fontCjk.deriveFont(16f),
                    StringUtil.getCjkMain(now.name), 347, 16, "right");
            GraphicsHelper.drawImageTextAlign(g2da, GraphicsCache.CACHE.font.deriveFont(8f),
                    StringUtil.getEngMain(now.name), 347, 26, "right");
        }

        // An underline along the bottom row and the bricks appear only for stations that have
        // interchange routes.
        if (!interchanges.isEmpty()) {
            if (isPassed) {
                g2da.setColor(Color.GRAY);
                g2da.drawLine(0, 27, 353, 28);
            } else {
                g2da.setColor(Color.BLACK);
                g2da.drawLine(0, 27, 353, 28);
            }

            drawTransferBricks(g2da, direction, interchanges);
        }

        g2da.dispose();

        // Rotation is about the translated origin and is undone before the translate, so the
        // transform returns to where it was. At -45 degrees the text start (6,16) lands about 16
        // px right and 7 px below the origin (basic-12, 321), near (basic+4, 328), just above the
        // marker top at 341.
        if (direction) {
            g2d.translate(baselineStn - 6, 321);
            g2d.rotate(Math.toRadians(-45));
            g2d.drawImage(image, 0, 0, null);
            g2d.rotate(Math.toRadians(45));
            g2d.translate(-baselineStn + 6, -321);
        } else {
            // At +45 degrees the right-aligned text end (347,16) lands about 234 px right and 257
            // px below the origin, near (basic+11, 333), again just above the marker.
            g2d.translate(baselineStn - 229, 76);
            g2d.rotate(Math.toRadians(45));
            g2d.drawImage(image, 0, 0, null);
            g2d.rotate(Math.toRadians(-45));
            g2d.translate(-baselineStn + 229, -76);
        }
    }

    /**
     * Packs one coloured 21-pixel-high brick per interchange route at y 7 of the label, skipping
     * null entries. Digit lines get a 20-wide brick with the number, and other routes get the CJK
     * name width plus 8. A 5-pixel gap follows each brick. With direction true the bricks fill
     * leftward from x 353 while the list is walked backwards, so they still read in list order;
     * otherwise they run rightward from 0.
     */
    private static void drawTransferBricks(Graphics2D g2d, boolean direction,
            List<ClientCache.ColorNameTuple> interchanges) {
        if (interchanges.isEmpty())
            return;
        if (direction) {
            int offset = 353;
            for (int i = interchanges.size() - 1; i >= 0; i--) {
                ClientCache.ColorNameTuple line = interchanges.get(i);
                if (line != null) {
                    if (RMGMain.isDigitLine(line.name)) {
                        g2d.setColor(new Color(line.color));
                        g2d.fillRect(offset - 20, 7, 20, 21);
                        g2d.setColor(GraphicsHelper.foreground(line.color));
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(14f),
                                RMGMain.getDigitLine(line.name),
                                offset - 10, 24, "middle");
                        // Example: two digit lines put the last brick at 333..353 and the first at
                        // 308..328.
                        offset -= 25;
                    } else {
                        int width = GraphicsHelper.measureImageText(g2d,
                                GraphicsCache.CACHE.fontCjk.deriveFont(14.0f),
                                StringUtil.getCjkMain(line.name))
                                + 8;
                        g2d.setColor(new Color(line.color));
                        g2d.fillRect(offset - width, 7, width, 21);
                        g2d.setColor(GraphicsHelper.foreground(line.color));
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(14f),
                                StringUtil.getCjkMain(line.name),
                                offset - width / 2, 24, "middle");
                        offset -= width + 5;
                    }
                }
            }
        } else {
            int offset = 0;
            for (int i = 0; i < interchanges.size(); i++) {
                ClientCache.ColorNameTuple line = interchanges.get(i);
                if (line != null) {
                    if (RMGMain.isDigitLine(line.name)) {
                        g2d.setColor(new Color(line.color));
                        g2d.fillRect(offset, 7, 20, 21);
                        g2d.setColor(GraphicsHelper.foreground(line.color));
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(14f),
                                RMGMain.getDigitLine(line.name),
                                offset + 10, 24, "middle");
                        offset += 25;
                    } else {
                        int width = GraphicsHelper.measureImageText(g2d,
                                GraphicsCache.CACHE.fontCjk.deriveFont(14.0f),
                                StringUtil.getCjkMain(line.name))
                                + 8;
                        g2d.setColor(new Color(line.color));
                        g2d.fillRect(offset, 7, width, 21);
                        g2d.setColor(GraphicsHelper.foreground(line.color));
                        GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(14f),
                                StringUtil.getCjkMain(line.name),
                                offset + width / 2, 24, "middle");
                        offset += width + 5;
                    }
                }
            }
        }
    }

    /**
     * Spacing between markers; a lone station has no gap to space, so its divisor stays 1. Width
     * 1000 with 6 stations gives (1000-370)/5 = 126, so markers run from 188 to 818 when
     * direction is true. Any remainder is dropped.
     */
    private static int calculateInterval(int stnCount, int width) {
        // When direction is false the same 126 step starts at 176, so the markers run from 176 to
        // 806.
        return (width - 370) / Math.max(stnCount - 1, 1);
    }

}
