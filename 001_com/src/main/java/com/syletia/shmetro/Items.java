package com.syletia.shmetro;

import com.syletia.shmetro.items.ItemRailingDoor;
import com.syletia.shmetro.items.ItemRailingDoorGlass;

import mtr.RegistryObject;

import net.minecraft.class_1792;

/**
 * Each number must match the same-named block variant. Main registers these items under the same
 * names as the door and glass blocks.
 */
public interface Items {
    RegistryObject<class_1792> ERAILING_DOOR_1 = new RegistryObject<>(() -> new ItemRailingDoor(1));
    RegistryObject<class_1792> ERAILING_DOOR_2 = new RegistryObject<>(() -> new ItemRailingDoor(2));
    RegistryObject<class_1792> ERAILING_GLASS_1 = new RegistryObject<>(() -> new ItemRailingDoorGlass(1));
    RegistryObject<class_1792> ERAILING_GLASS_2 = new RegistryObject<>(() -> new ItemRailingDoorGlass(2));
}
