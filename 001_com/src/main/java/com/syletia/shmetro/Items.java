/*
 * Declares item entries as RegistryObject suppliers. The railing door and glass entries use the
 * add-on's item classes with variant numbers 1 and 2. Each SH_PSD entry wraps a Blocks entry in a
 * class_1747 with a new class_1792.class_1793. Since Blocks.X.get() runs inside each lambda, the
 * matching block must be obtainable when the item supplier is called.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.items.ItemRailingDoor;
import com.syletia.shmetro.items.ItemRailingDoorGlass;

import mtr.RegistryObject;

import net.minecraft.class_1747;
import net.minecraft.class_1792;

public interface Items {
    RegistryObject<class_1792> ERAILING_DOOR_1 = new RegistryObject<>(() -> new ItemRailingDoor(1));
    RegistryObject<class_1792> ERAILING_DOOR_2 = new RegistryObject<>(() -> new ItemRailingDoor(2));
    RegistryObject<class_1792> ERAILING_GLASS_1 = new RegistryObject<>(() -> new ItemRailingDoorGlass(1));
    RegistryObject<class_1792> ERAILING_GLASS_2 = new RegistryObject<>(() -> new ItemRailingDoorGlass(2));
    RegistryObject<class_1792> SH_PSD_DOOR_BLANK = new RegistryObject<>(() -> new class_1747(Blocks.SH_PSD_DOOR_BLANK.get(), new class_1792.class_1793()));
    RegistryObject<class_1792> SH_PSD_DOOR_RUNIN = new RegistryObject<>(() -> new class_1747(Blocks.SH_PSD_DOOR_RUNIN.get(), new class_1792.class_1793()));
    RegistryObject<class_1792> SH_PSD_DOOR_RAILMAP = new RegistryObject<>(() -> new class_1747(Blocks.SH_PSD_DOOR_RAILMAP.get(), new class_1792.class_1793()));
    RegistryObject<class_1792> SH_PSD_GLASS_RAILMAP = new RegistryObject<>(() -> new class_1747(Blocks.SH_PSD_GLASS_RAILMAP.get(), new class_1792.class_1793()));
    RegistryObject<class_1792> SH_PSD_GLASS_DESTINATION = new RegistryObject<>(() -> new class_1747(Blocks.SH_PSD_GLASS_DESTINATION.get(), new class_1792.class_1793()));
    RegistryObject<class_1792> SH_PSD_GLASS_BLANK = new RegistryObject<>(() -> new class_1747(Blocks.SH_PSD_GLASS_BLANK.get(), new class_1792.class_1793()));
    /**
     * SH_PSD_END wraps a plain class_2248 from Blocks, while the door and glass entries above wrap
     * BlockShanghaiPSDDoor and BlockShanghaiPSDGlass instances.
     */
    RegistryObject<class_1792> SH_PSD_END = new RegistryObject<>(() -> new class_1747(Blocks.SH_PSD_END.get(), new class_1792.class_1793()));
}
