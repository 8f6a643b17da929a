/*
 * Fabric entry point: runs the shared setup, registering through the Fabric registry wrapper.
 */
package com.syletia.shmetro.fabric;

import com.syletia.shmetro.Main;

import net.fabricmc.api.ModInitializer;

public class MainFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        Main.init(new RegistriesWrapperImpl());
    }
}
