/*
 * Reports whether the active network is connected, asking the system service through the
 * application instance, so no caller context is needed.
 */
package com.valnenex.recycler.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valnenex.recycler.App.App;

/**
 * 功能：系统相关
 */
public class SystemUtil {

    //是否有可用网络
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, the result is false.
        return info != null && info.isConnected();
    }
}
