/*
 * Builds a horizontal strip of route badges for a list of route ids and caches it as a dynamic
 * texture. getSHRoutes derives an MD5-based key from the ids and asks GraphicsCache for the
 * resource, with getSHRoutesI as the builder. getSHRoutesI sorts the routes by name with a Chinese
 * collator, measures them on a 1x1 scratch image, then draws onto an image of the measured width
 * and 100 pixels height. The result is converted through PNG bytes into a class_1011.
 */
package com.syletia.shmetro.resource;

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
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import mtr.client.ClientData;

import net.minecraft.class_1011;

public class ExtensionGraphics {
	private static class_1011 getSHRoutesI(List<Long> routeIds) throws IOException {
		var sortedRoutes = routeIds.stream().map(ClientData.DATA_CACHE.routeIdMap::get).sorted((route1, route2) -> Collator.getInstance(Locale.CHINA).compare(route1.name, route2.name)).toList();
		// width starts as the 15-pixel left margin and becomes the running total. dw holds the
		// text width of the current named route.
		int width = 15, dw;
		boolean labelDrawn = false;
		List<String> blocks = new ArrayList<>();
		BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = image.createGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// First pass, measuring only. Each digit route adds 90, an 80-wide box plus a 10 gap, and
		// its digit goes into blocks. Before the first named route, 10 is added plus the wider of
		// the "Line ..." and "号线" labels. Each named route then adds 20 plus the wider of its
		// English name at 18pt and its CJK name at 28pt. Example: two digit routes and one named
		// route with widest text 100 and label 60 give 15+90+90+10+60+20+100=385.
		for (int i = 0; i < sortedRoutes.size(); ++i) {
			if (RMGMain.isDigitLine(sortedRoutes.get(i).name)) {
				width += 90;
				blocks.add(RMGMain.getDigitLine(sortedRoutes.get(i).name));
			} else {
				if (!labelDrawn) {
					width += 10;
					width += Math.max(GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(20f), "Line " + String.join(", ", blocks)), GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(36f), "号线"));
					labelDrawn = true;
				}
				width += 20;
				width += Math.max(GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(18f), StringUtil.getEngMain(sortedRoutes.get(i).name)), GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(28f), StringUtil.getCjkMain(sortedRoutes.get(i).name)));
			}
		}
		// Second pass: width is reset to 0 and used as the x cursor, and each draw adds the
		// 15-pixel margin back.
		image = new BufferedImage(width, 100, BufferedImage.TYPE_INT_ARGB);
		g2d = image.createGraphics();
		labelDrawn = false;
		width = 0;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		for (int i = 0; i < sortedRoutes.size(); ++i) {
			if (RMGMain.isDigitLine(sortedRoutes.get(i).name)) {
				g2d.setColor(Color.WHITE);
				// White 80x70 frame with the route colour filled one pixel inside. The digit is
				// centred 40 pixels into the box with baseline 85.
				g2d.fillRect(15 + width, 15, 80, 70);
				g2d.setColor(new Color(sortedRoutes.get(i).color));
				g2d.fillRect(16 + width, 16, 76, 66);
				g2d.setColor(GraphicsHelper.foreground(sortedRoutes.get(i).color));
				GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(72f), RMGMain.getDigitLine(sortedRoutes.get(i).name), 15 + width + 40, 85, "middle");
				width += 90;
			} else {
				// The shared label is drawn once, in white, before the first named route, and
				// advances the cursor by its measured width.
				if (!labelDrawn) {
					width += 10;
					g2d.setColor(Color.WHITE);
					GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(36f), "号线", 15 + width, 60, "left");
					GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(20f), "Line " + String.join(", ", blocks), 15 + width, 85, "left");
					width += Math.max(GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(20f), "Line " + String.join(", ", blocks)), GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(36f), "号线"));
					labelDrawn = true;
				}
				width += 20;
				dw = Math.max(GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.font.deriveFont(18f), StringUtil.getEngMain(sortedRoutes.get(i).name)), GraphicsHelper.measureImageText(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(28f), StringUtil.getCjkMain(sortedRoutes.get(i).name)));
				g2d.setColor(Color.WHITE);
				// The named box is dw+20 wide. Its CJK text sits on baseline 70 and its English
				// text on baseline 85, both centred at 16+width+dw/2+10.
				g2d.fillRect(15 + width, 15, dw + 20, 70);
				g2d.setColor(new Color(sortedRoutes.get(i).color));
				g2d.fillRect(16 + width, 16, dw + 20, 66);
				g2d.setColor(GraphicsHelper.foreground(sortedRoutes.get(i).color));
				GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.fontCjk.deriveFont(28f), StringUtil.getCjkMain(sortedRoutes.get(i).name), 16 + width + dw / 2 + 10, 70, "middle");
				GraphicsHelper.drawImageTextAlign(g2d, GraphicsCache.CACHE.font.deriveFont(18f), StringUtil.getEngMain(sortedRoutes.get(i).name), 16 + width + dw / 2 + 10, 85, "middle");
				width += dw;
			}
		}
		g2d.dispose();
		InputStream ist;
		// Placeholder of the drawn width, returned only if PNG encoding fails. Otherwise it is
		// closed and replaced by the image decoded by method_4309.
		class_1011 nat = new class_1011(class_1011.class_1012.field_4997, width, 100, false);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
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

	public static GraphicsCache.DynamicResource getSHRoutes(List<Long> routeIds) {
        MessageDigest md;
        try {
            // Returns null when the MD5 algorithm is unavailable, so no resource is requested.
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // each id is followed by a fixed separator before hashing
        routeIds.forEach(routeId -> {
            md.update(routeId.toString().getBytes());
            md.update("0000".getBytes());
        });
        // The key is sh_route_square_ plus the digest in hexadecimal. The first call gets the
        // cache's placeholder while the image builds, and an IOException from the builder yields
        // null, which the cache handles.
        return GraphicsCache.CACHE.getResource(
                String.format("sh_route_square_%s", new BigInteger(1, md.digest()).toString(16)),
                () -> {
                    try {
                        return getSHRoutesI(routeIds);
                    } catch (IOException e) {
                        return null;
                    }
                });
    }
}
