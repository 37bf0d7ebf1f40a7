package com.valnenex.recycler;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

/** The host's part in a run: the replacement server, following the activities the app starts, screenshots. */
public final class AppRun {
    private AppRun() {
    }

    /** The replacement server, once per JVM, on the port of the base address the build gives the app. */
    public static void serverUp() {
        call("start", new Class<?>[]{int.class}, URI.create(System.getProperty("recycler.baseUrl")).getPort());
    }

    /** The SMS code the server last sent to this phone, as the user reads it. */
    public static String smsCode(String phone) {
        return (String) call("lastCode", new Class<?>[]{String.class}, phone);
    }

    // Loaded outside Robolectric's sandboxes, so every test class talks to the same server and state.
    private static Object call(String method, Class<?>[] types, Object... args) {
        try {
            return ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer")
                    .getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that `from` asked Android to start, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap on page `index` of a banner, after turning to it. */
    public static void tapBannerPage(ConvenientBanner banner, int index) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(index, false);
        Wait.until(() -> true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("page " + index + " not shown");
    }

    /** Saves what the activity shows as target/screens/<name>.png (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
