package com.syletia.shmetro;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.resource.GraphicsHelper;
import com.syletia.shmetro.utils.StringUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The helpers the generators rest on: name splitting, aligned text and the texture cache. */
class RulesTest {

    private static final GraphicsCache CACHE = GraphicsCache.CACHE;

    @BeforeAll
    static void start() {
        Game.ensureStarted();
    }

    @Test
    void namesSplitIntoCjkAndEnglishMains() {
        // '|' splits the CJK and English mains, and anything after '||' is dropped. A name without
        // '|' goes wholly to one side, leaving the other empty.
        assertAll(
                () -> assertEquals("人民广场", StringUtil.getCjkMain("人民广场|People's Square")),
                () -> assertEquals("People's Square", StringUtil.getEngMain("人民广场|People's Square")),
                () -> assertEquals("", StringUtil.getCjkMain("Hongqiao")),
                () -> assertEquals("Hongqiao", StringUtil.getEngMain("Hongqiao")),
                () -> assertEquals("虹桥", StringUtil.getCjkMain("虹桥")),
                () -> assertEquals("", StringUtil.getEngMain("虹桥")),
                () -> assertEquals("陆家嘴", StringUtil.getCjkMain("陆家嘴|Lujiazui||1号口|Exit 1")),
                () -> assertEquals("Lujiazui", StringUtil.getEngMain("陆家嘴|Lujiazui||1号口|Exit 1")));
    }

    @Test
    void foregroundIsWhiteOnDarkAndBlackOnLightColours() {
        assertEquals(Color.WHITE, GraphicsHelper.foreground(0x000000));
        assertEquals(Color.WHITE, GraphicsHelper.foreground(0xE3002B));
        assertEquals(Color.BLACK, GraphicsHelper.foreground(0xFFD100));
    }

    /** The leftmost and rightmost painted columns of "HH" drawn at x = 150 with the given alignment. */
    private static int[] drawnSpan(String aligned) {
        // A new ARGB image is fully transparent, so any non-zero alpha marks a painted pixel.
        final BufferedImage image = new BufferedImage(300, 80, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D graphics = image.createGraphics();
        GraphicsHelper.drawImageTextAlign(graphics, CACHE.font.deriveFont(Font.PLAIN, 40f), "HH", 150, 60, aligned);
        graphics.dispose();
        // If nothing is drawn, min stays 300 and max stays -1.
        int min = 300, max = -1;
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 80; y++) {
                // The unsigned shift isolates the alpha byte without sign extension.
                if (image.getRGB(x, y) >>> 24 != 0) {
                    min = Math.min(min, x);
                    // Columns are scanned left to right, so the last hit is the rightmost.
                    max = x;
                }
            }
        }
        return new int[]{min, max};
    }

    @Test
    void textAlignsLeftRightOrMiddleAndRejectsOtherAlignments() {
        final int[] left = drawnSpan("left"), right = drawnSpan("right"), middle = drawnSpan("middle");
        // Allows up to 6 pixels for the glyphs' side bearing.
        assertTrue(left[0] >= 150 && left[0] <= 156, "left starts at x");
        assertTrue(right[1] <= 150 && right[1] >= 144, "right ends at x");
        assertEquals(150, (middle[0] + middle[1]) / 2.0, 2, "middle is centred on x");
        // Only "left", "right" and "middle" are accepted.
        assertThrows(NoSuchElementException.class, () -> drawnSpan("centre"));
    }

    @Test
    void resourceIsPlaceholderFirstAndGeneratedTextureAfter() throws InterruptedException {
        // The nanoTime suffix keeps this key out of anything already cached.
        final String key = "rules_generated_" + System.nanoTime();
        final CountDownLatch placeholderGiven = new CountDownLatch(1);
        // Blocks until the placeholder has been observed, so the first getResource cannot race the
        // generator. It gives up after 10 s.
        final Supplier<class_1011> image = () -> {
            try {
                placeholderGiven.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which catching the exception clears.
                Thread.currentThread().interrupt();
            }
            // Unequal sides (7 × 5) show that width and height come from the image itself.
            return new class_1011(class_1011.class_1012.field_4997, 7, 5, false);
        };
        assertEquals(Game.PLACEHOLDER, CACHE.getResource(key, image).resourceLocation);
        placeholderGiven.countDown();
        final GraphicsCache.DynamicResource texture = Game.awaitGenerated(() -> CACHE.getResource(key, image));
        assertEquals(7, texture.width);
        assertEquals(5, texture.height);
        assertInstanceOf(class_1043.class, class_310.method_1551().method_1531().method_4619(texture.resourceLocation));
    }

    @Test
    void missingImageStaysPlaceholderUntilReloadDynamic() throws InterruptedException {
        final String key = "rules_missing_" + System.nanoTime();
        final Semaphore built = new Semaphore(0);
        // Each build releases one permit, so the permit count equals the number of builds.
        final Supplier<class_1011> nothing = () -> {
            built.release();
            return null;
        };
        CACHE.getResource(key, nothing);
        assertTrue(built.tryAcquire(10, TimeUnit.SECONDS));
        // Gives the null result time to be recorded before asking again.
        Thread.sleep(100);
        assertEquals(Game.PLACEHOLDER, CACHE.getResource(key, nothing).resourceLocation);
        Thread.sleep(100);
        // Zero permits left means the second getResource reused the failed entry.
        assertEquals(0, built.availablePermits(), "not built again before reloadDynamic");
        CACHE.reloadDynamic();
        CACHE.getResource(key, nothing);
        assertTrue(built.tryAcquire(10, TimeUnit.SECONDS), "built again after reloadDynamic");
    }
}
