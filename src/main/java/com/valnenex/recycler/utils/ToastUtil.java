/*
 * Shows a long or short toast with the application context, so callers need no Activity of their
 * own.
 */
package com.valnenex.recycler.utils;

import android.widget.Toast;

import com.valnenex.recycler.App.App;

/**
 * 功能：Toast提示
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
