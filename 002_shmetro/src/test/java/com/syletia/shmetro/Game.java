package com.syletia.shmetro;

import com.syletia.shmetro.fabric.MainFabric;
import com.syletia.shmetro.fabric.MainFabricClient;
import com.syletia.shmetro.resource.GraphicsCache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import mtr.RegistryClient;
import mtr.client.ClientData;
import mtr.data.Platform;
import mtr.data.Route;
import mtr.data.Station;
import mtr.render.RenderTrains;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/**
 * The game's part for the tests: starts the mod once per JVM (ids register once), fills MTR's client data,
 * places blocks as a player does and renders frames into one recording buffer per texture.
 */
final class Game {

    static final int LIGHT = 15728880;
    static final class_2960 PLACEHOLDER = new class_2960("mtr", "textures/block/transparent.png");
    static final int LINE2 = 0x97D700, LINE4 = 0x5F259F;
    static final Station[] S = new Station[4];
    static Route line2, loop4, loop6;
    /**
     * Set before the entrypoints run and guarded by synchronized, so test classes that start in
     * parallel or one after another register the mod's ids only once. A failed start is not
     * retried.
     */
    private static boolean started;

    static synchronized void ensureStarted() {
        if (!started) {
            started = true;
            new MainFabric().onInitialize();
            new MainFabricClient().onInitializeClient();
            RegistryClient.reloadResources(class_310.method_1551().method_1478());
        }
    }

    /**
     * Four stations 20 blocks apart. Line 2 (platforms 10..13) and the loop Line 4 (20..23, back to 20) call at
     * all four; Line 6 is a loop of three entries (31, 32, 31); platform 30 at the first station carries more
     * routes, two of them with a colour already seen there.
     */
    static void fillClientData() {
        // Cleared first so a second call rebuilds the same scenario instead of appending to what
        // an earlier test left.
        ClientData.STATIONS.clear();
        ClientData.PLATFORMS.clear();
        ClientData.ROUTES.clear();
        final String[] names = {"人民广场|People's Square", "南京东路|East Nanjing Road", "陆家嘴|Lujiazui", "东昌路|Dongchang Road"};
        for (int k = 0; k < 4; k++) {
            // Station k covers x 20k..20k + 9 and z -10..10. For example, k = 2 covers x 40..49.
            S[k] = new Station(k + 1, names[k], 0, 20 * k, -10, 20 * k + 9, 10);
            ClientData.STATIONS.add(S[k]);
            platform(10 + k, 20 * k + 5, 0);
            platform(20 + k, 20 * k + 5, 5);
        }
        // x = 5, 45 and 65 fall inside stations 1, 3 and 4 (x 0..9, 40..49, 60..69).
        platform(30, 5, 8);
        platform(31, 45, 9);
        platform(32, 65, 9);
        line2 = route(1, "2号线|Line 2", LINE2, Route.CircularState.NONE, 10, 11, 12, 13);
        loop4 = route(2, "4号线|Line 4", LINE4, Route.CircularState.CLOCKWISE, 20, 21, 22, 23, 20);
        loop6 = route(3, "6号线|Line 6", 0xD71671, Route.CircularState.CLOCKWISE, 31, 32, 31);
        route(4, "浦江线|Pujiang Line", 0x2D2A8A, Route.CircularState.NONE, 30);
        // This route reuses LINE2, and route 8 reuses route 4's 0x2D2A8A. These are the two
        // repeated colours on platform 30.
        route(5, "3号线|Line 3", LINE2, Route.CircularState.NONE, 30);
        route(6, "磁浮线|Maglev", 0x009090, Route.CircularState.NONE, 30);
        route(7, "10号线|Line 10", 0xC6AFD4, Route.CircularState.NONE, 30);
        route(8, "5号线|Line 5", 0x2D2A8A, Route.CircularState.NONE, 30);
        // Runs once, after stations, platforms and routes are all in place.
        ClientData.DATA_CACHE.sync();
    }

    private static void platform(long id, int x, int z) {
        // The name is the id's last digit (23 gives "3"). The platform spans z - 1..z + 1 at x, so
        // platform(20, 5, 5) runs from (5, 0, 4) to (5, 0, 6).
        ClientData.PLATFORMS.add(new Platform(id, "" + id % 10, new class_2338(x, 0, z - 1), new class_2338(x, 0, z + 1)));
    }

    private static Route route(long id, String name, int color, Route.CircularState circular, long... platforms) {
        final Route route = new Route(id, name, color);
        route.circularState = circular;
        for (long platform : platforms) {
            // Platforms are kept in the given order. A loop repeats its first platform at the end.
            route.platformIds.add(new Route.RoutePlatform(platform));
        }
        ClientData.ROUTES.add(route);
        return route;
    }

    static class_2248 block(String id) {
        return class_2378.field_11146.method_10223(new class_2960(Main.MOD_ID, id));
    }

    /** Places a block the way the game does when a player uses its item; gives the block entity there. */
    static class_2586 place(class_1937 world, String id, class_2338 pos, class_2350 facing) {
        final class_2248 block = block(id);
        final var state = block.method_9605(new class_1750(facing));
        world.method_8652(pos, state, 3);
        // The block's own placement step runs after its state is in the world, with no placer and
        // a stack of the block's item.
        block.method_9567(world, pos, state, null, new class_1799(block));
        return world.method_8321(pos);
    }

    /** One frame: each entity through its registered renderer, then MTR's scheduled draws. */
    static Map<String, class_287> render(class_2586... entities) {
        final Map<String, class_287> buffers = new LinkedHashMap<>();
        // Keyed by the texture's string, so every draw with one texture lands in one buffer. The
        // map keeps the order of first use.
        final class_4597 provider = texture -> buffers.computeIfAbsent(texture.toString(), key -> new class_287());
        for (class_2586 entity : entities) {
            // A fresh pose stack per entity keeps one renderer's transforms out of the next. There
            // is no null check, so every entity passed in needs a registered renderer.
            RegistryClient.DISPATCHER.method_3550(entity).method_3569(entity, 0, new class_4587(), provider, LIGHT, 0);
        }
        // Runs after the entities, so draws they scheduled during this frame are included.
        RenderTrains.render(new class_4587(), provider);
        return buffers;
    }

    static Map<String, Integer> quads(Map<String, class_287> buffers) {
        final Map<String, Integer> quads = new LinkedHashMap<>();
        // Four vertices per quad, so 12 vertices count as 3. Integer division drops a partial
        // quad.
        buffers.forEach((texture, buffer) -> quads.put(texture, buffer.vertices.size() / 4));
        return quads;
    }

    /** Asks again until the generated texture replaces the placeholder (or 30 s pass). */
    static GraphicsCache.DynamicResource awaitGenerated(Supplier<GraphicsCache.DynamicResource> resource) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 30000;
        GraphicsCache.DynamicResource result;
        // On timeout the placeholder is returned, so the caller's assertions fail instead of the
        // test hanging.
        while ((result = resource.get()).resourceLocation.equals(PLACEHOLDER) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        return result;
    }
}
