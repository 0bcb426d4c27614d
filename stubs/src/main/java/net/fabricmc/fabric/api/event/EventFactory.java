// Stand-in of Fabric API (event v1): an event whose invoker is rebuilt from the listener array on
// each registration.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.function.Function;

public final class EventFactory {
	private EventFactory() {}

	@SuppressWarnings("unchecked")
	public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
		return new Event<T>() {
			private T[] handlers = (T[]) Array.newInstance(type, 0);

			{
				this.invoker = invokerFactory.apply(this.handlers);
			}

			@Override
			public synchronized void register(T listener) {
				this.handlers = Arrays.copyOf(this.handlers, this.handlers.length + 1);
				this.handlers[this.handlers.length - 1] = listener;
				this.invoker = invokerFactory.apply(this.handlers);
			}
		};
	}
}
