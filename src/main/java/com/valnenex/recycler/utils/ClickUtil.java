package com.valnenex.recycler.utils;

import android.os.SystemClock;

/**
 * Drops repeated taps: a call within MIN_CLICK_DELAY_TIME of the previous one counts as a double
 * click.
 */
public class ClickUtil {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -1;

    /**
     * Returns true when the last call was less than 500 ms ago. Every call, fast or not, becomes the
     * new reference time. The very first call is never a double click.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        boolean fast = lastClickTime >= 0 && time - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return fast;
    }
}
