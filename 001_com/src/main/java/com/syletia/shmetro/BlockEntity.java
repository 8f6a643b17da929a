/*
 * Declares one RegistryObject holder per block-entity type, each wrapping a supplier that passes a
 * (pos, state) factory and its block from Blocks to RegistryUtilities.getBlockEntityType. The
 * Blocks lookups and factories sit inside those suppliers, so none of them runs while this
 * interface initializes; each runs only when its holder's supplier is invoked, and by then the
 * Blocks holder must be able to give its block. Block classes read these holders back: entity
 * constructors call get() on one to pass as their type, and BlockShanghaiSign and
 * BlockShanghaiPass index fixed lists of them, so the arguments baked in here and the order of
 * those lists must agree.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.blocks.BlockRailingDoor;
import com.syletia.shmetro.blocks.BlockShanghaiPSDDoor;
import com.syletia.shmetro.blocks.BlockShanghaiPSDTop;
import com.syletia.shmetro.blocks.BlockShanghaiPass;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.entity.BlockEntityAC;
import com.syletia.shmetro.entity.BlockEntityBeliefBeacon;
import com.syletia.shmetro.entity.BlockEntityGlobalPosition;
import com.syletia.shmetro.entity.BlockEntityIronFrame;
import com.syletia.shmetro.entity.BlockEntitySecurityCheckPole;
import com.syletia.shmetro.entity.BlockEntityStationInfo;

import mtr.RegistryObject;
import mtr.block.BlockPSDAPGDoorBase;
import mtr.mappings.RegistryUtilities;

import net.minecraft.class_2591;

/**
 * Interface fields are implicitly public, static and final, so each holder is one shared constant
 * reached as BlockEntity.NAME from any package.
 */
