/*
 * Checks generated sign images by sampling single pixels and scanning rows for any pixel that is
 * not fully transparent, and checks the route helpers those images rest on. Images come from
 * RMGMain for platform ids of routes in the Game client data, and each must be 400 pixels tall
 * with the width asked for. Colours are compared as opaque ARGB, since getRGB returns the alpha
 * byte as well.
 */
package com.syletia.shmetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syletia.shmetro.resource.ExtensionGraphics;
import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.rmg.RMGMain;
import com.syletia.shmetro.rmg.generator.SHRouteMapLoopline;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mtr.data.Route;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The generated images, and the route rules they rest on. */
class BoardsTest {

    /**
     * getRGB of Color.GRAY already carries full alpha, so it compares directly with pixels.
     */
    private static final int GREY = Color.GRAY.getRGB();

    @BeforeAll
    static void start() {
        Game.ensureStarted();
        Game.fillClientData();
    }

    private static BufferedImage image(class_1011 image, int width) {
        assertEquals(width, image.method_4307());
        assertEquals(400, image.method_4323());
        return image.image();
    }

    /**
     * Line colours are 24-bit RGB; setting the top byte matches an opaque pixel, e.g. 0x00A0E9
     * becomes 0xFF00A0E9.
     */
    private static int opaque(int rgb) {
        return 0xFF000000 | rgb;
    }

