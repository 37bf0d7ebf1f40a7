// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in. getPlatformInfo answers, on the main thread and after the call returns,
 * onStart then onComplete with the platform user's profile. The profile comes from the system
 * properties umeng.openid, umeng.screen_name, umeng.gender and umeng.iconurl, or else is a test
 * user of that platform.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig shareConfig;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    /**
     * No platform app is opened here, so there is no result to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> profile = new HashMap<>();
        profile.put("openid", System.getProperty("umeng.openid", "test-openid-" + platform));
        profile.put("screen_name", System.getProperty("umeng.screen_name", "测试用户"));
        profile.put("gender", System.getProperty("umeng.gender", "男"));
        profile.put("iconurl", System.getProperty("umeng.iconurl", ""));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 0, profile);
            }
        });
    }
}
