/*
 * Self-typed base for network messages, where read decodes an instance from a buffer, write
 * encodes one, and onMessage handles a decoded one with a supplied Context.
 */
package com.belvomex.cucumber.network.message;

import com.belvomex.cucumber.network.NetworkEvent;

import java.util.function.Supplier;

import net.minecraft.class_2540;

public abstract class Message<T extends Message<T>> {
	public abstract T read(class_2540 buffer);

	public abstract void write(T message, class_2540 buffer);

	public abstract void onMessage(T message, Supplier<NetworkEvent.Context> supplier);
}
