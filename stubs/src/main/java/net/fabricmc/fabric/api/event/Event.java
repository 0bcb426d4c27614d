// Stand-in of Fabric API (event v1).
package net.fabricmc.fabric.api.event;

/**
 * Unlike Fabric API's Event, this one has no listener phases.
 */
public abstract class Event<T> {
	protected volatile T invoker;

	public final T invoker() {
		return this.invoker;
	}

	public abstract void register(T listener);
}
