package com.syletia.shmetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syletia.shmetro.resource.ExtensionGraphics;
import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.rmg.RMGMain;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;

import mtr.data.Route;

import net.minecraft.class_1011;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J3 to J7, the generated images, and the route rules they rest on. */
class BoardsTest {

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

    private static int opaque(int rgb) {
        return 0xFF000000 | rgb;
    }

    /** Whether any pixel in rows y0 until y1 is not fully transparent. */
    private static boolean paintedRows(BufferedImage image, int y0, int y1) {
        for (int y = y0; y < y1; y++) {
            for (int x = 0; x < image.getWidth(); x++) {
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
    void destinationHasAskedWidthAndLineColouredBar() {
        assertEquals(opaque(Game.LINE2), image(RMGMain.getDestination(11, true, false, 1500), 1500).getRGB(750, 359));
    }

    @Test
    void routeMapOfLineRouteHasAskedWidthAndLineColouredBar() {
        assertEquals(opaque(Game.LINE2), image(RMGMain.getRailMap(11, true, false, 1400), 1400).getRGB(170, 359));
    }

    @Test
    void looplineMapOfCircularRouteHasLoopAndStations() {
        final BufferedImage image = image(RMGMain.getRailMap(20, true, false, 1600), 1600);
        assertEquals(opaque(Game.LINE4), image.getRGB(800, 353));
        assertTrue(paintedRows(image, 0, 266));
    }

    @Test
    void looplineMapOfThreePlatformsDrawsNoStations() {
        assertFalse(paintedRows(image(RMGMain.getRailMap(31, true, false, 1600), 1600), 0, 400));
    }

    @Test
    void routeSquaresOfTwoDigitLinesAre195Wide() throws InterruptedException {
        final List<Long> ids = List.of(Game.line2.id, Game.loop4.id);
        final GraphicsCache.DynamicResource texture = Game.awaitGenerated(() -> ExtensionGraphics.getSHRoutes(ids));
        assertEquals(195, texture.width);
        assertEquals(100, texture.height);
    }

    @Test
    void pastAndNextStopAtLineEndsAndWrapOnLoops() {
        assertNull(RMGMain.getStationPast(Game.line2, 10));
        assertNull(RMGMain.getStationNext(Game.line2, 13));
        assertSame(Game.S[0], RMGMain.getStationPast(Game.line2, 11));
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
        assertTrue(RMGMain.isDigitLine("10号线|Line 10"));
        assertEquals("10", RMGMain.getDigitLine("10号线|Line 10"));
        assertFalse(RMGMain.isDigitLine("浦江线|Pujiang Line"));
    }
}
