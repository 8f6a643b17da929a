package com.syletia.shmetro;

import com.syletia.shmetro.blocks.BlockRailingDoor;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.entity.BlockEntityBeliefBeacon;

import mtr.RegistryObject;
import mtr.block.BlockPSDAPGDoorBase;
import mtr.mappings.RegistryUtilities;

import net.minecraft.class_2591;

/**
 * Each type is built inside a RegistryObject supplier, so the matching Blocks entry is only read
 * through get() when that supplier runs, not when this interface loads.
 */
public interface BlockEntitySHMetro {
    /**
     * The trailing 1 must match the 1 in Blocks.ERAILING_DOOR_1 and Items.ERAILING_DOOR_1. The
     * next line pairs 2 with the door 2 entries in the same way.
     */
    RegistryObject<class_2591<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> ERAILING_DOOR_TILE_ENTITY_1 = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockRailingDoor.TileEntityERailingDoor(blockPos,blockState,1), Blocks.ERAILING_DOOR_1.get()));
    RegistryObject<class_2591<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> ERAILING_DOOR_TILE_ENTITY_2 = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockRailingDoor.TileEntityERailingDoor(blockPos,blockState,2), Blocks.ERAILING_DOOR_2.get()));
    /**
     * This is declared with the door base type, so BlockEntityBeliefBeacon has to stay assignable
     * to TileEntityPSDAPGDoorBase or this line stops compiling.
     */
    RegistryObject<class_2591<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> BELIEF_BEACON_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityBeliefBeacon::new, Blocks.BELIEF_BEACON.get()));
    /**
     * The number and flag must equal the pair given to the same-named block in Blocks, e.g.
     * SHM_SIGN_2_EVEN uses (2, false) in both. Here they come before the position and state, not
     * after.
     */
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_2_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(2, false,blockPos, blockState), Blocks.SHM_SIGN_2_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_2_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(2, true,blockPos, blockState), Blocks.SHM_SIGN_2_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_3_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(3, false,blockPos, blockState), Blocks.SHM_SIGN_3_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_3_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(3, true,blockPos, blockState), Blocks.SHM_SIGN_3_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_4_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(4, false,blockPos, blockState), Blocks.SHM_SIGN_4_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_4_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(4, true,blockPos, blockState), Blocks.SHM_SIGN_4_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_5_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(5, false,blockPos, blockState), Blocks.SHM_SIGN_5_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_5_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(5, true,blockPos, blockState), Blocks.SHM_SIGN_5_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_6_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(6, false,blockPos, blockState), Blocks.SHM_SIGN_6_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_6_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(6, true,blockPos, blockState), Blocks.SHM_SIGN_6_ODD.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_7_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(7, false,blockPos, blockState), Blocks.SHM_SIGN_7_EVEN.get()));
    RegistryObject<class_2591<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_7_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((blockPos, blockState) -> new BlockShanghaiSign.TileEntityRailwaySign(7, true,blockPos, blockState), Blocks.SHM_SIGN_7_ODD.get()));

}
