/*
 * Reports whether the device has an active network that is connected, by asking the system
 * connectivity service.
 */
package com.vallaro.paperoper.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具（需要 ACCESS_NETWORK_STATE 权限）
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable, and so does a network that is
        // still connecting.
        return info != null && info.isConnected();
    }
}
