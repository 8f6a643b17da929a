package com.syletia.shmetro;

import com.syletia.shmetro.network.SHMPacketDefine;
import com.syletia.shmetro.network.SHMPacketTrainDataGuiServer;

import mtr.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Main {
    public static final String MOD_ID = "shmetro";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Blocks are registered ahead of the block entity types, whose suppliers call get() on these
     * same block entries.
     */
    public static void init(final RegistriesWrapper registries) {
        // These five are registered as blocks only. The doors and glass get their items from Items
        // further down, and shm_sign_middle gets no item at all.
        registries.registerBlock("erailing_door_1", Blocks.ERAILING_DOOR_1);
        registries.registerBlock("erailing_door_2", Blocks.ERAILING_DOOR_2);
        registries.registerBlock("erailing_glass_1", Blocks.ERAILING_GLASS_1);
        registries.registerBlock("erailing_glass_2", Blocks.ERAILING_GLASS_2);
        registries.registerBlock("shm_sign_middle", Blocks.SHM_SIGN_MIDDLE);

        // The block and its item share the name and go into the given tab.
        registries.registerBlockAndItem("passing_entrance_2020", Blocks.SH_PASS_ENTRANCE, CreativeTab.SHTICKET);
        registries.registerBlockAndItem("passing_exit_2020", Blocks.SH_PASS_EXIT, CreativeTab.SHTICKET);
        registries.registerBlockAndItem("belief_beacon", Blocks.BELIEF_BEACON, CreativeTab.SHBLOCKS);
        registries.registerBlockAndItem("floor", Blocks.FLOOR, CreativeTab.SHBLOCKS);
        registries.registerBlockAndItem("floor_old", Blocks.FLOOR_OLD, CreativeTab.SHBLOCKS);

        registries.registerBlockAndItem("shm_sign_2_even", Blocks.SHM_SIGN_2_EVEN, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_2_odd", Blocks.SHM_SIGN_2_ODD, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_3_even", Blocks.SHM_SIGN_3_EVEN, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_3_odd", Blocks.SHM_SIGN_3_ODD, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_4_even", Blocks.SHM_SIGN_4_EVEN, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_4_odd", Blocks.SHM_SIGN_4_ODD, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_5_even", Blocks.SHM_SIGN_5_EVEN, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_5_odd", Blocks.SHM_SIGN_5_ODD, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_6_even", Blocks.SHM_SIGN_6_EVEN, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_6_odd", Blocks.SHM_SIGN_6_ODD, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_7_even", Blocks.SHM_SIGN_7_EVEN, CreativeTab.SHNAVIGATE);
        registries.registerBlockAndItem("shm_sign_7_odd", Blocks.SHM_SIGN_7_ODD, CreativeTab.SHNAVIGATE);

        // These reuse the block names above. Blocks and items live in separate registries, so the
        // same name does not clash.
        registries.registerItem("erailing_door_1", Items.ERAILING_DOOR_1, CreativeTab.SHSTATION);
        registries.registerItem("erailing_door_2", Items.ERAILING_DOOR_2, CreativeTab.SHSTATION);
        registries.registerItem("erailing_glass_1", Items.ERAILING_GLASS_1, CreativeTab.SHSTATION);
        registries.registerItem("erailing_glass_2", Items.ERAILING_GLASS_2, CreativeTab.SHSTATION);

        // Only the two doors and the beacon get block entity types registered here.
        registries.registerBlockEntityType("erailing_door_1", BlockEntitySHMetro.ERAILING_DOOR_TILE_ENTITY_1);
        registries.registerBlockEntityType("erailing_door_2", BlockEntitySHMetro.ERAILING_DOOR_TILE_ENTITY_2);
        registries.registerBlockEntityType("belief_beacon", BlockEntitySHMetro.BELIEF_BEACON_TILE_ENTITY);

        // Links the sign-types packet id to its server-side handler. The id and handler must stay
        // paired for the packet to be handled.
        Registry.registerNetworkReceiver(SHMPacketDefine.PACKET_SHM_SIGN_TYPES, SHMPacketTrainDataGuiServer::receiveSHMSignIdsC2S);
    }
}
