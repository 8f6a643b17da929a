package com.syletia.shmetro.example;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syletia.shmetro.CreativeTab;
import com.syletia.shmetro.blocks.BlockShanghaiPSDTop;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.entity.BlockEntityGlobalPosition;
import com.syletia.shmetro.fabric.MainFabric;
import com.syletia.shmetro.fabric.MainFabricClient;
import com.syletia.shmetro.network.SHMPacketDefine;
import com.syletia.shmetro.resource.GraphicsCache;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import mtr.Registry;
import mtr.RegistryClient;
import mtr.block.BlockPSDAPGDoorBase;
import mtr.block.BlockPSDTop;
import mtr.block.IBlock;
import mtr.client.ClientData;
import mtr.client.CustomResources;
import mtr.data.Platform;
import mtr.data.Route;
import mtr.data.Station;
import mtr.mappings.BlockEntityClientSerializableMapper;
import mtr.render.RenderTrains;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1044;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_827;
import net.minecraft.server.MinecraftServer;

/**
 * Does the game's part for the mod: starts it, loads its resources, fills MTR's client data from a scenario file,
 * places blocks, delivers the mod's two packets, renders frames and writes the generated textures as PNG files.
 * Usage: Example scenario.json output-folder
 */
public class Example {

    /**
     * Passed as the light value to every renderer.
     */
    private static final int FULL_LIGHT = 15728880;
    // What GraphicsCache hands out while a generated texture is still being made.
    private static final class_2960 PLACEHOLDER = new class_2960("mtr", "textures/block/transparent.png");

