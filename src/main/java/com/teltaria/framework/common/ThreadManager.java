/*
 * Runs background work on one shared worker thread, so tasks never overlap and a slow task delays
 * every task after it.
 */
package com.teltaria.framework.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程：任务按提交顺序在一个子线程上依次执行。
 */
public class ThreadManager {
    /**
     * Created when the class loads. The class has no call that shuts it down.
     */
    private static final ExecutorService sSubThread = Executors.newSingleThreadExecutor();

    public static void executeOnSubThread(Runnable runnable) {
        sSubThread.execute(runnable);
    }
}
