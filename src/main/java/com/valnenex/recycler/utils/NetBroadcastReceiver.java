package com.valnenex.recycler.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.valnenex.recycler.ui.activity.MainActivity;

/**
 * Reports network changes to the listener MainActivity keeps in its static field.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only connectivity changes are handled; the new state is -1, 0 or 1 (see NetUtil).
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int netWorkState = NetUtil.getNetWorkState(context);
            NetChangeListener listener = MainActivity.listener;
            if (listener != null) {
                listener.onChangeListener(netWorkState);
            }
        }
    }

    // 网络状态变化回调
    public interface NetChangeListener {
        void onChangeListener(int status);
    }
}
