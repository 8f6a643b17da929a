/*
 * Declares the add-on's block entries as constants of an interface, each a RegistryObject wrapping
 * a supplier lambda, so no block constructor runs while the interface is initialized. Most entries
 * are plain class_2248 instances built from one of two settings chains. The rest use the add-on's
 * own block classes with numeric, boolean or enum variants. Items reads several of these entries
 * for its item forms. CreativeTab reads BELIEF_BEACON for every wrapper. The BlockWithEntity
 * entries read BlockEntity constants only when their suppliers run.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.blocks.BlockAC;
import com.syletia.shmetro.blocks.BlockBeliefBeacon;
import com.syletia.shmetro.blocks.BlockRailingDoor;
import com.syletia.shmetro.blocks.BlockRailingGlass;
import com.syletia.shmetro.blocks.BlockShanghaiPSDDoor;
import com.syletia.shmetro.blocks.BlockShanghaiPSDGlass;
import com.syletia.shmetro.blocks.BlockShanghaiPSDTop;
import com.syletia.shmetro.blocks.BlockShanghaiPass;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.blocks.BlockTipBlock;
import com.syletia.shmetro.blocks.BlockWithEntity;

import mtr.RegistryObject;

import net.minecraft.class_2248;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

/**
 * Interface fields are implicitly public, static and final, so each entry is one shared constant,
 * and Items and CreativeTab refer to these fields by name.
 */
