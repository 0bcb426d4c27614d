/*
 * Fabric main entry point; its whole startup work is registering the mod's attributes through
 * ModAttributes.
 */
package com.belvomex.cucumber;

import com.belvomex.cucumber.init.ModAttributes;

import net.fabricmc.api.ModInitializer;

public class Cucumber implements ModInitializer {
    @Override
    public void onInitialize() {
        ModAttributes.register();
    }
}
