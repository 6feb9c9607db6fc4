/*
 * Adapts an Android Handler to Executor: each task is posted to the handler's message queue and
 * runs on that handler's Looper thread.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
	public final Handler handler;

	public HandlerExecutor(Handler handler) {
		this.handler = handler;
	}

	@Override
	public final void execute(Runnable runnable) {
		this.handler.post(runnable);
	}

}
