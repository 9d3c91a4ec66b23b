package com.vallaro.paperoper.utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.vallaro.paperoper.App;

/**
 * 日志封装：只在可调试（debuggable）的安装包中输出。
 */
public class Logger {

    private Logger() {
    }

    public static void i(String tag, String msg) {
        if (isDebuggable()) {
            Log.i(tag, msg);
        }
    }

    private static boolean isDebuggable() {
        return (App.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