    /** Whether any pixel in rows y0 until y1 is not fully transparent. */
    private static boolean paintedRows(BufferedImage image, int y0, int y1) {
        for (int y = y0; y < y1; y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // The unsigned shift leaves only the alpha byte, so even a faint pixel counts as
                // painted.
                if (image.getRGB(x, y) >>> 24 != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void runinBarIsLineColouredTowardsTravelAndGreyBehind() {
        final BufferedImage left = image(RMGMain.getRunin(11, true, false), 1816);
        assertEquals(opaque(Game.LINE2), left.getRGB(400, 359));
        assertEquals(GREY, left.getRGB(1400, 359));
        final BufferedImage right = image(RMGMain.getRunin(11, false, false), 1816);
        assertEquals(GREY, right.getRGB(400, 359));
        assertEquals(opaque(Game.LINE2), right.getRGB(1400, 359));
    }

    @Test
    void runinShowsOnlyTheNeighboursThatExist() {
        // Platform 10 is the first station and 13 the last; the left strip (x 20 to 400) is
        // expected to hold the next stop and the right strip (x 1450 on) the past stop, in rows
        // 150 to 320.
        final BufferedImage first = image(RMGMain.getRunin(10, true, false), 1816);
        assertTrue(paintedRows(first.getSubimage(20, 0, 380, 400), 150, 320), "next stop at the first station");
        assertFalse(paintedRows(first.getSubimage(1450, 0, 366, 400), 150, 320), "no past stop at the first station");
        final BufferedImage last = image(RMGMain.getRunin(13, true, false), 1816);
        assertFalse(paintedRows(last.getSubimage(20, 0, 380, 400), 150, 320), "no next stop at the last station");
        assertTrue(paintedRows(last.getSubimage(1450, 0, 366, 400), 150, 320), "past stop at the last station");
    }

    @Test
    void destinationHasAskedWidthAndLineColouredBar() {
        // The bar is sampled at the centre column, 750 of 1500.
        assertEquals(opaque(Game.LINE2), image(RMGMain.getDestination(11, true, false, 1500), 1500).getRGB(750, 359));
    }

    @Test
    void routeMapOfLineRouteHasAskedWidthAndLineColouredBar() {
        assertEquals(opaque(Game.LINE2), image(RMGMain.getRailMap(11, true, false, 1400), 1400).getRGB(170, 359));
        // Labels slant at 45 degrees, so a 353-px label that starts near row 321 (or 76 when
        // hanging) stays below row 60.
        for (boolean direction : new boolean[]{true, false}) {
            assertFalse(paintedRows(image(RMGMain.getRailMap(11, direction, false, 1400), 1400), 0, 60));
        }
    }

    @Test
    void looplineMapOfCircularRouteHasLoopAndStations() {
        final BufferedImage image = image(RMGMain.getRailMap(20, true, false, 1600), 1600);
        assertEquals(opaque(Game.LINE4), image.getRGB(800, 353));
        // Top-row labels, 200 px long at 45 degrees, stand between rows 80 and the top edge.
        assertTrue(paintedRows(image, 80, 266));
        assertFalse(paintedRows(image, 0, 80));
    }

    /** Fourteen stations put two on each slanted side; the top row is spaced evenly between its corners. */
    @Test
    void looplineTopRowSitsBetweenTheTopCornersInBothDirections() throws IOException {
        final int line9 = 0x00A0E9;
        final Route loop = new Route(9, "9号线|Line 9", line9);
        loop.circularState = Route.CircularState.CLOCKWISE;
        // Fifteen entries whose last repeats the first; platforms 10 to 12 also appear again
        // before the end.
        for (long platform : new long[]{10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 10, 11, 12, 10}) {
            loop.platformIds.add(new Route.RoutePlatform(platform));
        }
        for (boolean direction : new boolean[]{true, false}) {
            final BufferedImage image = SHRouteMapLoopline.generate(direction, true, Game.S[0], loop, 1814, 0).image();
            final List<Integer> markers = new ArrayList<>();
            for (int x = 1; x < 1814; x++) {
                if (image.getRGB(x, 256) == opaque(line9) && image.getRGB(x - 1, 256) != opaque(line9)) {
                    // Records a point six pixels into each run of line-9 pixels that starts at x
                    // on row 256.
                    markers.add(x + 6);
                }
            }
            // The expected top corners depend on direction, and right = left + 1814 − 674; e.g.
            // 412 + 1140 = 1552.
            final int left = direction ? 412 : 262, right = left + 1814 - 674;
            assertEquals(10, markers.size());
            // The gap before the first marker must match the gap after the tenth, within 12 px.
            assertEquals(markers.get(0) - left, right - markers.get(9), 12, "gaps at the two top corners");
        }
    }

    @Test
    void looplineMapOfThreePlatformsDrawsNoStations() {
        // Every row of the 1600 × 400 image must stay fully transparent.
        assertFalse(paintedRows(image(RMGMain.getRailMap(31, true, false, 1600), 1600), 0, 400));
    }

    @Test
    void routeSquaresOfTwoDigitLinesAre195Wide() throws InterruptedException {
        final List<Long> ids = List.of(Game.line2.id, Game.loop4.id);
        // Texture generation is waited on, which is why the test declares InterruptedException.
        final GraphicsCache.DynamicResource texture = Game.awaitGenerated(() -> ExtensionGraphics.getSHRoutes(ids));
        // The two routes together give a 195 × 100 texture.
        assertEquals(195, texture.width);
        assertEquals(100, texture.height);
        // After a named route, "号线" stands above the "Line 2" list rather than on its baseline.
        final GraphicsCache.DynamicResource named = Game.awaitGenerated(() -> ExtensionGraphics.getSHRoutes(List.of(Game.line2.id, 4L)));
        // Reads the generated pixels back from the texture manager by the resource's location.
        final BufferedImage image = ((class_1043) class_310.method_1551().method_1531().method_4619(named.resourceLocation)).method_4525().image();
        // The strip from x 115, 70 wide, must hold pixels in rows 20 to 50, above the list's
        // baseline.
        assertTrue(paintedRows(image.getSubimage(115, 0, 70, 100), 20, 50));
    }

    @Test
    void pastAndNextStopAtLineEndsAndWrapOnLoops() {
        // On a line that is not a loop, the first station has no past stop and the last has no
        // next stop.
        assertNull(RMGMain.getStationPast(Game.line2, 10));
        assertNull(RMGMain.getStationNext(Game.line2, 13));
        assertSame(Game.S[0], RMGMain.getStationPast(Game.line2, 11));
        // loop4 wraps, so the stop before platform 20 is S[3].
        assertSame(Game.S[3], RMGMain.getStationPast(Game.loop4, 20));
        // A loop whose last entry does not repeat its first wraps from that last entry to the first.
        final Route loop = new Route(9, "9号线|Line 9", 0);
        loop.circularState = Route.CircularState.CLOCKWISE;
        loop.platformIds.addAll(List.of(new Route.RoutePlatform(10), new Route.RoutePlatform(11)));
        assertSame(Game.S[0], RMGMain.getStationNext(loop, 11));
    }

    @Test
    void interchangesSkipOwnAndRepeatedColoursInChineseOrder() {
        final List<String> names = RMGMain.getInterchangeRoutes(Game.S[0].id, Game.line2).stream().map(route -> route.name).toList();
        assertEquals(List.of("10号线|Line 10", "4号线|Line 4", "磁浮线|Maglev", "浦江线|Pujiang Line"), names);
    }

    @Test
    void digitLinesAreTheNumberedOnes() {
        // Names led by a number count as digit lines, and getDigitLine gives that number as text;
        // 浦江线 has none.
        assertTrue(RMGMain.isDigitLine("10号线|Line 10"));
        assertEquals("10", RMGMain.getDigitLine("10号线|Line 10"));
        assertFalse(RMGMain.isDigitLine("浦江线|Pujiang Line"));
    }
}
