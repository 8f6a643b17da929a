package com.syletia.shmetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syletia.shmetro.network.SHMPacketDefine;
import com.syletia.shmetro.render.RenderERailingDoor;
import com.syletia.shmetro.render.RenderGlobalPosition;
import com.syletia.shmetro.render.RenderShanghaiPSDTop;
import com.syletia.shmetro.render.RenderShanghaiSign;
import com.syletia.shmetro.render.blockbench.RenderEntityAC;
import com.syletia.shmetro.render.blockbench.RenderEntityBelief;
import com.syletia.shmetro.render.blockbench.RenderEntityIronFrame;
import com.syletia.shmetro.render.blockbench.RenderEntitySecurityCheckPole;
import com.syletia.shmetro.resource.GraphicsCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtr.Registry;
import mtr.RegistryClient;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What the game holds after the mod's two entrypoints and a resource reload. */
class StartTest {

    private static final List<String> SIGNS = new ArrayList<>();

    @BeforeAll
    static void start() {
        Game.ensureStarted();
        // n = 2..13 with even and odd gives 24 sign ids.
        for (int n = 2; n <= 13; n++) {
            SIGNS.add("shm_sign_" + n + "_even");
            SIGNS.add("shm_sign_" + n + "_odd");
        }
    }

    private static class_2960 id(String path) {
        return new class_2960(Main.MOD_ID, path);
    }

    private static class_2591<?> type(String path) {
        return class_2378.field_11137.method_10223(id(path));
    }

    @Test
    void initializerFillsRegistriesAndBlocksCreateTheirTypes() {
        assertNotNull(Game.block("floor"));
        assertNotNull(class_2378.field_11142.method_10223(id("floor")));
        assertNotNull(Game.block("psd_top"));
        // psd_top has a block but no item.
        assertNull(class_2378.field_11142.method_10223(id("psd_top")));
        assertNotNull(Game.block("erailing_door_1"));
        assertNotNull(class_2378.field_11142.method_10223(id("erailing_door_1")));
        assertNotNull(type("erailing_door_1"));
        SIGNS.forEach(sign -> assertNotNull(type(sign), sign));
        assertTrue(Registry.networkReceivers().containsAll(List.of(SHMPacketDefine.PACKET_SHM_SIGN_TYPES, SHMPacketDefine.PACKET_SHM_GD_UPDATE)));

        // Every block registered under the id of a block-entity type makes entities of that type when placed.
        final class_1937 world = new class_1937();
        // Blocks are spaced 3 apart along x, so pieces that add blocks above themselves never
        // overlap.
        int placed = 0;
        for (class_2960 typeId : class_2378.field_11137.method_10235()) {
            // Only this mod's types whose id also names a block. Other types are skipped.
            if (typeId.method_12836().equals(Main.MOD_ID) && Game.block(typeId.method_12832()) != null) {
                final class_2586 entity = Game.place(world, typeId.method_12832(), new class_2338(3 * placed++, 0, 0), class_2350.field_11043);
                assertSame(type(typeId.method_12832()), entity.method_11017(), typeId.toString());
            }
        }
        // Both railing doors, the beacon, 24 signs, three PSD doors and the top, GD, AC, iron frame, security pole.
        assertEquals(35, placed);
    }

    @Test
    void clientStartRegistersRenderersAndLoadsFontsAndModels() {
        // Copied into a HashMap because Map.of is immutable and the signs are added next.
        final Map<String, Class<?>> renderers = new HashMap<>(Map.of("erailing_door_1", RenderERailingDoor.class, "erailing_door_2", RenderERailingDoor.class,
                "psd_top", RenderShanghaiPSDTop.class, "ac", RenderEntityAC.class, "belief_beacon", RenderEntityBelief.class,
                "iron_frame", RenderEntityIronFrame.class, "security_check_pole", RenderEntitySecurityCheckPole.class, "gd", RenderGlobalPosition.class));
        SIGNS.forEach(sign -> renderers.put(sign, RenderShanghaiSign.class));
        renderers.forEach((path, renderer) -> {
            // Built straight from the type with the block's default state, without placing it in a
            // world.
            final class_2586 entity = type(path).method_11032(new class_2338(0, 0, 0), Game.block(path).method_9564());
            assertInstanceOf(renderer, RegistryClient.DISPATCHER.method_3550(entity), path);
        });
        // canDisplayUpTo returns -1 when the font can show every character.
        assertEquals(-1, GraphicsCache.CACHE.font.canDisplayUpTo("People's Square 1"));
        assertEquals(-1, GraphicsCache.CACHE.fontCjk.canDisplayUpTo("人民广场号线"));
        assertTrue(GraphicsCache.CACHE.models.keySet().containsAll(List.of("ac", "belief_beacon", "iron_frame", "security_check_pole", "erailing_door")));
    }
}
