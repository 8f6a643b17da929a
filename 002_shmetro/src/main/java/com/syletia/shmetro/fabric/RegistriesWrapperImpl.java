/*
 * Carries out the shared registration calls on Fabric by putting each block, item and block entity
 * type into the matching vanilla registry under the mod's namespace. The block-and-item calls
 * first register the block, then a block item with the same id whose settings place it in the
 * given creative tab. The tooltip variant subclasses that item so it adds one translated line.
 * Plain items are put into their tab by hand instead.
 */
package com.syletia.shmetro.fabric;

import com.syletia.shmetro.Main;
import com.syletia.shmetro.RegistriesWrapper;

import java.util.List;

import mtr.CreativeModeTabs;
import mtr.RegistryObject;
import mtr.mappings.BlockEntityMapper;
import mtr.mappings.Text;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;

/**
 * Registers straight into Minecraft's registries as shmetro:&lt;id&gt;.
 */
public class RegistriesWrapperImpl implements RegistriesWrapper {

    @Override
    public void registerBlock(String id, RegistryObject<class_2248> block) {
        class_2378.method_10230(class_2378.field_11146, new class_2960(Main.MOD_ID, id), block.get());
    }

    @Override
    public void registerBlockAndItem(String id, RegistryObject<class_2248> block, CreativeModeTabs.Wrapper tab) {
        registerBlock(id, block);
        // The item settings name the tab, so unlike registerItem nothing is added to the tab's
        // entry list here.
        class_2378.method_10230(class_2378.field_11142, new class_2960(Main.MOD_ID, id), new class_1747(block.get(), new class_1792.class_1793().method_7892(tab.get())));
    }

    @Override
    public void registerBlockAndItem(String id, RegistryObject<class_2248> block, CreativeModeTabs.Wrapper tab, String tooltipKey) {
        registerBlock(id, block);
        class_2378.method_10230(class_2378.field_11142, new class_2960(Main.MOD_ID, id), new class_1747(block.get(), new class_1792.class_1793().method_7892(tab.get())) {
            @Override
            public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
                // Appends one line, translated from tooltipKey, to the tooltip list.
                tooltip.add(Text.translatable(tooltipKey));
            }
        });
    }

    @Override
    public void registerItem(String id, RegistryObject<class_1792> item, CreativeModeTabs.Wrapper tab) {
        class_2378.method_10230(class_2378.field_11142, new class_2960(Main.MOD_ID, id), item.get());
        // Plain items join the tab by being added to its entry list, not through item settings.
        tab.get().entries.add(item.get());
    }

    @Override
    public void registerBlockEntityType(String id, RegistryObject<? extends class_2591<? extends BlockEntityMapper>> blockEntityType) {
        // Block entity types go into their own registry, so their ids need only be unique among
        // entity types.
        class_2378.method_10230(class_2378.field_11137, new class_2960(Main.MOD_ID, id), blockEntityType.get());
    }
}
