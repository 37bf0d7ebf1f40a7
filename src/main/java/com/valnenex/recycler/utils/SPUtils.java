/*
 * Stores and reads values in the private preferences file "share_data"; put picks the setter from
 * the value's class, and get picks the getter from the default's class.
 */
package com.valnenex.recycler.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 功能：SharedPreferences存取，按默认值的类型读取
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply lets put return before the write reaches disk.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        // Any other default must be a String or null; with a null default, a missing key gives
        // null.
        return sp.getString(key, (String) defaultValue);
    }
}
