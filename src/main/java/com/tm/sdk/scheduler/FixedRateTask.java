package com.tm.sdk.scheduler;

import com.tm.sdk.schedule.PeriodicTask;

/**
 * A task that TaskScheduler runs at a fixed rate (the schedule package's PeriodicTask).
 */
public abstract class FixedRateTask extends PeriodicTask {
    @Override
    protected abstract long getInitialDelay();

    @Override
    protected abstract long getPeriod();
}
