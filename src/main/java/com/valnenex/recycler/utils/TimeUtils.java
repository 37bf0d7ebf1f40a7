package com.valnenex.recycler.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

/**
 * Countdown on the send-SMS-code button: it stays disabled and shows the seconds left, then
 * becomes clickable again with the retry text.
 */
public class TimeUtils {
    /** 倒计时总秒数 */
    private static final int TOTAL_SECONDS = 60;

    private Activity activity;
    private Button button;
    private String retryText;
    private int secondsLeft;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TimeUtils(Activity activity, Button button, String retryText) {
        this.activity = activity;
        this.button = button;
        this.retryText = retryText;
    }

    /**
     * Starts the countdown: "60秒", "59秒", ... one step a second, then the retry text.
     */
    public void RunTimer() {
        secondsLeft = TOTAL_SECONDS;
        button.setEnabled(false);
        button.setText(secondsLeft + "秒");
        handler.postDelayed(tick, 1000);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The screen is closing: stop counting.
            if (activity.isFinishing()) {
                return;
            }
            secondsLeft--;
            if (secondsLeft > 0) {
                button.setText(secondsLeft + "秒");
                handler.postDelayed(this, 1000);
            } else {
                button.setText(retryText);
                button.setEnabled(true);
            }
        }
    };
}
