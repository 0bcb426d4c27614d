// Stand-in of Minecraft 1.20.1 (ServerPlayerEntity).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public final class_3225 field_13974;

	public class_3222(MinecraftServer server, class_3218 world) {
		super(world);
		this.field_13995 = server;
		this.field_13974 = new class_3225(this);
	}
}
