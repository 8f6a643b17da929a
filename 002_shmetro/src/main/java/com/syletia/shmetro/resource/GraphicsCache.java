/*
 * Holds client-side graphics state in the single CACHE instance: two fonts, Blockbench models by
 * name, and textures generated at runtime under string keys. reload clears the generated textures
 * and the models, then loads the arial and simhei TrueType fonts and every .bbmodel under
 * models/dynamic. getResource returns a stored DynamicResource, or starts building one on another
 * thread and meanwhile hands out a shared default. The block renderers read models, and
 * ExtensionGraphics reads the fonts and calls getResource.
 */
package com.syletia.shmetro.resource;

import com.syletia.shmetro.Main;

import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import mtr.mappings.Utilities;
import mtr.mappings.UtilitiesClient;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1044;
import net.minecraft.class_1060;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

import org.apache.commons.io.IOUtils;

public class GraphicsCache {

	public static final GraphicsCache CACHE = new GraphicsCache();
	/**
	 * A concurrent map, because the async build in getResource writes entries while callers read
	 * them.
	 */
	private final ConcurrentHashMap<String, DynamicResource> dynamicResources = new ConcurrentHashMap<>();

	private static final class_2960 DEFAULT_WHITE_RESOURCE = new class_2960("mtr", "textures/block/transparent.png");
	/**
	 * Shared placeholder with no texture object, so its size falls back to 16x16.
	 */
	private static final DynamicResource DEFAULT_WHITE_DYN_RESOURCE = new DynamicResource(DEFAULT_WHITE_RESOURCE, null);

	public Font font;
	public Font fontCjk;

	public void reloadDynamic() {
		System.out.println("MTR-SHM: Reloading dynamic resources");
		// Emptying the map makes the next getResource for each key start a fresh build.
		dynamicResources.clear();
	}

