// Stand-in of Minecraft 1.20.1 (ClientConnection): a local connection to the integrated server.
package net.minecraft;

public class class_2535 {
	/**
	 * Stand-in only: the server-side player at the other end.
	 */
	public final class_3222 player;

	public class_2535(class_3222 player) {
		this.player = player;
	}

	public boolean method_10756() {
		return true;
	}
}
