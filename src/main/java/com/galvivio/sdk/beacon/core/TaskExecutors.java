/*
 * Eagerly created singleton that hands out three shared executors. One is a single background
 * thread that runs tasks one at a time in submission order. Another is a fixed pool of ten threads
 * for parallel work, and the third posts to the main thread.
 */
package com.galvivio.sdk.beacon.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutors {
    private static final TaskExecutors instance = new TaskExecutors();

    private final Executor backgroundExecutor;
    private final Executor mainThreadExecutor;
    private final Executor threadPoolExecutor;

    private TaskExecutors() {
        backgroundExecutor = Executors.newSingleThreadExecutor();
        threadPoolExecutor = Executors.newFixedThreadPool(10);
        mainThreadExecutor = new MainThreadExecutor();
    }

    public static TaskExecutors getInstance() {
        return instance;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public Executor getThreadPoolExecutor() {
        return threadPoolExecutor;
    }

    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            // Posting queues the runnable on the main looper, so it runs later even when execute
            // is called from the main thread.
            handler.post(runnable);
        }
    }
}
