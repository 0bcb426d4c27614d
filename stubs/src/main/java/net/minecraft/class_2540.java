// Stand-in of Minecraft 1.20.1 (PacketByteBuf): a growing byte array with a reader index.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
	private byte[] bytes = new byte[32];
	private int readerIndex;
	private int writerIndex;

	public class_2540 writeByte(int value) {
		if (this.writerIndex == this.bytes.length)
			this.bytes = Arrays.copyOf(this.bytes, this.writerIndex * 2 + 16);
		this.bytes[this.writerIndex++] = (byte) value;
		return this;
	}

	public byte readByte() {
		if (this.readerIndex >= this.writerIndex)
			throw new IndexOutOfBoundsException("No bytes left to read");
		return this.bytes[this.readerIndex++];
	}

	public class_2540 method_10804(int value) {
		for (; (value & -128) != 0; value >>>= 7)
			this.writeByte(value & 127 | 128);
		return this.writeByte(value);
	}

	/**
	 * No length limit here, unlike Minecraft, which throws once a VarInt runs past five bytes.
	 */
	public int method_10816() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = this.readByte();
			value |= (b & 127) << shift;
			shift += 7;
		} while (b < 0);
		return value;
	}

	public class_2540 method_10814(String value) {
		byte[] encoded = value.getBytes(StandardCharsets.UTF_8);
		this.method_10804(encoded.length);
		for (byte b : encoded)
			this.writeByte(b);
		return this;
	}

	/**
	 * No maximum length is checked here, unlike Minecraft, which rejects strings over its limit.
	 */
	public String method_19772() {
		byte[] encoded = new byte[this.method_10816()];
		for (int i = 0; i < encoded.length; ++i)
			encoded[i] = this.readByte();
		return new String(encoded, StandardCharsets.UTF_8);
	}

	/**
	 * Stand-in only: an independent copy of the unread bytes, as a packet carries them.
	 */
	public class_2540 copy() {
		class_2540 copy = new class_2540();
		copy.bytes = Arrays.copyOfRange(this.bytes, this.readerIndex, this.writerIndex);
		copy.writerIndex = this.writerIndex - this.readerIndex;
		return copy;
	}
}
