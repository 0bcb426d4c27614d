/*
 * Sends typed messages over one channel by writing an id and then the message's own fields. On
 * arrival it reads the id back and lets the prototype registered at that id decode the rest. It
 * then calls onMessage on the decoded instance, with a context made of the receiving executor and
 * the sender. The constructor attaches the receive path on the server and, in a client
 * environment, on the client too, so one instance serves both directions.
 */
package com.belvomex.cucumber.network;

import com.belvomex.cucumber.network.message.Message;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1255;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

/**
 * A mod's message channel. Messages are numbered in registration order, so both sides must register
 * the same messages in the same order.
 */
public class BaseNetworkHandler {
	private final class_2960 channel;
	/**
	 * Prototypes in registration order; an index here is the id on the wire. They are only asked
	 * to decode and to supply their class for the id search, never sent.
	 */
	private final List<Message<?>> messages = new ArrayList<>();

	public BaseNetworkHandler(class_2960 channel) {
		this.channel = channel;
		// Every server-side arrival on this channel goes to receive, with the server as executor
		// and the sending player as sender.
		ServerPlayNetworking.registerGlobalReceiver(channel, (server, player, handler, buffer, sender) ->
				this.receive(buffer, server, player));
		// Checked at runtime, so on a dedicated server this constructor does not call
		// ClientNetworkHelper.
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT)
			ClientNetworkHelper.registerReceiver(this);
	}

	public class_2960 getChannel() {
		return this.channel;
	}

	/**
	 * Call order decides ids: with Greeting registered before Count, as in NetworkTest, Greeting
	 * is 0 and Count 1. Nothing stops a class being added twice; getId then always finds the first
	 * entry.
	 */
	public <T extends Message<T>> void register(T message) {
		this.messages.add(message);
	}

	public <T extends Message<T>> void sendToServer(T message) {
		ClientNetworkHelper.send(this.channel, this.write(message));
	}

	public <T extends Message<T>> void sendToPlayer(T message, class_3222 player) {
		ServerPlayNetworking.send(player, this.channel, this.write(message));
	}

	/**
	 * Each call makes a fresh buffer; the id has to come before the fields because receive reads
	 * it before anything is decoded.
	 */
	private <T extends Message<T>> class_2540 write(T message) {
		class_2540 buffer = PacketByteBufs.create();
		buffer.method_10804(this.getId(message));
		message.write(message, buffer);
		return buffer;
	}

	/**
	 * Matches on exact runtime class, so an instance of a subclass of a registered message throws
	 * here even though its parent is registered.
	 */
	private int getId(Message<?> message) {
		for (int id = 0; id < this.messages.size(); ++id) {
			if (this.messages.get(id).getClass() == message.getClass())
				return id;
		}

		// An unregistered type fails here, before anything is sent.
		throw new IllegalArgumentException(message.getClass().getName() + " is not registered on " + this.channel);
	}

	void receive(class_2540 buffer, class_1255<?> executor, @Nullable class_3222 sender) {
		// The id is read first; an id outside the list, for example from a peer that registered
		// more messages, makes List.get throw IndexOutOfBoundsException.
		handle(this.messages.get(buffer.method_10816()), buffer, new NetworkEvent.Context(executor, sender));
	}

	private static <T extends Message<T>> void handle(Message<T> type, class_2540 buffer, NetworkEvent.Context context) {
		// The registered prototype is only a decoder; the freshly read instance is both the target
		// of onMessage and its message argument, and the supplier always returns the same context.
		T message = type.read(buffer);
		message.onMessage(message, () -> context);
	}
}