    public static void main(String[] args) throws Exception {
        // args[0] is the scenario and args[1] the output folder. A missing argument throws before
        // anything starts.
        final JsonObject scenario = JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject();
        final File outputFolder = new File(args[1]);

        // 1. The game starts the mod through its entrypoints.
        new MainFabric().onInitialize();
        new MainFabricClient().onInitializeClient();
        // Sum of the entries across the five creative tabs.
        final int tabEntries = CreativeTab.SHBLOCKS.get().entries.size() + CreativeTab.SHNAVIGATE.get().entries.size()
                + CreativeTab.SHTICKET.get().entries.size() + CreativeTab.SHSTATION.get().entries.size()
                + CreativeTab.SHFACILITIES.get().entries.size();
        System.out.printf("Registered: %d blocks, %d items, %d block-entity types, %d tab entries, %d packet receivers, %d renderers%n",
                class_2378.field_11146.size(), class_2378.field_11142.size(), class_2378.field_11137.size(), tabEntries,
                Registry.networkReceivers().size(), RegistryClient.DISPATCHER.size());

        // 2. The game reloads resources, which runs the mod's reload listeners.
        RegistryClient.reloadResources(class_310.method_1551().method_1478());
        // A font that failed to load prints as "none".
        System.out.printf("Fonts: %s, %s%n", GraphicsCache.CACHE.font == null ? "none" : GraphicsCache.CACHE.font.getFontName(),
                GraphicsCache.CACHE.fontCjk == null ? "none" : GraphicsCache.CACHE.fontCjk.getFontName());
        System.out.println("Models: " + new TreeSet<>(GraphicsCache.CACHE.models.keySet()));

        // 3. MTR's client data, as the server would send it, and the custom signs of a resource pack.
        for (final JsonElement element : scenario.getAsJsonArray("stations")) {
            final JsonObject station = element.getAsJsonObject();
            final int[] area = ints(station.getAsJsonArray("area"));
            // area holds the four ints that follow the colour in the Station constructor. Fewer
            // than four throws.
            ClientData.STATIONS.add(new Station(station.get("id").getAsLong(), station.get("name").getAsString(), color(station.get("color")), area[0], area[1], area[2], area[3]));
        }
        for (final JsonElement element : scenario.getAsJsonArray("platforms")) {
            final JsonObject platform = element.getAsJsonObject();
            ClientData.PLATFORMS.add(new Platform(platform.get("id").getAsLong(), platform.get("name").getAsString(), pos(platform.get("pos1")), pos(platform.get("pos2"))));
        }
        for (final JsonElement element : scenario.getAsJsonArray("routes")) {
            final JsonObject routeObject = element.getAsJsonObject();
            final Route route = new Route(routeObject.get("id").getAsLong(), routeObject.get("name").getAsString(), color(routeObject.get("color")));
            // Must be an exact CircularState constant name such as "NONE" or "CLOCKWISE", or
            // valueOf throws.
            route.circularState = Route.CircularState.valueOf(routeObject.get("circular").getAsString());
            // Platform ids keep their JSON order, which is the route's order.
            routeObject.getAsJsonArray("platforms").forEach(id -> route.platformIds.add(new Route.RoutePlatform(id.getAsLong())));
            ClientData.ROUTES.add(route);
        }
        for (final JsonElement element : scenario.getAsJsonArray("customSigns")) {
            final JsonObject sign = element.getAsJsonObject();
            CustomResources.CUSTOM_SIGNS.put(sign.get("id").getAsString(), new CustomResources.CustomSign(new class_2960(sign.get("texture").getAsString()), false, color(sign.get("background"))));
        }
        // Runs once all stations, platforms, routes and custom signs are in.
        ClientData.DATA_CACHE.sync();
        System.out.printf("Client data: %d stations, %d platforms, %d routes, %d custom signs%n",
                ClientData.STATIONS.size(), ClientData.PLATFORMS.size(), ClientData.ROUTES.size(), CustomResources.CUSTOM_SIGNS.size());

        // 4. A player places blocks in the client world; the sign and GD also stand in the server world.
        final class_1937 world = new class_1937();
        final class_3218 serverWorld = new class_3218();
        // The scenario's facing must match a direction name exactly, or orElseThrow stops the run.
        final class_2350 facing = Arrays.stream(class_2350.values()).filter(direction -> direction.method_15434().equals(scenario.get("facing").getAsString())).findFirst().orElseThrow();
        // A set drops positions added twice and keeps placement order for the entity list built
        // from it.
        final Set<class_2338> placed = new LinkedHashSet<>();
        final JsonArray pieces = scenario.getAsJsonArray("psdPieces");
        // Every route needs a "psd" object. Each route gets its own row of psdPieces.
        for (final JsonElement element : scenario.getAsJsonArray("routes")) {
            // The PSD pieces stand in a row, left to right as seen from the platform, beside the route's platform.
            final JsonObject psd = element.getAsJsonObject().getAsJsonObject("psd");
            final List<class_2338> tops = new ArrayList<>();
            for (int i = 0; i < pieces.size(); i++) {
                // Piece i stands i blocks from the row's start, along the direction method_10170
                // gives for facing.
                final class_2338 pos = pos(psd.get("pos")).method_10079(facing.method_10170(), i);
                place(world, pieces.get(i).getAsString(), pos, facing, placed);
                // Each piece's top is two blocks above it.
                tops.add(pos.method_10086(2));
            }
            // Tops are joined per route, so rows of different routes never merge.
            joinTops(world, tops, psd.get("arrowDirection").getAsInt());
        }
        final JsonObject sign = scenario.getAsJsonObject("sign");
        final JsonObject gd = scenario.getAsJsonObject("gd");
        for (final JsonObject object : List.of(sign, gd)) {
            place(world, object.get("block").getAsString(), pos(object.get("pos")), facing, placed);
            // A separate set is used, so server-world positions are never rendered.
            place(serverWorld, object.get("block").getAsString(), pos(object.get("pos")), facing, new LinkedHashSet<>());
        }
        for (final JsonElement element : scenario.getAsJsonArray("facilities")) {
            place(world, element.getAsJsonObject().get("block").getAsString(), pos(element.getAsJsonObject().get("pos")), facing, placed);
        }
        final JsonObject railingDoor = scenario.getAsJsonObject("railingDoor");
        final class_2338 doorPos = pos(railingDoor.get("pos"));
        place(world, railingDoor.get("block").getAsString(), doorPos, facing, placed);
        // The door puts its RIGHT panel beside it; both panels open part way.
        final class_2338 rightPos = doorPos.method_10093(facing.method_10170());
        placed.addAll(List.of(rightPos, rightPos.method_10084()));
        for (final class_2338 panelPos : List.of(doorPos, rightPos)) {
            ((BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase) world.method_8321(panelPos)).setOpen(railingDoor.get("open").getAsFloat());
        }

        // 5. The sign screen and the GD screen send their packets; the server handles them on its next tick.
        final MinecraftServer server = new MinecraftServer();
        final class_3222 player = new class_3222(serverWorld);
        // Field order is position, route count, route ids, id count, ids. Changing it
        // desynchronises the packet from its reader.
        final class_2540 signPacket = new class_2540();
        signPacket.method_10807(pos(sign.get("pos")));
        signPacket.writeInt(sign.getAsJsonArray("routes").size());
        sign.getAsJsonArray("routes").forEach(id -> signPacket.writeLong(id.getAsLong()));
        signPacket.writeInt(sign.getAsJsonArray("ids").size());
        sign.getAsJsonArray("ids").forEach(id -> signPacket.method_10814(id.getAsString()));
        System.out.println("Sign packet delivered: " + Registry.receivePacket(SHMPacketDefine.PACKET_SHM_SIGN_TYPES, server, player, signPacket));
        final class_2540 gdPacket = new class_2540();
        gdPacket.method_10807(pos(gd.get("pos")));
        gdPacket.method_10814(gd.get("code").getAsString());
        System.out.println("GD packet delivered: " + Registry.receivePacket(SHMPacketDefine.PACKET_SHM_GD_UPDATE, server, player, gdPacket));
        // Receiving only queues the handling, so this runs both packets' work.
        server.runTasks();
        for (final JsonObject object : List.of(sign, gd)) {
            // The server's sync reaches the client's copy of the block entity.
            final BlockEntityClientSerializableMapper serverEntity = (BlockEntityClientSerializableMapper) serverWorld.method_8321(pos(object.get("pos")));
            // Null means nothing was synced, and the client copy keeps its placed state.
            if (serverEntity.lastSyncedTag() != null) {
                ((BlockEntityClientSerializableMapper) world.method_8321(pos(object.get("pos")))).readCompoundTag(serverEntity.lastSyncedTag());
            }
        }
        final BlockShanghaiSign.TileEntityRailwaySign signEntity = (BlockShanghaiSign.TileEntityRailwaySign) serverWorld.method_8321(pos(sign.get("pos")));
        System.out.println("Sign: ids " + Arrays.toString(signEntity.getSignIds()) + ", routes " + signEntity.getSelectedIds());
        System.out.println("GD: code " + ((BlockEntityGlobalPosition) serverWorld.method_8321(pos(gd.get("pos")))).code);

        // 6. Frames. Generated textures appear a little later, so keep rendering until none is a placeholder.
        RenderTrains.setCameraPos(pos(scenario.get("camera")));
        // Positions without a block entity are dropped. distinct keeps one copy when two positions
        // yield the same entity.
        final List<class_2586> entities = placed.stream().map(world::method_8321).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        final long start = System.currentTimeMillis();
        int frames = 1;
        // Each frame uses fresh buffers. After 30 s the loop stops even if a placeholder is still
        // drawn, and frames counts every render made.
        while (render(entities, new LinkedHashMap<>()).containsKey(PLACEHOLDER) && System.currentTimeMillis() - start < 30000) {
            Thread.sleep(500);
            frames++;
        }
        System.out.printf("Frame %d (after %d ms), textures drawn per block entity, with quad counts (%d block entities, %d with a renderer):%n",
                frames, System.currentTimeMillis() - start, entities.size(), entities.stream().filter(entity -> RegistryClient.DISPATCHER.method_3550(entity) != null).count());
        for (final class_2586 entity : entities) {
            if (RegistryClient.DISPATCHER.method_3550(entity) != null) {
                // Rendered alone, so the counts belong to this entity. RenderTrains.render still
                // adds the draws it scheduled.
                final Map<class_2960, class_287> buffers = render(List.of(entity), new LinkedHashMap<>());
                System.out.printf("  %s %s: %s%n", class_2378.field_11137.method_10221(entity.method_11017()), entity.method_11016(), buffers.isEmpty() ? "nothing"
                        : buffers.entrySet().stream().map(entry -> entry.getKey() + " x" + entry.getValue().quadCount()).collect(Collectors.joining(", ")));
            }
        }

        // 7. Every generated texture, as a PNG file.
        outputFolder.mkdirs();
        // Only class_1043 textures are written. The path's '/' becomes '_', so "a/b" is written as
        // "a_b.png".
        for (final Map.Entry<class_2960, class_1044> entry : class_310.method_1551().method_1531().textures().entrySet()) {
            if (entry.getValue() instanceof class_1043) {
                final File file = new File(outputFolder, entry.getKey().method_12832().replace('/', '_') + ".png");
                final class_1011 image = ((class_1043) entry.getValue()).method_4525();
                image.method_4325(file);
                System.out.printf("Wrote %s (%dx%d)%n", file, image.method_4307(), image.method_4323());
            }
        }
        // The texture generator's pool threads would keep the program alive.
        System.exit(0);
    }

