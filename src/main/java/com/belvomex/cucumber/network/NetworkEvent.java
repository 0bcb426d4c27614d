/*
 * Holds the Context given to message handlers, which carries an executor for scheduling work, a
 * sender that may be null, and a packetHandled flag that handlers set and read.
 */
package com.belvomex.cucumber.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1255;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public final class NetworkEvent {
	private NetworkEvent() {}

	public static final class Context {
		private final class_1255<?> executor;
		private final class_3222 sender;
		/**
		 * Starts false and changes only through setPacketHandled.
		 */
		private boolean packetHandled;

		Context(class_1255<?> executor, @Nullable class_3222 sender) {
			this.executor = executor;
			this.sender = sender;
		}

		/**
		 * When executor.method_18854() is true, the task runs inline and an already-completed
		 * future is returned; otherwise the task goes to executor.method_20493 and that call's
		 * future is returned.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			if (this.executor.method_18854()) {
				runnable.run();
				return CompletableFuture.completedFuture(null);
			} else {
				return this.executor.method_20493(runnable);
			}
		}

		@Nullable
		public class_3222 getSender() {
			return this.sender;
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return this.packetHandled;
		}
	}
}
