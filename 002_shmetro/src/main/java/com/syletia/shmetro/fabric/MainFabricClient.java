/*
 * Binds, on client start, each of the mod's block entity types to the renderer that draws it, then
 * hooks the graphics cache into resource reloads. It runs once through Fabric's client entry
 * point, and each registration calls get() on a shared registry object, so the shared setup must
 * already have created those types. Renderers are given as constructor references that take the
 * dispatcher, except the railing doors, which also pass a door number.
 */
package com.syletia.shmetro.fabric;

import com.syletia.shmetro.BlockEntity;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.entity.BlockEntityBeliefBeacon;
import com.syletia.shmetro.render.RenderERailingDoor;
import com.syletia.shmetro.render.RenderGlobalPosition;
import com.syletia.shmetro.render.RenderShanghaiPSDTop;
import com.syletia.shmetro.render.RenderShanghaiSign;
import com.syletia.shmetro.render.blockbench.RenderEntityAC;
import com.syletia.shmetro.render.blockbench.RenderEntityBelief;
import com.syletia.shmetro.render.blockbench.RenderEntityIronFrame;
import com.syletia.shmetro.render.blockbench.RenderEntitySecurityCheckPole;
import com.syletia.shmetro.resource.GraphicsCache;

import mtr.RegistryClient;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2591;

public class MainFabricClient implements ClientModInitializer {

    @Override
    @SuppressWarnings("unchecked")
    public void onInitializeClient() {
        // Type 114514 draws door 1's textures; any other type draws door 2's.
        RegistryClient.registerTileEntityRenderer(BlockEntity.ERAILING_DOOR_TILE_ENTITY_1.get(), dispatcher -> new RenderERailingDoor<>(dispatcher, 114514));
        RegistryClient.registerTileEntityRenderer(BlockEntity.ERAILING_DOOR_TILE_ENTITY_2.get(), dispatcher -> new RenderERailingDoor<>(dispatcher, 2));
        // Every sign variant shares one renderer class, registered once for each type in the sign
        // block's list.
        BlockShanghaiSign.TILE_ENTITY_TYPES.forEach(type -> RegistryClient.registerTileEntityRenderer(type.get(), RenderShanghaiSign::new));
        RegistryClient.registerTileEntityRenderer(BlockEntity.SH_PSD_TOP_TILE_ENTITY.get(), RenderShanghaiPSDTop::new);
        // The Blockbench-model entities each get their own renderer; the tests expect each to draw
        // six faces of one cube in its own texture.
        RegistryClient.registerTileEntityRenderer(BlockEntity.AC_TILE_ENTITY.get(), RenderEntityAC::new);
        // The beacon's type is declared with the door base entity, but it only makes beacons.
        RegistryClient.registerTileEntityRenderer((class_2591<BlockEntityBeliefBeacon>) (class_2591<?>) BlockEntity.BELIEF_BEACON_TILE_ENTITY.get(), RenderEntityBelief::new);
        RegistryClient.registerTileEntityRenderer(BlockEntity.IRON_FRAME_TILE_ENTITY.get(), RenderEntityIronFrame::new);
        RegistryClient.registerTileEntityRenderer(BlockEntity.SECURITY_CHECK_POLE_TILE_ENTITY.get(), RenderEntitySecurityCheckPole::new);
        // The GD renderer draws the entity's synced code; the tests expect three quads for the
        // code "A12".
        RegistryClient.registerTileEntityRenderer(BlockEntity.GD_TILE_ENTITY.get(), RenderGlobalPosition::new);
        // Ties the graphics cache's reload to client resource reloads, so it runs each time
        // resources reload.
        RegistryClient.registerResourceReloadListener(GraphicsCache.CACHE::reload);
    }
}
