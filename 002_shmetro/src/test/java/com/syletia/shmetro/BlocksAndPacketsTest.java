/*
 * Drives the mod through the Game helper. Blocks are placed at one position in both a server world
 * and a client world, a client-to-server packet is delivered on its channel, the server's queued
 * tasks are run, and the server entity's last synced tag is read into the client entity before it
 * is rendered. Render results are checked either as quad counts per texture or as vertex
 * positions. Tests share the instance's worlds and the fixed POS, so each test places its own
 * blocks before reading them back.
 */
package com.syletia.shmetro;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syletia.shmetro.blocks.BlockShanghaiPSDTop;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.entity.BlockEntityGlobalPosition;
import com.syletia.shmetro.network.SHMPacketDefine;

import java.util.List;
import java.util.Map;
import java.util.Set;

import mtr.Registry;
import mtr.block.BlockPSDAPGDoorBase;
import mtr.block.BlockPSDTop;
import mtr.block.IBlock;
import mtr.client.ClientData;
import mtr.client.CustomResources;
import mtr.data.Platform;
import mtr.mappings.BlockEntityClientSerializableMapper;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Packets into placed blocks, what their registered renderers draw, and PSD placement. */
class BlocksAndPacketsTest {

    /**
     * Every deliver call places at this one position, so a test sees only the last block put
     * there.
     */
    private static final class_2338 POS = new class_2338(3, 1, 3);
    /**
     * A fresh world and server for each test, since JUnit makes a new instance per test method;
     * only the static setup runs once.
     */
    private final class_3218 serverWorld = new class_3218();
    private final class_1937 world = new class_1937();
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void start() {
        // Game setup and client data come first, because the tests below read routes such as line2
        // and loop4 from them.
        Game.ensureStarted();
        Game.fillClientData();
        // Registers the two custom signs that the sign tests refer to by id; only their textures
        // are checked later.
        CustomResources.CUSTOM_SIGNS.put("shm_exit", new CustomResources.CustomSign(new class_2960("mtr:textures/signs/exit.png"), false, 0));
        CustomResources.CUSTOM_SIGNS.put("shm_train", new CustomResources.CustomSign(new class_2960("mtr:textures/signs/train.png"), true, 0xFF0000));
    }

    /** Places the block in both worlds, delivers the packet, runs the server tick and syncs to the client copy. */
    private class_2586 deliver(String block, class_2960 channel, class_2540 packet) {
        // The packet handler finds the server copy through the player's world; the client copy is
        // the one that gets rendered.
        Game.place(serverWorld, block, POS, class_2350.field_11043);
        final class_2586 client = Game.place(world, block, POS, class_2350.field_11043);
        assertTrue(Registry.receivePacket(channel, server, new class_3222(serverWorld), packet));
        // The handlers only queue their work with server.execute, so nothing changes until these
        // tasks run.
        server.runTasks();
        ((BlockEntityClientSerializableMapper) client).readCompoundTag(((BlockEntityClientSerializableMapper) serverWorld.method_8321(POS)).lastSyncedTag());
        return client;
    }

    private BlockShanghaiSign.TileEntityRailwaySign sign(String... ids) {
        final class_2540 packet = new class_2540();
        packet.method_10807(POS);
        // Writes two selected route ids as a count followed by longs, in the order the server
        // handler reads: position, id count, ids, sign count, sign strings.
        packet.writeInt(2).writeLong(Game.line2.id).writeLong(Game.loop4.id);
        packet.writeInt(ids.length);
        for (String id : ids) {
            // Each id is written as a string; the handler turns an empty string into a null slot.
            packet.method_10814(id);
        }
        // The tests treat this sign as having four slots: four ids draw, three draw nothing.
        return (BlockShanghaiSign.TileEntityRailwaySign) deliver("shm_sign_4_even", SHMPacketDefine.PACKET_SHM_SIGN_TYPES, packet);
    }

    @Test
    void signPacketSetsIdsAndSelectedRoutes() {
        sign("shm_exit", "", "shm_train", "");
        final var sign = (BlockShanghaiSign.TileEntityRailwaySign) serverWorld.method_8321(POS);
        // The two empty strings come back as null and keep their slot positions.
        assertArrayEquals(new String[]{"shm_exit", null, "shm_train", null}, sign.getSignIds());
        // Set equality, so the order in which the ids were written does not matter.
        assertEquals(Set.of(Game.line2.id, Game.loop4.id), sign.getSelectedIds());
    }

