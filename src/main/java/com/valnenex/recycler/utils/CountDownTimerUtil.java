package com.valnenex.recycler.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Own countdown timer. onTick runs every countDownInterval on the main thread with the time
 * left, and onFinish once the time is up. cancel() may be called from onTick; after it neither
 * callback runs again. start() returns the timer itself so it can be stored in one statement.
 */
public abstract class CountDownTimerUtil {
    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    /**
     * Starts (or restarts) the countdown from the full duration. A duration of zero or less
     * finishes at once.
     */
    public synchronized final CountDownTimerUtil start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimerUtil.this) {
                if (mCancelled) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                if (mCancelled) {
                    return;
                }
                // The time onTick took is taken off the next wait, so ticks stay on the interval.
                long tickTook = SystemClock.elapsedRealtime() - tickStart;
                long delay;
                if (millisLeft < mCountdownInterval) {
                    // Less than one interval left: wait only until the end.
                    delay = millisLeft - tickTook;
                    if (delay < 0) {
                        delay = 0;
                    }
                } else {
                    delay = mCountdownInterval - tickTook;
                    // A tick longer than the interval skips to the next interval boundary.
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                }
                sendMessageDelayed(obtainMessage(MSG), delay);
            }
        }
    };
}