	public void reload(class_3300 resourceManager) {
		System.out.println("MTR-SHM: Reloading resources");
		reloadDynamic();
		models.clear();

		// Both streams close after loading. On failure the stack trace is printed and the font
		// fields keep their previous values.
		try (InputStream fontStream = Utilities.getInputStream(resourceManager.method_14486(new class_2960("shmetro", "font/arial.ttf")));
			 InputStream fontCjkStream = Utilities.getInputStream(resourceManager.method_14486(new class_2960("shmetro", "font/simhei.ttf")))) {
		    font = Font.createFont(Font.TRUETYPE_FONT, fontStream);
			fontCjk = Font.createFont(Font.TRUETYPE_FONT, fontCjkStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

		// The model name is the path with the directory and extension stripped. For example,
		// models/dynamic/ac.bbmodel becomes "ac", the key RenderEntityAC looks up. A model that
		// throws is logged and skipped, and the others still load.
		for (class_2960 id : resourceManager.method_14488("models/dynamic", path -> path.toString().endsWith(".bbmodel")).keySet()){
			try {
				read(resourceManager, id.toString(), content -> {
					String name = id.method_12832().replace("models/dynamic/", "").replace(".bbmodel", "");
					Main.LOGGER.info(String.format("Load Blockbench model %s", name));
					models.put(name, new BlockbenchModel(content));
				});
			} catch (Exception e) {
				Main.LOGGER.error(String.format("MTR-SHM: ERROR Happened while loading Blockbench Model %s, skipping", id.toString()));
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the stored entry on a hit, which is the placeholder while a build for that key is
	 * still running.
	 */
	public DynamicResource getResource(String key, Supplier<class_1011> supplier) {
		final class_310 minecraftClient = class_310.method_1551();
		final DynamicResource dynamicResource = dynamicResources.get(key);

		if (dynamicResource != null) {
			return dynamicResource;
		}

		// Stored before the build starts, so a build that finishes first is not overwritten.
		dynamicResources.put(key, DEFAULT_WHITE_DYN_RESOURCE);
		// Runs on the common pool. An exception from the supplier is printed and leaves
		// nativeImage null.
		CompletableFuture.runAsync(() -> {
			class_1011 nativeImage = null;
			try {
				nativeImage = supplier.get();
				assert nativeImage != null;
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Whatever is stored now is passed to remove before replacement. remove skips the
			// default placeholder's location.
			final DynamicResource dynamicResourceOld = dynamicResources.get(key);
			if (dynamicResourceOld != null) {
				dynamicResourceOld.remove();
			}

			final DynamicResource dynamicResourceNew;
			if (nativeImage == null) {
				dynamicResourceNew = DEFAULT_WHITE_DYN_RESOURCE;
			} else {
				class_1043 dynamicTexture = new class_1043(nativeImage);

				String newKey = key;
				try {
					// Builds a valid location name: URL-encode, lower-case, then replace anything
					// outside 0-9, a-z and _ with _. For example, "A B" becomes "A+B", then "a+b",
					// then "a_b".
					newKey = URLEncoder.encode(key, StandardCharsets.UTF_8);
				} catch (Exception e) {
					e.printStackTrace();
				}
				final String lowerCaseKey = newKey.toLowerCase(Locale.ENGLISH);
				final class_2960 resourceLocation = new class_2960("shmetro", "dynamic_texture_" + lowerCaseKey.replaceAll("[^0-9a-z_]", "_"));
				// The texture is passed, with its location, to the class_1060 returned by
				// method_1531.
				minecraftClient.method_1531().method_4616(resourceLocation, dynamicTexture);
				dynamicResourceNew = new DynamicResource(resourceLocation, dynamicTexture);
			}

			dynamicResources.put(key, dynamicResourceNew);
		});

		return DEFAULT_WHITE_DYN_RESOURCE;
	}

	/**
	 * Passes each resource matching path to callback as UTF-8 text. A failure on one resource is
	 * printed, that resource is still closed, and any error from the lookup itself is dropped.
	 */
	public static void read(class_3300 manager, String path, Consumer<String> callback) {
		try {
			final List<class_3298> resources = UtilitiesClient.getResources(manager, new class_2960(path));
			resources.forEach(resource -> {
				try (InputStream stream = Utilities.getInputStream(resource)) {
					callback.accept(IOUtils.toString(stream, StandardCharsets.UTF_8));
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					Utilities.closeResource(resource);
				} catch (IOException e) {
					e.printStackTrace();
				}

			});
		} catch (Exception e) {
		}
	}

	public static class DynamicResource {

		public final int width;
		public final int height;
		public final class_2960 resourceLocation;

		/**
		 * Size comes from the texture's image when there is one, otherwise 16x16.
		 */
		public DynamicResource(class_2960 resourceLocation, class_1043 dynamicTexture) {
			this.resourceLocation = resourceLocation;
			if (dynamicTexture != null) {
				class_1011 nativeImage = dynamicTexture.method_4525();
				if (nativeImage != null) {
					width = nativeImage.method_4307();
					height = nativeImage.method_4323();
				} else {
					width = 16;
					height = 16;
				}
			} else {
				width = 16;
				height = 16;
			}
		}

		/**
		 * The default location is left alone. For any other location, method_4615 is called on it,
		 * then method_4528 and close on the texture fetched by method_4619.
		 */
		private void remove() {
			if (!resourceLocation.equals(DEFAULT_WHITE_RESOURCE)) {
				class_1060 textureManager = class_310.method_1551().method_1531();
				textureManager.method_4615(resourceLocation);
				class_1044 abstractTexture = textureManager.method_4619(resourceLocation);
				if (abstractTexture != null) {
					abstractTexture.method_4528();
					abstractTexture.close();
				}
			}
		}
	}

	/**
	 * Filled by reload keyed by file name and read by the renderers. It is a plain HashMap,
	 * cleared and refilled on each reload.
	 */
	public final HashMap<String, BlockbenchModel> models = new HashMap<>();
}
