package com.valnenex.recycler;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valnenex.recycler.App.Constants;
import com.valnenex.recycler.http.service.ApiUrls;
import com.valnenex.recycler.utils.ClickUtil;
import com.valnenex.recycler.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The host's part in a run: the replacement server and its users, the user's taps, following the activities the app starts, screenshots. */
public final class AppRun {
    private static final Random RANDOM = new Random();

    private AppRun() {
    }

    /** The replacement server, once per JVM, on the port of the base address the build gives the app; no tap seen yet. */
    public static void serverUp() {
        call("start", new Class<?>[]{int.class}, URI.create(System.getProperty("recycler.baseUrl")).getPort());
        // Robolectric's clock starts again with each test, while ClickUtil keeps the time of the last tap.
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -1L);
    }

    /** The SMS code the server last sent to this phone, as the user reads it. */
    public static String smsCode(String phone) {
        return (String) call("lastCode", new Class<?>[]{String.class}, phone);
    }

    /** The recycler inspects the order outside the app (the server's admin side). */
    public static void inspect(String orderNum, String endPrice) {
        call("inspect", new Class<?>[]{String.class, String.class}, orderNum, endPrice);
    }

    /** While on, the server answers every request with 503 (down); tests turn it off again in a finally block. */
    public static void outage(boolean on) {
        call("outage", new Class<?>[]{boolean.class}, on);
    }

    /** A random phone number of 11 digits, unused as far as the odds go. */
    public static String newPhone() {
        return String.format("136%08d", RANDOM.nextInt(100000000));
    }

    /** A new user, registered with the SMS code they got, logged in: the server's answer (id, token, phone, userCode). */
    public static JSONObject freshUser() {
        String phone = newPhone();
        post(null, "recycling/queryYZM", "phoneNumber", phone);
        return store(post(null, "recycling/accountApplication", "phoneNumber", phone, "passWord", "123456",
                "iscode", smsCode(phone)));
    }

    /** A seeded user (password 123456), logged in: the server's answer (id, token, phone, userCode). */
    public static JSONObject logIn(String phone) {
        return store(post(null, "recycling/login", "phoneNumber", phone, "passWord", "123456"));
    }

    /** Stores the user of the server's answer as LoginActivity3 stores a login. */
    private static JSONObject store(JSONObject answer) {
        JSONObject user = answer.getJSONObject("result");
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, Constants.USER_ID, user.getString("id"));
        SPUtils.put(app, Constants.USER_PHONE, user.getString("phone"));
        SPUtils.put(app, Constants.USER_TOKEN, user.getString("token"));
        SPUtils.put(app, Constants.LOGIN_STAUS, true);
        return user;
    }

    /** A request of this user (null: no one) to the server, as another device of theirs would send it. */
    public static JSONObject post(JSONObject user, String path, String... params) {
        return post(user, path, RequestBody.create(null, new byte[0]), params);
    }

    /** The same with a body; params are names and values in turn. */
    public static JSONObject post(JSONObject user, String path, RequestBody body, String... params) {
        HttpUrl.Builder url = HttpUrl.parse(ApiUrls.CALL_BASE_URL + path).newBuilder();
        if (user != null) {
            url.addQueryParameter("userId", user.getString("id")).addQueryParameter("token", user.getString("token"));
        }
        for (int i = 0; i < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(url.build()).post(body).build();
        try {
            return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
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

    /** A user's tap, a second after the one before (ClickUtil drops taps within 500 ms), and what it sets going on the main thread. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        Wait.until(() -> true);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).isShown();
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
