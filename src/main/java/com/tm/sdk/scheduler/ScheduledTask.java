package com.tm.sdk.scheduler;

import com.tm.sdk.schedule.TaskHandle;

import java.util.concurrent.ScheduledFuture;

/**
 * Handle of a scheduled task (the schedule package's TaskHandle).
 */
public class ScheduledTask extends TaskHandle {
    public ScheduledTask(ScheduledFuture<?> future, Runnable task) {
        super(future, task);
    }
}
