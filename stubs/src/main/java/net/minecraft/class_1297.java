// Stand-in of Minecraft 1.20.1 (Entity): a position, an age and a step height in a world.
package net.minecraft;

/**
 * Ticking only counts age, and moving only adds the step-adjusted movement, without Entity's
 * collision, fall and velocity handling.
 */
public abstract class class_1297 {
	protected final class_5819 field_5974 = class_5819.method_43047();
	private final class_1937 world;
	private class_243 pos = new class_243(0, 0, 0);
	private float stepHeight;
	public int field_6012;

	protected class_1297(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return this.world;
	}

	public void method_5773() {
		++this.field_6012;
	}

	public float method_49476() {
		return this.stepHeight;
	}

	public void method_49477(float stepHeight) {
		this.stepHeight = stepHeight;
	}

	public double method_23318() {
		return this.pos.field_1351;
	}

	public void method_5784(class_1313 type, class_243 movement) {
		this.pos = this.pos.method_1019(this.method_17835(movement));
	}

	// The stand-in world has a wall of any height beside every entity: a move into it climbs as
	// high as the step height allows.
	private class_243 method_17835(class_243 movement) {
		return new class_243(movement.field_1352, Math.max(movement.field_1351, this.method_49476()), movement.field_1350);
	}
}
