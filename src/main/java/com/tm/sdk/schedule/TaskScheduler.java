/*
 * Runs periodic jobs on a scheduled pool of two threads and returns a TaskHandle for each job.
 * Once the pool is shut down it returns null instead. Delays and periods are in milliseconds.
 */
package com.tm.sdk.schedule;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    private ScheduledThreadPoolExecutor executor = null;

    public TaskScheduler() {
        this.executor = new ScheduledThreadPoolExecutor(2);
        // Both policies are false, so delayed and periodic runs still pending at shutdown are
        // dropped rather than run.
        this.executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        this.executor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
    }

    public TaskHandle schedulePeriodic(PeriodicTask task) {
        if (task == null) {
            throw new IllegalArgumentException("task can not be null");
        }

        // Returns null rather than letting the pool reject the task, so callers must check for
        // null.
        if (executor.isShutdown()) {
            return null;
        }

        ScheduledFuture<?> future = executor.scheduleAtFixedRate(task,
                task.getInitialDelay(), task.getPeriod(), TimeUnit.MILLISECONDS);
        return new TaskHandle(future, task);
    }

    public TaskHandle scheduleFixedRate(Runnable task, int interval) {
        if (task == null) {
            throw new IllegalArgumentException("task can not be null");
        }

        if (executor.isShutdown()) {
            return null;
        }

        // The first run starts at once. The interval must be positive, or scheduleAtFixedRate
        // throws IllegalArgumentException.
        ScheduledFuture<?> future =
                executor.scheduleAtFixedRate(task, 0, interval, TimeUnit.MILLISECONDS);
        return new TaskHandle(future, task);
    }

    public void shutdown() {
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
    }
}
