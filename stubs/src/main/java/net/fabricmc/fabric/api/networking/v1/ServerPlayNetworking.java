// Stand-in of Fabric API (networking v1): the integrated server's side of one process; packets go
// straight to the client's receivers, as copies.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> receivers = new ConcurrentHashMap<>();

	private ServerPlayNetworking() {}

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return receivers.putIfAbsent(channel, handler) == null;
	}

	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		// The player is ignored and every packet reaches the one client, whereas Fabric API sends
		// only to that player's connection.
		ClientPlayNetworking.receive(channel, buf.copy());
	}

	/**
	 * Stand-in only: a packet from the player's client arrives; an unknown channel is dropped.
	 */
	public static void receive(class_3222 player, class_2960 channel, class_2540 buf) {
		PlayChannelHandler handler = receivers.get(channel);
		if (handler != null)
			handler.receive(player.field_13995, player, null, buf, null);
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}
}
