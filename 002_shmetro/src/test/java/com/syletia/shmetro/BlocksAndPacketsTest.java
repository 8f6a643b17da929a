package com.syletia.shmetro;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syletia.shmetro.blocks.BlockShanghaiPSDTop;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.entity.BlockEntityGlobalPosition;
import com.syletia.shmetro.network.SHMPacketDefine;
import com.syletia.shmetro.render.RenderEntityBelief;

import java.util.Map;
import java.util.Set;

import mtr.Registry;
import mtr.RegistryClient;
import mtr.block.BlockPSDAPGDoorBase;
import mtr.block.BlockPSDTop;
import mtr.block.IBlock;
import mtr.client.CustomResources;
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
import net.minecraft.class_4587;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J8 to J13: packets into placed blocks, what their registered renderers draw, and PSD placement. */
class BlocksAndPacketsTest {

    private static final class_2338 POS = new class_2338(3, 1, 3);
    private final class_3218 serverWorld = new class_3218();
    private final class_1937 world = new class_1937(true);
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void start() {
        Game.ensureStarted();
        Game.fillClientData();
        CustomResources.CUSTOM_SIGNS.put("shm_exit", new CustomResources.CustomSign(new class_2960("mtr:textures/signs/exit.png"), false, 0));
        CustomResources.CUSTOM_SIGNS.put("shm_train", new CustomResources.CustomSign(new class_2960("mtr:textures/signs/train.png"), true, 0xFF0000));
    }

    /** Places the block in both worlds, delivers the packet, runs the server tick and syncs to the client copy. */
    private class_2586 deliver(String block, class_2960 channel, class_2540 packet) {
        Game.place(serverWorld, block, POS, class_2350.field_11043);
        final class_2586 client = Game.place(world, block, POS, class_2350.field_11043);
        assertTrue(Registry.receivePacket(channel, server, new class_3222(serverWorld), packet));
        server.runTasks();
        ((BlockEntityClientSerializableMapper) client).readCompoundTag(((BlockEntityClientSerializableMapper) serverWorld.method_8321(POS)).lastSyncedTag());
        return client;
    }

    private BlockShanghaiSign.TileEntityRailwaySign sign(String... ids) {
        final class_2540 packet = new class_2540();
        packet.method_10807(POS);
        packet.writeInt(2).writeLong(Game.line2.id).writeLong(Game.loop4.id);
        packet.writeInt(ids.length);
        for (String id : ids) {
            packet.method_10814(id);
        }
        return (BlockShanghaiSign.TileEntityRailwaySign) deliver("shm_sign_4_even", SHMPacketDefine.PACKET_SHM_SIGN_TYPES, packet);
    }

    @Test
    void signPacketSetsIdsAndSelectedRoutes() {
        sign("shm_exit", "", "shm_train", "");
        final var sign = (BlockShanghaiSign.TileEntityRailwaySign) serverWorld.method_8321(POS);
        assertArrayEquals(new String[]{"shm_exit", null, "shm_train", null}, sign.getSignIds());
        assertEquals(Set.of(Game.line2.id, Game.loop4.id), sign.getSelectedIds());
    }

    @Test
    void signDrawsBackgroundAndOneTexturePerId() {
        assertEquals(Map.of("mtr:textures/block/white.png", 1, "mtr:textures/signs/exit.png", 1, "mtr:textures/signs/train.png", 1),
                Game.quads(Game.render(sign("shm_exit", "", "shm_train", ""))));
    }

    @Test
    void signDrawsNothingWhileIdsDoNotMatchItsLength() {
        assertTrue(Game.render(sign("shm_exit", "", "shm_train")).isEmpty());
    }

    @Test
    void gdPacketSetsCodeThatIsDrawn() {
        final class_2540 packet = new class_2540();
        packet.method_10807(POS);
        packet.method_10814("A12");
        final class_2586 gd = deliver("gd", SHMPacketDefine.PACKET_SHM_GD_UPDATE, packet);
        assertEquals("A12", ((BlockEntityGlobalPosition) gd).code);
        assertEquals(Map.of("shmetro:shmetro", 3), Game.quads(Game.render(gd)));
    }