public interface BlockEntity {
    /**
     * Variant 1: the lambda passes 1, and TileEntityERailingDoor picks ERAILING_DOOR_TILE_ENTITY_1
     * for exactly that number, so entities this type creates are constructed with this same
     * holder's type.
     */
    RegistryObject<class_2591<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> ERAILING_DOOR_TILE_ENTITY_1 = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockRailingDoor.TileEntityERailingDoor(blockPos,blockState,1), Blocks.ERAILING_DOOR_1.get()));
    /**
     * Variant 2: TileEntityERailingDoor sends every number other than 1 to this holder, so any
     * further number would also land here.
     */
    RegistryObject<class_2591<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> ERAILING_DOOR_TILE_ENTITY_2 = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockRailingDoor.TileEntityERailingDoor(blockPos,blockState,2), Blocks.ERAILING_DOOR_2.get()));
    /**
     * Created through BlockEntityBeliefBeacon's (pos, state) constructor; BlockBeliefBeacon hands
     * this holder to BlockWithEntity, which calls get() when the block needs an entity.
     */
    RegistryObject<class_2591<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> BELIEF_BEACON_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityBeliefBeacon::new, Blocks.BELIEF_BEACON.get()));
    /**
     * Sign types take (length, isOdd). TileEntityRailwaySign looks up its own type at (length - 2)
     * * 2 + (isOdd ? 1 : 0) in BlockShanghaiSign.TILE_ENTITY_TYPES, so this 2-even holder must
     * stay at index 0 there and the length given here must match that index.
     */
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_2_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(2, false,blockPos, blockState), Blocks.SHM_SIGN_2_EVEN.get()));
    /**
     * Length 2 with isOdd true gives (2 - 2) * 2 + 1 = 1, the second list entry.
     */
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_2_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(2, true,blockPos, blockState), Blocks.SHM_SIGN_2_ODD.get()));
    /**
     * Each further length adds an even and an odd entry, so length 3 even sits at (3 - 2) * 2 = 2.
     */
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_3_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(3, false,blockPos, blockState), Blocks.SHM_SIGN_3_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_3_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(3, true,blockPos, blockState), Blocks.SHM_SIGN_3_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_4_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(4, false,blockPos, blockState), Blocks.SHM_SIGN_4_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_4_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(4, true,blockPos, blockState), Blocks.SHM_SIGN_4_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_5_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(5, false,blockPos, blockState), Blocks.SHM_SIGN_5_EVEN.get()));
    /**
     * Worked case: length 5 odd gives (5 - 2) * 2 + 1 = 7, the eighth entry of TILE_ENTITY_TYPES,
     * which is this holder.
     */
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_5_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(5, true,blockPos, blockState), Blocks.SHM_SIGN_5_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_6_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(6, false,blockPos, blockState), Blocks.SHM_SIGN_6_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_6_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(6, true,blockPos, blockState), Blocks.SHM_SIGN_6_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_7_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(7, false,blockPos, blockState), Blocks.SHM_SIGN_7_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_7_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(7, true,blockPos, blockState), Blocks.SHM_SIGN_7_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_8_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(8, false,blockPos, blockState), Blocks.SHM_SIGN_8_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_8_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(8, true,blockPos, blockState), Blocks.SHM_SIGN_8_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_9_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(9, false,blockPos, blockState), Blocks.SHM_SIGN_9_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_9_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(9, true,blockPos, blockState), Blocks.SHM_SIGN_9_ODD.get()));
    /**
     * The length passed here also sizes the entity's sign id array, so a length-10 sign starts
     * with 10 null slots.
     */
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_10_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(10, false,blockPos, blockState), Blocks.SHM_SIGN_10_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_10_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(10, true,blockPos, blockState), Blocks.SHM_SIGN_10_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_11_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(11, false,blockPos, blockState), Blocks.SHM_SIGN_11_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_11_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(11, true,blockPos, blockState), Blocks.SHM_SIGN_11_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_12_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(12, false,blockPos, blockState), Blocks.SHM_SIGN_12_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_12_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(12, true,blockPos, blockState), Blocks.SHM_SIGN_12_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_13_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(13, false,blockPos, blockState), Blocks.SHM_SIGN_13_EVEN.get()));
    /**
     * This is the last sign type, at index (13 - 2) * 2 + 1 = 23. A length of 1 or 14 would give
     * -2 or 24 and List.get would throw, while for length 0 BlockShanghaiSign's method_10123
     * returns null before any lookup.
     */
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_13_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(13, true,blockPos, blockState), Blocks.SHM_SIGN_13_ODD.get()));
    /**
     * PSD door types carry an EnumPSDTop kind. TileEntityShanghaiPSDDoor.getType maps RAILMAP back
     * to this holder, so the kind here and the switch there must agree.
     */
    RegistryObject<class_2591<BlockShanghaiPSDDoor.TileEntityShanghaiPSDDoor>> SH_PSD_DOOR_RAILMAP_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPSDDoor.TileEntityShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.RAILMAP, blockPos, blockState), Blocks.SH_PSD_DOOR_RAILMAP.get()));
    /**
     * RUNIN doors, matched by the switch's RUNIN case.
     */
    RegistryObject<class_2591<BlockShanghaiPSDDoor.TileEntityShanghaiPSDDoor>> SH_PSD_DOOR_RUNIN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPSDDoor.TileEntityShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.RUNIN, blockPos, blockState), Blocks.SH_PSD_DOOR_RUNIN.get()));
    /**
     * BLANK doors; the switch's default branch also sends DESTINATION here, since no door type is
     * declared for that kind.
     */
    RegistryObject<class_2591<BlockShanghaiPSDDoor.TileEntityShanghaiPSDDoor>> SH_PSD_DOOR_BLANK_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPSDDoor.TileEntityShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.BLANK, blockPos, blockState), Blocks.SH_PSD_DOOR_BLANK.get()));
    /**
     * One type serves every top: the kind is kept in the block state's KIND property, which
     * placeAbove sets, and not in the entity.
     */
    RegistryObject<class_2591<BlockShanghaiPSDTop.TileEntityShanghaiPSDTop>> SH_PSD_TOP_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockShanghaiPSDTop.TileEntityShanghaiPSDTop::new, Blocks.SH_PSD_TOP.get()));
    /**
     * Created through BlockEntityGlobalPosition's (pos, state) constructor for the block
     * Blocks.GD.
     */
    RegistryObject<class_2591<BlockEntityGlobalPosition>> GD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityGlobalPosition::new, Blocks.GD.get()));
    /**
     * BlockAC passes this holder to BlockWithEntity, so each BlockAC's entity comes from this
     * type's factory.
     */
    RegistryObject<class_2591<BlockEntityAC>> AC_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityAC::new, Blocks.AC.get()));
    /**
     * Created through BlockEntityIronFrame's (pos, state) constructor.
     */
    RegistryObject<class_2591<BlockEntityIronFrame>> IRON_FRAME_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityIronFrame::new, Blocks.IRON_FRAME.get()));
    /**
     * Created through BlockEntitySecurityCheckPole's (pos, state) constructor.
     */
    RegistryObject<class_2591<BlockEntitySecurityCheckPole>> SECURITY_CHECK_POLE_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntitySecurityCheckPole::new, Blocks.SECURITY_CHECK_POLE.get()));
    /**
     * Fare gate types take (year, isEntrance). TileEntityShanghaiPass.getType picks index (year -
     * 2000) / 10 * 2 + (isEntrance ? 0 : 1), so each year's entrance holder must come before its
     * exit one, with the years in this order.
     */
    RegistryObject<class_2591<BlockShanghaiPass.TileEntityShanghaiPass>> PASSING_2000_IN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPass.TileEntityShanghaiPass(2000, true, blockPos, blockState), Blocks.SH_PASS_2000_ENTRANCE.get()));
    /**
     * 2000 exit gives 0 * 2 + 1 = 1.
     */
    RegistryObject<class_2591<BlockShanghaiPass.TileEntityShanghaiPass>> PASSING_2000_OUT_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPass.TileEntityShanghaiPass(2000, false, blockPos, blockState), Blocks.SH_PASS_2000_EXIT.get()));
    /**
     * 2010 entrance gives 1 * 2 + 0 = 2.
     */
    RegistryObject<class_2591<BlockShanghaiPass.TileEntityShanghaiPass>> PASSING_2010_IN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPass.TileEntityShanghaiPass(2010, true, blockPos, blockState), Blocks.SH_PASS_2010_ENTRANCE.get()));
    /**
     * Example: 2010 exit gives 10 / 10 * 2 + 1 = 3, the fourth entry, which is this holder.
     */
    RegistryObject<class_2591<BlockShanghaiPass.TileEntityShanghaiPass>> PASSING_2010_OUT_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPass.TileEntityShanghaiPass(2010, false, blockPos, blockState), Blocks.SH_PASS_2010_EXIT.get()));
    /**
     * 2020 is the year BlockShanghaiPass uses when it is built with only the entrance flag; 2020
     * entrance is index 4.
     */
    RegistryObject<class_2591<BlockShanghaiPass.TileEntityShanghaiPass>> PASSING_2020_IN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPass.TileEntityShanghaiPass(2020, true, blockPos, blockState), Blocks.SH_PASS_2020_ENTRANCE.get()));
    RegistryObject<class_2591<BlockShanghaiPass.TileEntityShanghaiPass>> PASSING_2020_OUT_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiPass.TileEntityShanghaiPass(2020, false, blockPos, blockState), Blocks.SH_PASS_2020_EXIT.get()));
    /**
     * Station info board with the flag false, for STN_INF_BOARD_SINGLE.
     */
    RegistryObject<class_2591<BlockEntityStationInfo>> STATION_INFO_BOARD_SINGLE_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockEntityStationInfo(false, blockPos, blockState), Blocks.STN_INF_BOARD_SINGLE.get()));
    /**
     * Same BlockEntityStationInfo class with the flag true, for STN_INF_BOARD_DOUBLE; the two
     * types differ only in that argument.
     */
    RegistryObject<class_2591<BlockEntityStationInfo>> STATION_INFO_BOARD_DOUBLE_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockEntityStationInfo(true, blockPos, blockState), Blocks.STN_INF_BOARD_DOUBLE.get()));

}
