/*
 * Client-only check that returns true when a connection exists from method_1562 and its
 * method_48296 result reports method_10756, and false when there is no connection.
 */
package com.belvomex.cucumber.crafting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_634;

@Environment(EnvType.CLIENT)
final class ClientTagHelper {
    private ClientTagHelper() {}

    static boolean isIntegratedServerConnection() {
        class_634 connection = class_310.method_1551().method_1562();
        return connection != null && connection.method_48296().method_10756();
    }
}
