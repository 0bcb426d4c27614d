// Stand-in of Fabric API (networking v1): the client's side of one process; packets go straight to
// the integrated server's receivers, as copies.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> receivers = new ConcurrentHashMap<>();

	private ClientPlayNetworking() {}

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return receivers.putIfAbsent(channel, handler) == null;
	}

	public static void send(class_2960 channel, class_2540 buf) {
		class_634 handler = class_310.method_1551().method_1562();
		if (handler == null)
			throw new IllegalStateException("The client has not joined a server");
		ServerPlayNetworking.receive(handler.method_48296().player, channel, buf.copy());
	}

	/**
	 * Stand-in only: a packet from the server arrives; an unknown channel is dropped.
	 */
	public static void receive(class_2960 channel, class_2540 buf) {
		class_310 client = class_310.method_1551();
		PlayChannelHandler handler = receivers.get(channel);
		if (handler != null)
			handler.receive(client, client.method_1562(), buf, null);
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
	}
}
