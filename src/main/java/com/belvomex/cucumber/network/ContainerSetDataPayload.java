/*
 * Defines a clientbound play payload that carries one container data value as a VarInt, next to a
 * byte container id and a short data id. It also registers the payload with Fabric and picks, by
 * menu class name, which menus use it.
 */
package com.belvomex.cucumber.network;

import com.belvomex.cucumber.Cucumber;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.inventory.AbstractContainerMenu;

// container data update that carries the full int value
public record ContainerSetDataPayload(byte containerId, short dataId, int value) implements CustomPacketPayload {
	public static final Type<ContainerSetDataPayload> TYPE = new Type<>(Cucumber.resource("container_set_data"));

	/**
	 * Fields are written in this order: one byte, two bytes, then a VarInt, so small values take a
	 * single byte and any int fits.
	 */
	public static final StreamCodec<ByteBuf, ContainerSetDataPayload> STREAM_CODEC = StreamCodec.composite(
		ByteBufCodecs.BYTE, ContainerSetDataPayload::containerId,
		ByteBufCodecs.SHORT, ContainerSetDataPayload::dataId,
		ByteBufCodecs.VAR_INT, ContainerSetDataPayload::value,
		ContainerSetDataPayload::new
	);

	public static void register() {
		// Registration is clientbound only, so this payload travels from server to client alone.
		PayloadTypeRegistry.clientboundPlay().register(TYPE, STREAM_CODEC);
	}

	public static boolean appliesTo(AbstractContainerMenu menu) {
		// The match is on the runtime class's full name, so a menu subclass outside this prefix
		// gets the vanilla packet.
		return menu.getClass().getName().startsWith("com.belvomex.");
	}

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
