/*
 * Pairs a scheduled future with the task it runs, so callers can query it or stop it. cancel()
 * passes true, so it interrupts a run already in progress.
 */
package com.tm.sdk.schedule;

import java.util.concurrent.ScheduledFuture;

public class TaskHandle {
    private final ScheduledFuture<?> future;

    private final Runnable task;

    public TaskHandle(ScheduledFuture<?> future, Runnable task) {
        this.future = future;
        this.task = task;
    }

    public Runnable getTask() {
        return task;
    }

    public boolean isCancelled() {
        return future.isCancelled();
    }

    public boolean isDone() {
        return future.isDone();
    }

    public boolean cancel() {
        return future.cancel(true);
    }
}
