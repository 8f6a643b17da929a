package com.syletia.shmetro;

import mtr.CreativeModeTabs;
import mtr.RegistryObject;
import mtr.mappings.BlockEntityMapper;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2591;

/**
 * What Main.init needs from the loader: every id is registered under the mod's namespace.
 */
public interface RegistriesWrapper {
    /**
     * For blocks that get no item of their own.
     */
    void registerBlock(String id, RegistryObject<class_2248> block);

    void registerBlockAndItem(String id, RegistryObject<class_2248> block, CreativeModeTabs.Wrapper tab);

    /**
     * As above, and the item shows the translation of tooltipKey as a tooltip line.
     */
    void registerBlockAndItem(String id, RegistryObject<class_2248> block, CreativeModeTabs.Wrapper tab, String tooltipKey);

    void registerItem(String id, RegistryObject<class_1792> item, CreativeModeTabs.Wrapper tab);

    /**
     * Any holder whose type makes BlockEntityMapper subclasses fits, so types with different
     * entity classes share this one method.
     */
    void registerBlockEntityType(String id, RegistryObject<? extends class_2591<? extends BlockEntityMapper>> blockEntityType);
}
