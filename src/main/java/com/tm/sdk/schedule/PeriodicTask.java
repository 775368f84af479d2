/*
 * Repeating job: run() calls execute(), and subclasses supply the start delay and period in
 * milliseconds.
 */
package com.tm.sdk.schedule;

public abstract class PeriodicTask implements Runnable {

    protected abstract void execute();

    protected abstract long getInitialDelay();

    protected abstract long getPeriod();

    @Override
    public void run() {
        this.execute();
    }
}
