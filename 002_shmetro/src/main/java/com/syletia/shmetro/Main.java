/*
 * Sets up the mod's content at load time: one static entry point passes every item, block,
 * combined block-and-item entry, block-entity type and two network receivers to registration
 * calls, each under a fixed string id. All of these go through the RegistriesWrapper passed in,
 * except the packet receivers, which go straight to the mtr Registry. The class keeps no mutable
 * state; the only shared values are the mod id constant and the logger built from it. Nothing here
 * guards against a second call, so a repeated init issues every registration again.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.network.SHMPacketDefine;
import com.syletia.shmetro.network.SHMPacketGDServer;
import com.syletia.shmetro.network.SHMPacketTrainDataGuiServer;

import mtr.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Has no instance state; every member is static.
 */
public class Main {

	/**
	 * Public so other classes can read it; it also names the logger below, so changing it renames
	 * the log channel too.
	 */
	public static final String MOD_ID = "shmetro";
	/**
	 * Log4j logger named by MOD_ID; being static final, it is created once when the class
	 * initialises and is shared by every user of LOGGER.
	 */
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	/**
	 * Runs the registrations in a fixed order: standalone items, standalone blocks, paired
	 * block-and-item entries, block-entity types, then packet receivers. Each string id goes with
	 * a constant from Items, Blocks or BlockEntity, and the wrapper decides what is done with
	 * them. The same id string often appears in several groups, e.g. erailing_door_1 as an item, a
	 * block and a block-entity type, because each call kind targets a different kind of entry.
	 */
	public static void init(RegistriesWrapper registries) {
		// Startup banner only; neither info line affects registration.
		LOGGER.info("- Metro? \'W\'etro!");
		// The version text is a literal inside this message and must be edited by hand; the two
		// concatenated literals still form a single constant string.
		LOGGER.info("The Shanghai " + "Wetro Mod v1.0.1 loaded");

		// These items are registered apart from their blocks rather than through
		// registerBlockAndItem; each id here reappears in a registerBlock call further down, as
		// erailing_door_1 does.
		registries.registerItem("erailing_door_1", Items.ERAILING_DOOR_1, CreativeTab.SHFACILITIES);
		registries.registerItem("erailing_door_2", Items.ERAILING_DOOR_2, CreativeTab.SHFACILITIES);
		registries.registerItem("erailing_glass_1", Items.ERAILING_GLASS_1, CreativeTab.SHFACILITIES);
		registries.registerItem("erailing_glass_2", Items.ERAILING_GLASS_2, CreativeTab.SHFACILITIES);

		// Screen-door items; psd_top is absent here and appears only as a block and a block-entity
		// id.
		registries.registerItem("psd_door_blank", Items.SH_PSD_DOOR_BLANK, CreativeTab.SHFACILITIES);
		registries.registerItem("psd_door_runin", Items.SH_PSD_DOOR_RUNIN, CreativeTab.SHFACILITIES);
		registries.registerItem("psd_door_railmap", Items.SH_PSD_DOOR_RAILMAP, CreativeTab.SHFACILITIES);
		registries.registerItem("psd_glass_railmap", Items.SH_PSD_GLASS_RAILMAP, CreativeTab.SHFACILITIES);
		registries.registerItem("psd_glass_destination", Items.SH_PSD_GLASS_DESTINATION, CreativeTab.SHFACILITIES);
		registries.registerItem("psd_glass_blank", Items.SH_PSD_GLASS_BLANK, CreativeTab.SHFACILITIES);
		registries.registerItem("psd_end", Items.SH_PSD_END, CreativeTab.SHFACILITIES);

		// Blocks registered without an item of their own; where they have an item, it comes from
		// the registerItem calls above.
		registries.registerBlock("erailing_door_1", Blocks.ERAILING_DOOR_1);
		registries.registerBlock("erailing_door_2", Blocks.ERAILING_DOOR_2);
		registries.registerBlock("erailing_glass_1", Blocks.ERAILING_GLASS_1);
		registries.registerBlock("erailing_glass_2", Blocks.ERAILING_GLASS_2);

		// shm_sign_middle is registered only as a block: no item or block-entity call in this
		// method uses that id.
		registries.registerBlock("shm_sign_middle", Blocks.SHM_SIGN_MIDDLE);

		// Eight screen-door blocks; of these, door_blank, door_railmap, door_runin and top also
		// get block-entity types below, while the three glass variants and psd_end do not.
		registries.registerBlock("psd_door_blank", Blocks.SH_PSD_DOOR_BLANK);
		registries.registerBlock("psd_door_railmap", Blocks.SH_PSD_DOOR_RAILMAP);
		registries.registerBlock("psd_door_runin", Blocks.SH_PSD_DOOR_RUNIN);
		registries.registerBlock("psd_glass_railmap", Blocks.SH_PSD_GLASS_RAILMAP);
		registries.registerBlock("psd_glass_destination", Blocks.SH_PSD_GLASS_DESTINATION);
		registries.registerBlock("psd_glass_blank", Blocks.SH_PSD_GLASS_BLANK);
		registries.registerBlock("psd_top", Blocks.SH_PSD_TOP);
		registries.registerBlock("psd_end", Blocks.SH_PSD_END);

		// The four-argument form adds a tooltip translation key; the key is a separate string from
		// the id, e.g. erailing_end_single uses tooltip.shmetro.erailing_end.
		registries.registerBlockAndItem("erailing_end_single", Blocks.ERAILING_END, CreativeTab.SHFACILITIES, "tooltip.shmetro.erailing_end");
		registries.registerBlockAndItem("erailing_end_corner", Blocks.ERAILING_END_CORNER, CreativeTab.SHFACILITIES, "tooltip.shmetro.erailing_end_corner");

		// Three entrance/exit pairs, one per suffix 2000, 2010 and 2020; their block-entity types
		// are registered near the end under ids with a different word order.
		registries.registerBlockAndItem("passing_entrance_2000", Blocks.SH_PASS_2000_ENTRANCE, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("passing_exit_2000", Blocks.SH_PASS_2000_EXIT, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("passing_entrance_2010", Blocks.SH_PASS_2010_ENTRANCE, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("passing_exit_2010", Blocks.SH_PASS_2010_EXIT, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("passing_entrance_2020", Blocks.SH_PASS_2020_ENTRANCE, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("passing_exit_2020", Blocks.SH_PASS_2020_EXIT, CreativeTab.SHFACILITIES);

		// 兵马俑指示灯系列
		registries.registerBlockAndItem("belief_beacon", Blocks.BELIEF_BEACON, CreativeTab.SHNAVIGATE);
		// Of the three beacon entries, only belief_beacon gets a block-entity type below; the wall
		// and pole forms are registered as block and item only.
		registries.registerBlockAndItem("belief_beacon_onwall", Blocks.BELIEF_BEACON_ONWALL, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("belief_beacon_pole", Blocks.BELIEF_BEACON_POLE, CreativeTab.SHNAVIGATE);

		// 安检机
		registries.registerBlockAndItem("security_check_machine", Blocks.SECURITY_CHECK_MACHINE, CreativeTab.SHFACILITIES);
		// The pole gets a block-entity type later; the machine does not.
		registries.registerBlockAndItem("security_check_pole", Blocks.SECURITY_CHECK_POLE, CreativeTab.SHFACILITIES);

		// *建造用建材*
		registries.registerBlockAndItem("floor", Blocks.FLOOR, CreativeTab.SHBLOCKS);
		// Building materials in this run all go to the SHBLOCKS tab.
		registries.registerBlockAndItem("steel", Blocks.STEEL, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("floor_old", Blocks.FLOOR_OLD, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("floor_marble_brown", Blocks.FLOOR_MARBLE_BROWN, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("floor_pvc", Blocks.FLOOR_PVC, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("floor_stair", Blocks.FLOOR_STAIR, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("marble_base", Blocks.MARBLE_BASE, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("celling", Blocks.CELLING, CreativeTab.SHBLOCKS);

		// The string id and the constant name need not match: tile_tic is passed with TILES_TIC,
		// and tile_pencil with TILES_PENCIL.
		registries.registerBlockAndItem("plastic_plank", Blocks.PLASTIC_PLANK, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("tile_tic", Blocks.TILES_TIC, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("tile_pencil", Blocks.TILES_PENCIL, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("tile_pencil_w", Blocks.TILES_PENCIL_W, CreativeTab.SHBLOCKS);

		registries.registerBlockAndItem("wall_pillar_bottom", Blocks.PILLAR_BOTTOM, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("wall_pillar_middle", Blocks.PILLAR_MID, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("wall_pillar_round", Blocks.PILLAR_RBOTTOM, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("wall_pillar_round_middle", Blocks.PILLAR_RMID, CreativeTab.SHBLOCKS);

		registries.registerBlockAndItem("wall_bottom_left", Blocks.WALL_BOTTOM_LEFT, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("wall_bottom_right", Blocks.WALL_BOTTOM_RIGHT, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("wall_middle_left", Blocks.WALL_MID_LEFT, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("wall_middle_right", Blocks.WALL_MID_RIGHT, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("wall_brick_white", Blocks.WALL_BRICK_WHITE, CreativeTab.SHBLOCKS);

		registries.registerBlockAndItem("light_bar_nake", Blocks.LIGHT_BAR_NAKE, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("light_bar_double", Blocks.LIGHT_BAR_DOUBLE, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("light_bar_double_wrapped", Blocks.LIGHT_BAR_DOUBLE_WRAPPED, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("light_bar_open", Blocks.LIGHT_BAR_OPEN, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("light_bar_grid", Blocks.LIGHT_BAR_GRID, CreativeTab.SHBLOCKS);

		// Mixed group: iron_frame goes to SHBLOCKS while its neighbours go to SHFACILITIES, and of
		// this group only iron_frame gets a block-entity type later.
		registries.registerBlockAndItem("emergency_stop", Blocks.EMERGENCY_STOP, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("iron_frame", Blocks.IRON_FRAME, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("platform_monitor", Blocks.PLATFORM_MONITOR, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("carpet", Blocks.CARPET, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("psd_controller", Blocks.PSD_CONTROLLER, CreativeTab.SHFACILITIES);

		// 标志牌系列
		registries.registerBlockAndItem("shm_sign_2_even", Blocks.SHM_SIGN_2_EVEN, CreativeTab.SHNAVIGATE);
		// Signs come in even and odd forms for each size from 2 to 13, 24 ids in all; each of them
		// also gets a block-entity type below under the same id.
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
		registries.registerBlockAndItem("shm_sign_8_even", Blocks.SHM_SIGN_8_EVEN, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_8_odd", Blocks.SHM_SIGN_8_ODD, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_9_even", Blocks.SHM_SIGN_9_EVEN, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_9_odd", Blocks.SHM_SIGN_9_ODD, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_10_even", Blocks.SHM_SIGN_10_EVEN, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_10_odd", Blocks.SHM_SIGN_10_ODD, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_11_even", Blocks.SHM_SIGN_11_EVEN, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_11_odd", Blocks.SHM_SIGN_11_ODD, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_12_even", Blocks.SHM_SIGN_12_EVEN, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_12_odd", Blocks.SHM_SIGN_12_ODD, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_13_even", Blocks.SHM_SIGN_13_EVEN, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("shm_sign_13_odd", Blocks.SHM_SIGN_13_ODD, CreativeTab.SHNAVIGATE);
		// The pole closes the sign group but, unlike the numbered signs, has no block-entity type.
		registries.registerBlockAndItem("shm_sign_pole", Blocks.SHM_SIGN_POLE, CreativeTab.SHNAVIGATE);
		// 信息显示屏
		registries.registerBlockAndItem("station_info_single", Blocks.STN_INF_BOARD_SINGLE, CreativeTab.SHNAVIGATE);
		// The block-entity types for these two boards use the shorter ids stn_info_single and
		// stn_info_double rather than station_info_single and station_info_double.
		registries.registerBlockAndItem("station_info_double", Blocks.STN_INF_BOARD_DOUBLE, CreativeTab.SHNAVIGATE);

		// 站内信息
		registries.registerBlockAndItem("tips_monitor", Blocks.TIPS_MONITOR, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("tips_escalator", Blocks.TIPS_ESCALATOR, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("tips_escalator_big", Blocks.TIPS_ESCALATOR_BIG, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("tips_security_check", Blocks.TIPS_SECURITY_CHECK, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("tips_fireway", Blocks.TIPS_FIREWAY, CreativeTab.SHNAVIGATE);
		registries.registerBlockAndItem("tips_rubbish", Blocks.TIPS_RUBBISH, CreativeTab.SHNAVIGATE);

		// 站点信息、导向图
		registries.registerBlockAndItem("shmetro_map_geometry", Blocks.SH_METRO_MAP_GEO, CreativeTab.SHNAVIGATE);
		// Of these two, only gd gets a block-entity type and its own update packet receiver at the
		// end of init.
		registries.registerBlockAndItem("gd", Blocks.GD, CreativeTab.SHNAVIGATE);

		// *售票机器*
		registries.registerBlockAndItem("ticket_machine_line1", Blocks.TICKET_MACHINE_L1, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("ticket_machine_line2", Blocks.TICKET_MACHINE_L2, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("ticket_machine_line3", Blocks.TICKET_MACHINE_L3, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("ticket_machine_line4", Blocks.TICKET_MACHINE_L4, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("ticket_machine_line9", Blocks.TICKET_MACHINE_L9, CreativeTab.SHFACILITIES);

		// *安全门*
		registries.registerBlockAndItem("door_checker", Blocks.DOOR_CHECKER, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("door_checker_new", Blocks.DOOR_CHECKER_NEW, CreativeTab.SHFACILITIES);

		// *其他*
		registries.registerBlockAndItem("annboard", Blocks.ANNOUNCEMENT_BOARD, CreativeTab.SHFACILITIES);
		// ac also gets a block-entity type below; the rest of this group does not.
		registries.registerBlockAndItem("ac", Blocks.AC, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("baffle", Blocks.BAFFLE, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("isolation_fence", Blocks.ISOLATION_FENCE, CreativeTab.SHFACILITIES);
		registries.registerBlockAndItem("wetfloor", Blocks.WETFLOOR, CreativeTab.SHFACILITIES);
		// The two fences sit among facility entries here but are placed in SHBLOCKS, not
		// SHFACILITIES.
		registries.registerBlockAndItem("fence_line1", Blocks.FENCE_LINE1, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("fence_line9", Blocks.FENCE_LINE9, CreativeTab.SHBLOCKS);
		registries.registerBlockAndItem("emergency_exit", Blocks.EMERGENCY_EXIT, CreativeTab.SHFACILITIES);

		// 地标
		registries.registerBlockAndItem("undersign_tip_1", Blocks.UNDERSIGN_TIP_1, CreativeTab.SHNAVIGATE, "tooltip.shmetro.undersign_1");
		// Each under-sign tip carries its own tooltip key, numbered to match its id.
		registries.registerBlockAndItem("undersign_tip_2", Blocks.UNDERSIGN_TIP_2, CreativeTab.SHNAVIGATE, "tooltip.shmetro.undersign_2");
		registries.registerBlockAndItem("undersign_tip_3", Blocks.UNDERSIGN_TIP_3, CreativeTab.SHNAVIGATE, "tooltip.shmetro.undersign_3");

		// Block-entity types take only an id and a BlockEntity constant, with no creative tab or
		// tooltip.
		registries.registerBlockEntityType("erailing_door_1", BlockEntity.ERAILING_DOOR_TILE_ENTITY_1);
		registries.registerBlockEntityType("erailing_door_2", BlockEntity.ERAILING_DOOR_TILE_ENTITY_2);

		registries.registerBlockEntityType("belief_beacon", BlockEntity.BELIEF_BEACON_TILE_ENTITY);

		// The same 24 ids as the sign blocks above, in the same order.
		registries.registerBlockEntityType("shm_sign_2_even", BlockEntity.SHM_SIGN_2_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_2_odd", BlockEntity.SHM_SIGN_2_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_3_even", BlockEntity.SHM_SIGN_3_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_3_odd", BlockEntity.SHM_SIGN_3_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_4_even", BlockEntity.SHM_SIGN_4_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_4_odd", BlockEntity.SHM_SIGN_4_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_5_even", BlockEntity.SHM_SIGN_5_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_5_odd", BlockEntity.SHM_SIGN_5_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_6_even", BlockEntity.SHM_SIGN_6_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_6_odd", BlockEntity.SHM_SIGN_6_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_7_even", BlockEntity.SHM_SIGN_7_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_7_odd", BlockEntity.SHM_SIGN_7_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_8_even", BlockEntity.SHM_SIGN_8_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_8_odd", BlockEntity.SHM_SIGN_8_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_9_even", BlockEntity.SHM_SIGN_9_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_9_odd", BlockEntity.SHM_SIGN_9_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_10_even", BlockEntity.SHM_SIGN_10_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_10_odd", BlockEntity.SHM_SIGN_10_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_11_even", BlockEntity.SHM_SIGN_11_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_11_odd", BlockEntity.SHM_SIGN_11_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_12_even", BlockEntity.SHM_SIGN_12_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_12_odd", BlockEntity.SHM_SIGN_12_ODD_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_13_even", BlockEntity.SHM_SIGN_13_EVEN_TILE_ENTITY);
		registries.registerBlockEntityType("shm_sign_13_odd", BlockEntity.SHM_SIGN_13_ODD_TILE_ENTITY);

		// Here psd_door_blank follows railmap and runin; the ids are still the same strings used
		// for the matching blocks.
		registries.registerBlockEntityType("psd_door_railmap", BlockEntity.SH_PSD_DOOR_RAILMAP_TILE_ENTITY);
		registries.registerBlockEntityType("psd_door_runin", BlockEntity.SH_PSD_DOOR_RUNIN_TILE_ENTITY);
		registries.registerBlockEntityType("psd_door_blank", BlockEntity.SH_PSD_DOOR_BLANK_TILE_ENTITY);
		registries.registerBlockEntityType("psd_top", BlockEntity.SH_PSD_TOP_TILE_ENTITY);

		registries.registerBlockEntityType("gd", BlockEntity.GD_TILE_ENTITY);

		registries.registerBlockEntityType("ac", BlockEntity.AC_TILE_ENTITY);

		registries.registerBlockEntityType("iron_frame", BlockEntity.IRON_FRAME_TILE_ENTITY);

		registries.registerBlockEntityType("security_check_pole", BlockEntity.SECURITY_CHECK_POLE_TILE_ENTITY);

		// 平交门
		registries.registerBlockEntityType("passing_2000_entrance", BlockEntity.PASSING_2000_IN_TILE_ENTITY);
		// These ids put the year before entrance or exit (passing_2000_exit), whereas the matching
		// blocks use passing_exit_2000, so searching by one form will not find the other.
		registries.registerBlockEntityType("passing_2000_exit", BlockEntity.PASSING_2000_OUT_TILE_ENTITY);
		registries.registerBlockEntityType("passing_2010_entrance", BlockEntity.PASSING_2010_IN_TILE_ENTITY);
		registries.registerBlockEntityType("passing_2010_exit", BlockEntity.PASSING_2010_OUT_TILE_ENTITY);
		registries.registerBlockEntityType("passing_2020_entrance", BlockEntity.PASSING_2020_IN_TILE_ENTITY);
		registries.registerBlockEntityType("passing_2020_exit", BlockEntity.PASSING_2020_OUT_TILE_ENTITY);

		registries.registerBlockEntityType("stn_info_single", BlockEntity.STATION_INFO_BOARD_SINGLE_TILE_ENTITY);
		registries.registerBlockEntityType("stn_info_double", BlockEntity.STATION_INFO_BOARD_DOUBLE_TILE_ENTITY);

		// PACKET
		Registry.registerNetworkReceiver(SHMPacketDefine.PACKET_SHM_SIGN_TYPES, SHMPacketTrainDataGuiServer::receiveSHMSignIdsC2S);
		// Each receiver pairs a packet id from SHMPacketDefine with a handler method reference;
		// both handler names end in C2S, marking packets sent from client to server. These two
		// calls go to mtr's Registry directly instead of the wrapper used above.
		Registry.registerNetworkReceiver(SHMPacketDefine.PACKET_SHM_GD_UPDATE, SHMPacketGDServer::receiveSHMGDUpdateC2S);
	}

}
