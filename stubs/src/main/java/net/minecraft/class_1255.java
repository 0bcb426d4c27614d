// Stand-in of Minecraft 1.20.1 (ThreadExecutor): runs on the thread that made it; queued tasks run
// when the game loop calls method_5383.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * execute always queues, even on the owning thread, where ThreadExecutor runs the task at once.
 */
public abstract class class_1255<R extends Runnable> implements Executor {
	private final Thread thread = Thread.currentThread();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public boolean method_18854() {
		return Thread.currentThread() == this.thread;
	}

	public CompletableFuture<Void> method_20493(Runnable task) {
		return CompletableFuture.runAsync(task, this);
	}

	@Override
	public void execute(Runnable task) {
		this.tasks.add(task);
	}

	public void method_5383() {
		for (Runnable task; (task = this.tasks.poll()) != null; )
			task.run();
	}
}
