/*
 * Forwards info-level messages to android.util.Log under the caller's tag.
 */
package com.vallaro.paperoper.utils;

import android.util.Log;

/**
 * 日志封装
 */
public class Logger {

    private Logger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