public interface Blocks {
    /**
     * The 2020 gates use the one-argument BlockShanghaiPass constructor, unlike the 2000 and 2010
     * pairs below, which also pass the year; true marks the entrance.
     */
    RegistryObject<class_2248> SH_PASS_2020_ENTRANCE = new RegistryObject<>(() -> new BlockShanghaiPass(true));
    /**
     * Every ENTRANCE entry in this interface passes true and every EXIT entry passes false, for
     * all three gate years.
     */
    RegistryObject<class_2248>SH_PASS_2020_EXIT = new RegistryObject<>(() -> new BlockShanghaiPass(false));
    /**
     * The variant number 1 or 2 is repeated in Items and BlockEntity. A new variant needs
     * matching entries in all three places.
     */
    RegistryObject<class_2248> ERAILING_DOOR_1 = new RegistryObject<>(() -> new BlockRailingDoor(1));
    /**
     * Door variant 2; the glass entries below reuse the same 1 and 2 numbering through
     * BlockRailingGlass.
     */
    RegistryObject<class_2248> ERAILING_DOOR_2 = new RegistryObject<>(() -> new BlockRailingDoor(2));
    /**
     * Glass variant 1 has its item counterpart in Items.ERAILING_GLASS_1, which is built from
     * ItemRailingDoorGlass rather than from this entry.
     */
    RegistryObject<class_2248> ERAILING_GLASS_1 = new RegistryObject<>(() -> new BlockRailingGlass(1));
    RegistryObject<class_2248> ERAILING_GLASS_2 = new RegistryObject<>(() -> new BlockRailingGlass(2));
    /**
     * Uses a constructor reference instead of a lambda, so BlockBeliefBeacon is made with its
     * no-argument constructor; the creative tab wrappers all use this entry for their stacks.
     */
    RegistryObject<class_2248> BELIEF_BEACON = new RegistryObject<>(BlockBeliefBeacon::new);
    /**
     * A plain class_2248 from a settings chain: method_9639 takes class_3614.field_15914 and
     * class_3620.field_15993, then method_9632 receives 1.0F; most floor, tile, wall and pillar
     * entries below repeat this exact chain.
     */
    RegistryObject<class_2248> FLOOR = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    /**
     * FLOOR_OLD differs from FLOOR only in its class_3620 argument, field_16016 instead of
     * field_15993.
     */
    RegistryObject<class_2248> FLOOR_OLD = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_16016).method_9632(1.0F)));
    /**
     * This is the second settings chain used in the file: class_3614.field_15953 with
     * class_3620.field_33533, again followed by method_9632(1.0F).
     */
    RegistryObject<class_2248> TICKET_MACHINE_2010 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * TICKET_MACHINE_2010_INWALL has exactly the same settings as TICKET_MACHINE_2010, so the two
     * are built by identical calls and differ only by field name.
     */
    RegistryObject<class_2248> TICKET_MACHINE_2010_INWALL = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * Each lambda calls method_9639 afresh rather than reading a shared settings field, so editing
     * one entry's chain leaves the others unchanged.
     */
    RegistryObject<class_2248> TICKET_MACHINE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * EVEN entries pass false and ODD entries pass true, with the number running from 2 to 7. Each
     * pair must match the entity created for the same name in BlockEntity.
     */
    RegistryObject<class_2248> SHM_SIGN_2_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(2,false));
    RegistryObject<class_2248> SHM_SIGN_2_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(2,true));
    RegistryObject<class_2248> SHM_SIGN_3_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(3,false));
    RegistryObject<class_2248> SHM_SIGN_3_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(3,true));
    RegistryObject<class_2248> SHM_SIGN_4_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(4,false));
    RegistryObject<class_2248> SHM_SIGN_4_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(4,true));
    RegistryObject<class_2248> SHM_SIGN_5_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(5,false));
    RegistryObject<class_2248> SHM_SIGN_5_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(5,true));
    RegistryObject<class_2248> SHM_SIGN_6_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(6,false));
    RegistryObject<class_2248> SHM_SIGN_6_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(6,true));
    RegistryObject<class_2248> SHM_SIGN_7_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(7,false));
    RegistryObject<class_2248> SHM_SIGN_7_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(7,true));
    /**
     * The middle sign passes 0 for the number and false for the flag, outside the 2 to 13 range
     * used by the numbered EVEN and ODD pairs.
     */
    RegistryObject<class_2248> SHM_SIGN_MIDDLE = new RegistryObject<>(() -> new BlockShanghaiSign(0,false));
    /**
     * The 2000 pair passes the year as the first argument through the two-argument
     * BlockShanghaiPass constructor.
     */
    RegistryObject<class_2248> SH_PASS_2000_ENTRANCE = new RegistryObject<>(() -> new BlockShanghaiPass(2000, true));
    RegistryObject<class_2248> SH_PASS_2000_EXIT = new RegistryObject<>(() -> new BlockShanghaiPass(2000, false));
    /**
     * The 2010 pair follows the same year-and-side form as 2000, with true for the entrance and
     * false for the exit.
     */
    RegistryObject<class_2248> SH_PASS_2010_ENTRANCE = new RegistryObject<>(() -> new BlockShanghaiPass(2010, true));
    RegistryObject<class_2248> SH_PASS_2010_EXIT = new RegistryObject<>(() -> new BlockShanghaiPass(2010, false));
    /**
     * The numbered sign pairs continue here from 8 to 13 with the same rule as the earlier group:
     * EVEN passes false and ODD passes true.
     */
    RegistryObject<class_2248> SHM_SIGN_8_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(8,false));
    RegistryObject<class_2248> SHM_SIGN_8_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(8,true));
    RegistryObject<class_2248> SHM_SIGN_9_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(9,false));
    RegistryObject<class_2248> SHM_SIGN_9_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(9,true));
    RegistryObject<class_2248> SHM_SIGN_10_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(10,false));
    RegistryObject<class_2248> SHM_SIGN_10_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(10,true));
    RegistryObject<class_2248> SHM_SIGN_11_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(11,false));
    RegistryObject<class_2248> SHM_SIGN_11_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(11,true));
    RegistryObject<class_2248> SHM_SIGN_12_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(12,false));
    RegistryObject<class_2248> SHM_SIGN_12_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(12,true));
    RegistryObject<class_2248> SHM_SIGN_13_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(13,false));
    RegistryObject<class_2248> SHM_SIGN_13_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(13,true));
    /**
     * Each PSD door takes a BlockShanghaiPSDTop.EnumPSDTop constant, and the door set uses BLANK,
     * RUNIN and RAILMAP.
     */
    RegistryObject<class_2248> SH_PSD_DOOR_BLANK = new RegistryObject<>(() -> new BlockShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.BLANK));
    RegistryObject<class_2248> SH_PSD_DOOR_RUNIN = new RegistryObject<>(() -> new BlockShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.RUNIN));
    RegistryObject<class_2248> SH_PSD_DOOR_RAILMAP = new RegistryObject<>(() -> new BlockShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.RAILMAP));
    /**
     * The glass set uses BLANK, DESTINATION and RAILMAP, so RUNIN appears only on a door and
     * DESTINATION only on glass.
     */
    RegistryObject<class_2248> SH_PSD_GLASS_BLANK = new RegistryObject<>(() -> new BlockShanghaiPSDGlass(BlockShanghaiPSDTop.EnumPSDTop.BLANK));
    RegistryObject<class_2248> SH_PSD_GLASS_DESTINATION = new RegistryObject<>(() -> new BlockShanghaiPSDGlass(BlockShanghaiPSDTop.EnumPSDTop.DESTINATION));
    RegistryObject<class_2248> SH_PSD_GLASS_RAILMAP = new RegistryObject<>(() -> new BlockShanghaiPSDGlass(BlockShanghaiPSDTop.EnumPSDTop.RAILMAP));
    /**
     * The top piece takes no enum argument, although BlockShanghaiPSDTop is the class that
     * declares EnumPSDTop.
     */
    RegistryObject<class_2248> SH_PSD_TOP = new RegistryObject<>(() -> new BlockShanghaiPSDTop());
    /**
     * Nine BlockTipBlock entries follow, all built by the same no-argument call, so nothing passed
     * here tells them apart.
     */
    RegistryObject<class_2248> TIPS_MONITOR = new RegistryObject<>(() -> new BlockTipBlock());
    RegistryObject<class_2248> TIPS_ESCALATOR = new RegistryObject<>(() -> new BlockTipBlock());
    RegistryObject<class_2248> TIPS_ESCALATOR_BIG = new RegistryObject<>(() -> new BlockTipBlock());
    RegistryObject<class_2248> TIPS_SECURITY_CHECK = new RegistryObject<>(() -> new BlockTipBlock());
    RegistryObject<class_2248> TIPS_FIREWAY = new RegistryObject<>(() -> new BlockTipBlock());
    RegistryObject<class_2248> TIPS_RUBBISH = new RegistryObject<>(() -> new BlockTipBlock());
    /**
     * UNDERSIGN_TIP_1 to UNDERSIGN_TIP_3 use the same BlockTipBlock call as the TIPS entries
     * above.
     */
    RegistryObject<class_2248> UNDERSIGN_TIP_1 = new RegistryObject<>(() -> new BlockTipBlock());
    RegistryObject<class_2248> UNDERSIGN_TIP_2 = new RegistryObject<>(() -> new BlockTipBlock());
    RegistryObject<class_2248> UNDERSIGN_TIP_3 = new RegistryObject<>(() -> new BlockTipBlock());
    /**
     * BlockWithEntity receives a BlockEntity constant. Because that constant is read inside the
     * lambda, BlockEntity is touched only when this supplier runs, not when Blocks is initialized.
     */
    RegistryObject<class_2248> GD = new RegistryObject<>(() -> new BlockWithEntity(BlockEntity.GD_TILE_ENTITY));
    /**
     * AC uses its own BlockAC class with no arguments instead of BlockWithEntity.
     */
    RegistryObject<class_2248> AC = new RegistryObject<>(() -> new BlockAC());
    /**
     * The BlockWithEntity constructor takes only the BlockEntity constant, so each entry must name
     * the constant meant for it.
     */
    RegistryObject<class_2248> IRON_FRAME = new RegistryObject<>(() -> new BlockWithEntity(BlockEntity.IRON_FRAME_TILE_ENTITY));
    RegistryObject<class_2248> SECURITY_CHECK_POLE = new RegistryObject<>(() -> new BlockWithEntity(BlockEntity.SECURITY_CHECK_POLE_TILE_ENTITY));
    /**
     * The single and double boards are separate entries, each with its own BlockEntity constant.
     */
    RegistryObject<class_2248> STN_INF_BOARD_SINGLE = new RegistryObject<>(() -> new BlockWithEntity(BlockEntity.STATION_INFO_BOARD_SINGLE_TILE_ENTITY));
    RegistryObject<class_2248> STN_INF_BOARD_DOUBLE = new RegistryObject<>(() -> new BlockWithEntity(BlockEntity.STATION_INFO_BOARD_DOUBLE_TILE_ENTITY));
    /**
     * STEEL uses the second settings chain, not the FLOOR chain that the entries after it use.
     */
    RegistryObject<class_2248> STEEL = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * FLOOR_MARBLE_BROWN through CARPET repeat FLOOR's chain exactly, so changing FLOOR's
     * arguments alone does not change them.
     */
    RegistryObject<class_2248> FLOOR_MARBLE_BROWN = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    /**
     * This run passes class_3620.field_15993 like FLOOR, not field_16016 like FLOOR_OLD.
     */
    RegistryObject<class_2248> FLOOR_PVC = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> FLOOR_STAIR = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> MARBLE_BASE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> CELLING = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> PLASTIC_PLANK = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> TILES_TIC = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> TILES_PENCIL = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> TILES_PENCIL_W = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    /**
     * The pillar and wall pieces are separate plain entries for each position; no state or
     * orientation argument is passed to any of them.
     */
    RegistryObject<class_2248> PILLAR_BOTTOM = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> PILLAR_MID = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> PILLAR_RBOTTOM = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> PILLAR_RMID = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> WALL_BOTTOM_LEFT = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> WALL_BOTTOM_RIGHT = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> WALL_MID_LEFT = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> WALL_MID_RIGHT = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> WALL_BRICK_WHITE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> CARPET = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    /**
     * From here to SH_PSD_END, every entry is a plain class_2248 on the second chain, the same as
     * TICKET_MACHINE.
     */
    RegistryObject<class_2248> LIGHT_BAR_NAKE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> LIGHT_BAR_DOUBLE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> LIGHT_BAR_DOUBLE_WRAPPED = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> LIGHT_BAR_OPEN = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> LIGHT_BAR_GRID = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * FENCE_LINE1 and FENCE_LINE9 are built identically, and the digits appear only in their
     * names.
     */
    RegistryObject<class_2248> FENCE_LINE1 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> FENCE_LINE9 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * TICKET_MACHINE_L1 to L4 and L9 all share the same settings and differ only by field name.
     */
    RegistryObject<class_2248> TICKET_MACHINE_L1 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> TICKET_MACHINE_L2 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> TICKET_MACHINE_L3 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> TICKET_MACHINE_L4 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> TICKET_MACHINE_L9 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * DOOR_CHECKER and DOOR_CHECKER_NEW are built by identical calls.
     */
    RegistryObject<class_2248> DOOR_CHECKER = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> DOOR_CHECKER_NEW = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> ANNOUNCEMENT_BOARD = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> BAFFLE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> ISOLATION_FENCE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> WETFLOOR = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> EMERGENCY_STOP = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> EMERGENCY_EXIT = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> PLATFORM_MONITOR = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> PSD_CONTROLLER = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> SH_METRO_MAP_GEO = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> SECURITY_CHECK_MACHINE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> SHM_SIGN_POLE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * BELIEF_BEACON_ONWALL and BELIEF_BEACON_POLE are plain class_2248 instances, not
     * BlockBeliefBeacon like BELIEF_BEACON.
     */
    RegistryObject<class_2248> BELIEF_BEACON_ONWALL = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> BELIEF_BEACON_POLE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * The railing end pieces are plain entries, unlike ERAILING_DOOR and ERAILING_GLASS, which use
     * their own classes with a variant number.
     */
    RegistryObject<class_2248> ERAILING_END = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> ERAILING_END_CORNER = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * Items.SH_PSD_END reads this entry inside its supplier, so renaming or removing it breaks
     * that item.
     */
    RegistryObject<class_2248> SH_PSD_END = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));



}