    // Places a block the way the game does when a player uses its item.
    private static void place(class_1937 world, String blockId, class_2338 pos, class_2350 facing, Set<class_2338> placed) {
        // The namespace is fixed to "shmetro".
        final class_2248 block = class_2378.field_11146.method_10223(new class_2960("shmetro", blockId));
        final class_2680 state = block.method_9605(new class_1750(facing));
        world.method_8652(pos, state, 3);
        block.method_9567(world, pos, state, null, new class_1799(block));
        // The block and whatever it puts above itself.
        placed.addAll(List.of(pos, pos.method_10084(), pos.method_10086(2)));
    }

    // Joins adjacent PSD tops of one kind into a run, as MTR does, and sets the arrow direction.
    private static void joinTops(class_1937 world, List<class_2338> tops, int arrowDirection) {
        // Splits the tops into runs of one kind. Kinds A A B give [0, 2) as LEFT, RIGHT and [2, 3)
        // as SINGLE.
        for (int start = 0, end; start < tops.size(); start = end) {
            final BlockShanghaiPSDTop.EnumPSDTop kind = world.method_8320(tops.get(start)).method_11654(BlockShanghaiPSDTop.KIND);
            // The empty body only advances end past equal kinds.
            for (end = start + 1; end < tops.size() && world.method_8320(tops.get(end)).method_11654(BlockShanghaiPSDTop.KIND) == kind; end++) {
            }
            for (int i = start; i < end; i++) {
                // A run of one is SINGLE. Otherwise the ends are LEFT and RIGHT and the rest
                // MIDDLE.
                final IBlock.EnumSide side = end - start == 1 ? IBlock.EnumSide.SINGLE : i == start ? IBlock.EnumSide.LEFT : i == end - 1 ? IBlock.EnumSide.RIGHT : IBlock.EnumSide.MIDDLE;
                final class_2680 state = world.method_8320(tops.get(i));
                // Side and arrow direction go in one state write.
                world.method_8652(tops.get(i), state.method_11657(IBlock.SIDE_EXTENDED, side).method_11657(BlockPSDTop.ARROW_DIRECTION, arrowDirection), 3);
            }
        }
    }

