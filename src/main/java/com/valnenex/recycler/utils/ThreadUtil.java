package com.valnenex.recycler.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class ThreadUtil {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts the task to the main thread, to run after delayMillis.
     */
    public static void runInUIThread(Runnable task, long delayMillis) {
        sHandler.postDelayed(task, delayMillis);
    }
}
