package com.valnenex.recycler;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets the main looper and the Rx io threads run until a condition holds (10 s at most). */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        until(condition, 10_000);
    }

    /** Until the latest toast shows this text. */
    public static void forToast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets everything run for this long. */
    public static void forMillis(long millis) {
        try {
            until(() -> false, millis);
        } catch (AssertionError timeUp) {
            // the time is up
        }
    }

    private static void until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // the device's clock moves on with the wait, so frames (layout) and delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + millis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
