/*
 * Wraps a two-thread scheduled executor that runs tasks at a fixed rate. Both schedule methods
 * return null once shutdown has been called; otherwise they return a ScheduledTask pairing the
 * future with the task.
 */
package com.tm.sdk.scheduler;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
  private ScheduledThreadPoolExecutor executor = null;

  public TaskScheduler() {
    executor = new ScheduledThreadPoolExecutor(2);
    // These two policies make shutdown drop pending delayed and periodic runs instead of letting
    // them execute.
    executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
    executor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
  }

  /**
   * Initial delay and period come from the task itself, both in milliseconds.
   */
  public ScheduledTask schedule(FixedRateTask t) {
    if (t == null) {
      throw new IllegalArgumentException("task can not be null");
    }

    if (executor.isShutdown()) {
      return null;
    } else {
      ScheduledFuture s =
          executor.scheduleAtFixedRate(t, t.getInitialDelay(), t.getPeriod(), TimeUnit.MILLISECONDS);
      return new ScheduledTask(s, t);
    }
  }

  /**
   * delayInMilliSecond is used as the period between runs; the first run starts with zero delay.
   */
  public ScheduledTask scheduleAtFixedRate(Runnable r, int delayInMilliSecond) {
    if (r == null) {
      throw new IllegalArgumentException("task can not be null");
    }

    if (executor.isShutdown()) {
      return null;
    } else {
      ScheduledFuture s =
          executor.scheduleAtFixedRate(r, 0, delayInMilliSecond, TimeUnit.MILLISECONDS);
      return new ScheduledTask(s, r);
    }
  }

  /**
   * Safe to call repeatedly, and it does not wait for a run already in progress; later schedule
   * calls return null.
   */
  public void shutdown() {
    if (!executor.isShutdown()) {
      executor.shutdown();
    }
  }
}
