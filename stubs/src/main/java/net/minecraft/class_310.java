// Stand-in of Minecraft 1.20.1 (MinecraftClient): the one client of this process.
package net.minecraft;

public class class_310 extends class_1255<Runnable> {
	private static final class_310 instance = new class_310();
	private class_634 networkHandler;

	public static class_310 method_1551() {
		return instance;
	}

	public class_634 method_1562() {
		return this.networkHandler;
	}

	/**
	 * Stand-in only: joins the integrated server, where the given player stands for this client.
	 */
	public void joinIntegratedServer(class_3222 player) {
		this.networkHandler = new class_634(new class_2535(player));
	}
}
