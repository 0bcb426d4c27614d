// Stand-in of Minecraft 1.20.1 (BlockPos).
package net.minecraft;

public class class_2338 {
	private final int x;
	private final int y;
	private final int z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(this.x + direction.x, this.y + direction.y, this.z + direction.z);
	}

	public class_2338 method_10074() {
		return this.method_10093(class_2350.field_11033);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2338 pos && pos.x == this.x && pos.y == this.y && pos.z == this.z;
	}

	@Override
	public int hashCode() {
		return (this.y + this.z * 31) * 31 + this.x;
	}
}
