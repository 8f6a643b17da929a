package com.syletia.shmetro;

import com.syletia.shmetro.blocks.BlockBeliefBeacon;
import com.syletia.shmetro.blocks.BlockRailingDoor;
import com.syletia.shmetro.blocks.BlockRailingGlass;
import com.syletia.shmetro.blocks.BlockShanghaiPass;
import com.syletia.shmetro.blocks.BlockShanghaiSign;

import mtr.RegistryObject;

import net.minecraft.class_2248;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

/**
 * Every block is built inside a supplier, so nothing is constructed until the registry calls
 * get(). Main.init decides which entries are registered and which get an item.
 */
public interface Blocks {
    RegistryObject<class_2248> SH_PASS_ENTRANCE = new RegistryObject<>(() -> new BlockShanghaiPass(true));
    RegistryObject<class_2248>SH_PASS_EXIT = new RegistryObject<>(() -> new BlockShanghaiPass(false));
    /**
     * The variant number 1 or 2 is repeated in Items and BlockEntitySHMetro. A new variant needs
     * matching entries in all three places.
     */
    RegistryObject<class_2248> ERAILING_DOOR_1 = new RegistryObject<>(() -> new BlockRailingDoor(1));
    RegistryObject<class_2248> ERAILING_DOOR_2 = new RegistryObject<>(() -> new BlockRailingDoor(2));
    RegistryObject<class_2248> ERAILING_GLASS_1 = new RegistryObject<>(() -> new BlockRailingGlass(1));
    RegistryObject<class_2248> ERAILING_GLASS_2 = new RegistryObject<>(() -> new BlockRailingGlass(2));
    RegistryObject<class_2248> BELIEF_BEACON = new RegistryObject<>(BlockBeliefBeacon::new);
    /**
     * FLOOR and FLOOR_OLD differ only in the second properties argument. Both pass 1.0F to the
     * second call.
     */
    RegistryObject<class_2248> FLOOR = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_15993).method_9632(1.0F)));
    RegistryObject<class_2248> FLOOR_OLD = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_16016).method_9632(1.0F)));
    /**
     * The three ticket machine entries are built from identical properties and differ only by
     * field name.
     */
    RegistryObject<class_2248> TICKET_MACHINE_2010 = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> TICKET_MACHINE_2010_INWALL = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    RegistryObject<class_2248> TICKET_MACHINE = new RegistryObject<>(() -> new class_2248(class_4970.class_2251.method_9639(class_3614.field_15953, class_3620.field_33533).method_9632(1.0F)));
    /**
     * EVEN entries pass false and ODD entries pass true, with the number running from 2 to 7. Each
     * pair must match the entity created for the same name in BlockEntitySHMetro.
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
     * The middle sign uses 0 with false, outside the 2 to 7 range of the other signs.
     */
    RegistryObject<class_2248> SHM_SIGN_MIDDLE = new RegistryObject<>(() -> new BlockShanghaiSign(0,false));



}
