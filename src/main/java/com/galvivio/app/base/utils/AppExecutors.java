/*
 * Bundles three executors: one background thread that runs tasks one at a time in submission
 * order, a three-thread network pool and a main-thread executor. getInstance lazily builds one
 * shared default set, while the public constructors let callers build independent sets.
 */
package com.galvivio.app.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private static AppExecutors instance;

    private final Executor backgroundExecutor;
    private final Executor networkExecutor;
    private final Executor mainThreadExecutor;

    public AppExecutors(Executor backgroundExecutor, Executor networkExecutor, Executor mainThreadExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.networkExecutor = networkExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }


    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public AppExecutors() {
        // Each call creates new threads, so an instance made this way shares no threads with the
        // one from getInstance.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    // Custom executor for the main thread
    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting queues the task on the main looper, so it runs later even when execute is
            // called from the main thread.
            handler.post(command); // Execute on the main thread
        }
    }

}