    // Renders the block entities with their registered renderers, then MTR's scheduled draws, into one buffer per texture.
    private static Map<class_2960, class_287> render(List<class_2586> entities, Map<class_2960, class_287> buffers) {
        // Keyed by the location itself, so each texture gets one buffer.
        final class_4597 provider = texture -> buffers.computeIfAbsent(texture, key -> new class_287());
        for (final class_2586 entity : entities) {
            // Entities without a renderer are skipped, unlike Game.render.
            final class_827<class_2586> renderer = RegistryClient.DISPATCHER.method_3550(entity);
            if (renderer != null) {
                renderer.method_3569(entity, 0, new class_4587(), provider, FULL_LIGHT, 0);
            }
        }
        RenderTrains.render(new class_4587(), provider);
        return buffers;
    }

    private static class_2338 pos(JsonElement element) {
        final int[] xyz = ints(element.getAsJsonArray());
        // The element needs at least three ints.
        return new class_2338(xyz[0], xyz[1], xyz[2]);
    }

    private static int[] ints(JsonArray array) {
        final int[] values = new int[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsInt();
        }
        return values;
    }

    private static int color(JsonElement element) {
        // Integer.decode accepts "0x97D700", "#97D700" or decimal, but the value must be a JSON
        // string.
        return Integer.decode(element.getAsString());
    }
}