    /** Places the railing door as a lower half facing south with its upper half, opens it half way; gives the x of its panel's centre. */
    private double doorPanelX(String id, class_2338 pos, IBlock.EnumSide side, String texture) {
        Game.place(world, id, pos, class_2350.field_11035);
        final class_2680 lower = world.method_8320(pos).method_11657(IBlock.HALF, class_2756.field_12607).method_11657(IBlock.SIDE, side);
        world.method_8652(pos, lower, 3);
        world.method_8652(pos.method_10084(), lower.method_11657(IBlock.HALF, class_2756.field_12609), 3);
        ((BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase) world.method_8321(pos)).setOpen(0.5F);
        assertTrue(Game.render(world.method_8321(pos.method_10084())).isEmpty());
        final Map<String, class_287> buffers = Game.render(world.method_8321(pos));
        assertEquals(Set.of(texture), buffers.keySet());
        return buffers.get(texture).vertices.stream().mapToDouble(vertex -> vertex.x()).average().orElseThrow() - pos.method_10263();
    }

    @Test
    void halfOpenRailingDoorShiftsItsPanelHalfABlock() {
        assertEquals(1.0, doorPanelX("erailing_door_1", new class_2338(0, 0, 0), IBlock.EnumSide.LEFT, "shmetro:textures/block/erailing_1_left.png"), 1e-4);
        assertEquals(0.0, doorPanelX("erailing_door_2", new class_2338(4, 0, 0), IBlock.EnumSide.RIGHT, "shmetro:textures/block/erailing_2_right.png"), 1e-4);
    }

    @Test
    void blockbenchModelsDrawSixFacesPerCube() {
        final class_287 buffer = new class_287();
        new RenderEntityBelief(RegistryClient.DISPATCHER).getModel().method_2828(new class_4587(), buffer, Game.LIGHT, 0, 1, 1, 1, 1);
        assertEquals(5 * 6 * 4, buffer.vertices.size());
        assertEquals(Map.of("shmetro:textures/block/ac.png", 6), Game.quads(Game.render(Game.place(world, "ac", POS, class_2350.field_11043))));
    }

    @Test
    void placingRuninDoorBuildsUpperHalfAndRuninTop() {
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

    /** Places a run of PSD doors facing north and joins their tops as MTR does; gives the tops' entities. */
    private class_2586[] psdTops(String id, class_2338 start, int length) {
        final class_2586[] tops = new class_2586[length];
        for (int i = 0; i < length; i++) {
            final class_2338 pos = start.method_10079(class_2350.field_11034, i);
            Game.place(world, id, pos, class_2350.field_11043);
            final IBlock.EnumSide side = length == 1 ? IBlock.EnumSide.SINGLE : i == 0 ? IBlock.EnumSide.LEFT : i == length - 1 ? IBlock.EnumSide.RIGHT : IBlock.EnumSide.MIDDLE;
            world.method_8652(pos.method_10086(2), world.method_8320(pos.method_10086(2)).method_11657(IBlock.SIDE_EXTENDED, side), 3);
            tops[i] = world.method_8321(pos.method_10086(2));
        }
        return tops;
    }

    @Test
    void psdTopDrawsNothingWhenBlankSingleOrAwayFromPlatforms() {
        assertEquals(Map.of(Game.PLACEHOLDER.toString(), 1), Game.quads(Game.render(psdTops("psd_door_runin", new class_2338(24, 0, 4), 2)[0])));
        assertTrue(Game.render(psdTops("psd_door_blank", new class_2338(44, 0, 4), 2)).isEmpty());
        assertTrue(Game.render(psdTops("psd_door_runin", new class_2338(64, 0, 4), 1)).isEmpty());
        assertTrue(Game.render(psdTops("psd_door_runin", new class_2338(-50, 0, -50), 2)).isEmpty());
    }
}