    @Test
    void signDrawsBackgroundAndOneTexturePerId() {
        // One white background quad plus one quad for each non-null id (exit and train); the two
        // empty slots add nothing.
        assertEquals(Map.of("mtr:textures/block/white.png", 1, "mtr:textures/signs/exit.png", 1, "mtr:textures/signs/train.png", 1),
                Game.quads(Game.render(sign("shm_exit", "", "shm_train", ""))));
    }

    @Test
    void signDrawsNothingWhileIdsDoNotMatchItsLength() {
        // With three ids for a four-slot sign the renderer draws nothing at all, not even the
        // background.
        assertTrue(Game.render(sign("shm_exit", "", "shm_train")).isEmpty());
    }

    @Test
    void gdPacketSetsCodeThatIsDrawn() {
        final class_2540 packet = new class_2540();
        packet.method_10807(POS);
        // The code string follows the position, in the order the handler reads them.
        packet.method_10814("A12");
        final class_2586 gd = deliver("gd", SHMPacketDefine.PACKET_SHM_GD_UPDATE, packet);
        assertEquals("A12", ((BlockEntityGlobalPosition) gd).code);
        // The three-character code "A12" draws as three quads, all under the mod's own texture
        // key.
        assertEquals(Map.of("shmetro:shmetro", 3), Game.quads(Game.render(gd)));
    }

    /** The centre of the panel that the door's registered renderer draws, opened as given; its upper half draws nothing. */
    private static double[] panelCentre(class_1937 world, class_2338 pos, float open, String texture) {
        ((BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase) world.method_8321(pos)).setOpen(open);
        // method_10084 gives the block above, the door's upper half, which must render empty.
        assertTrue(Game.render(world.method_8321(pos.method_10084())).isEmpty());
        final Map<String, class_287> buffers = Game.render(world.method_8321(pos));
        assertEquals(Set.of(texture), buffers.keySet());
        final List<class_287.Vertex> vertices = buffers.get(texture).vertices;
        // The panel centre is the mean x and z of all its vertices; orElseThrow fails the test if
        // nothing was drawn.
        return new double[]{vertices.stream().mapToDouble(class_287.Vertex::x).average().orElseThrow(), vertices.stream().mapToDouble(class_287.Vertex::z).average().orElseThrow()};
    }

