/*
 * Client-only bridge to Fabric's ClientPlayNetworking: registerReceiver routes each buffer
 * arriving on a handler's channel to that handler, and send writes a buffer to a channel.
 */
package com.belvomex.cucumber.network;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
final class ClientNetworkHelper {
	private ClientNetworkHelper() {}

	static void registerReceiver(BaseNetworkHandler handler) {
		// The third argument to receive is always null on this client path.
		ClientPlayNetworking.registerGlobalReceiver(handler.getChannel(), (client, listener, buffer, sender) ->
				handler.receive(buffer, client, null));
	}

	static void send(class_2960 channel, class_2540 buffer) {
		ClientPlayNetworking.send(channel, buffer);
	}
}