    @Test
    void placedRailingDoorIsTwoHighPairThatSlidesApart() {
        // All four horizontal facings, so the second leaf's position and the slide direction are
        // checked in every rotation.
        for (class_2350 facing : List.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039)) {
            final class_1937 world = new class_1937();
            Game.place(world, "erailing_door_1", POS, facing);
            // The second leaf sits one block toward facing.method_10170 and is expected to carry
            // the RIGHT side.
            final class_2338 rightPos = POS.method_10093(facing.method_10170());
            for (class_2338 pos : List.of(POS, rightPos)) {
                for (class_2338 half : List.of(pos, pos.method_10084())) {
                    final class_2680 state = world.method_8320(half);
                    assertSame(Game.block("erailing_door_1"), state.method_26204());
                    assertEquals(facing, state.method_11654(BlockPSDAPGDoorBase.field_11177));
                    // pos == POS compares references; it holds for the left leaf because the list
                    // holds POS itself.
                    assertEquals(pos == POS ? IBlock.EnumSide.LEFT : IBlock.EnumSide.RIGHT, state.method_11654(IBlock.SIDE));
                    // Likewise the lower half is pos itself, so == tells it apart from the block
                    // above.
                    assertEquals(half == pos ? class_2756.field_12607 : class_2756.field_12609, state.method_11654(IBlock.HALF));
                }
            }
            for (float open : new float[]{0, 0.5F}) {
                final double[] left = panelCentre(world, POS, open, "shmetro:textures/block/erailing_1_left.png");
                final double[] right = panelCentre(world, rightPos, open, "shmetro:textures/block/erailing_1_right.png");
                // Closed leaves are one block apart centre to centre, and each slides open blocks
                // outward: at 0.5 the distance is 1 + 2 × 0.5 = 2.
                assertEquals(1 + 2 * open, Math.hypot(left[0] - right[0], left[1] - right[1]), 1e-4, facing.method_15434() + " open " + open);
            }
        }
    }

    @Test
    void blockbenchModelsDrawTheirCubeInTheirBlock() {
        for (String id : List.of("ac", "belief_beacon", "iron_frame", "security_check_pole")) {
            final Map<String, class_287> buffers = Game.render(Game.place(world, id, POS, class_2350.field_11035));
            assertEquals(Map.of("shmetro:textures/block/" + id + ".png", 6), Game.quads(buffers), id);
            final class_287.Vertex vertex = buffers.values().iterator().next().vertices.get(0);
            // For a south-facing block at (3, 1, 3), the first vertex lands at (4, 2, 3), one unit
            // up and one east of the block's corner.
            assertArrayEquals(new float[]{4, 2, 3}, new float[]{vertex.x(), vertex.y(), vertex.z()}, 1e-4F, id);
        }
    }

    @Test
    void placingRuninDoorBuildsUpperHalfAndRuninTop() {
        // Placing the door alone must also build its upper half and a run-in top two blocks up.
        Game.place(world, "psd_door_runin", POS, class_2350.field_11039);
        final class_2680 upper = world.method_8320(POS.method_10084());
        final class_2680 top = world.method_8320(POS.method_10086(2));
        assertSame(Game.block("psd_door_runin"), upper.method_26204());
        assertEquals(class_2756.field_12609, upper.method_11654(IBlock.HALF));
        assertEquals(class_2350.field_11039, upper.method_11654(BlockPSDTop.field_11177));
        assertSame(Game.block("psd_top"), top.method_26204());
        assertEquals(BlockShanghaiPSDTop.EnumPSDTop.RUNIN, top.method_11654(BlockShanghaiPSDTop.KIND));
        assertEquals(class_2350.field_11039, top.method_11654(BlockPSDTop.field_11177));
    }

    @Test
    void psdTopTakesNearestPlatformAlongItsWholeLengthWithinFiveBlocks() {
        // Two platforms run along z from -20 to 20, one at x 0 and the other at x 4.
        final Platform near = new Platform(90, "1", new class_2338(0, 0, -20), new class_2338(0, 0, 20));
        final Platform far = new Platform(91, "2", new class_2338(4, 0, -20), new class_2338(4, 0, 20));
        // (1,0,19) is one block from the near platform; (1,0,25) lies past its end but within five
        // blocks of it, so it still gets 90; (10,0,0) is six blocks from the far one, so it gets
        // no platform and id 0.
        final Map<class_2338, Long> expected = Map.of(new class_2338(1, 0, 19), 90L, new class_2338(1, 0, 25), 90L, new class_2338(10, 0, 0), 0L);
        expected.forEach((pos, id) -> {
            Game.place(world, "psd_door_runin", pos, class_2350.field_11043);
            final var top = (BlockShanghaiPSDTop.TileEntityShanghaiPSDTop) world.method_8321(pos.method_10086(2));
            // pos::toString supplies the message, naming the failing position.
            assertEquals(id, top.getPlatformId(Set.of(near, far), ClientData.DATA_CACHE), pos::toString);
        });
    }

    /** Places a run of PSD doors facing north and joins their tops as MTR does; gives the tops' entities. */
    private class_2586[] psdTops(String id, class_2338 start, int length) {
        final class_2586[] tops = new class_2586[length];
        for (int i = 0; i < length; i++) {
            // The doors run east from start, one block apart.
            final class_2338 pos = start.method_10079(class_2350.field_11034, i);
            Game.place(world, id, pos, class_2350.field_11043);
            // A one-door run is SINGLE; otherwise the start is LEFT, the end RIGHT and every door
            // between MIDDLE.
            final IBlock.EnumSide side = length == 1 ? IBlock.EnumSide.SINGLE : i == 0 ? IBlock.EnumSide.LEFT : i == length - 1 ? IBlock.EnumSide.RIGHT : IBlock.EnumSide.MIDDLE;
            // Flag 3 both updates neighbours and sends the change to clients.
            world.method_8652(pos.method_10086(2), world.method_8320(pos.method_10086(2)).method_11657(IBlock.SIDE_EXTENDED, side), 3);
            tops[i] = world.method_8321(pos.method_10086(2));
        }
        return tops;
    }

    @Test
    void psdTopDrawsNothingWhenBlankSingleOrAwayFromPlatforms() {
        // The left top of a two-door run-in run draws one placeholder quad; a blank run, a single
        // top and a run at (-50, 0, -50), away from the platforms, each draw nothing.
        assertEquals(Map.of(Game.PLACEHOLDER.toString(), 1), Game.quads(Game.render(psdTops("psd_door_runin", new class_2338(24, 0, 4), 2)[0])));
        assertTrue(Game.render(psdTops("psd_door_blank", new class_2338(44, 0, 4), 2)).isEmpty());
        assertTrue(Game.render(psdTops("psd_door_runin", new class_2338(64, 0, 4), 1)).isEmpty());
        assertTrue(Game.render(psdTops("psd_door_runin", new class_2338(-50, 0, -50), 2)).isEmpty());
    }
}
