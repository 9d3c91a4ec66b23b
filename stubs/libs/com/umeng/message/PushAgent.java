// Stand-in for Umeng push (com.umeng.message), a push service no registry this build uses serves:
// only the members this app calls. A plain stand-in that lets the code run: register hands out a
// device token made once on this install (kept in SharedPreferences); no message is ever pushed.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {

    private static final String PREFS_NAME = "umeng_push_standin";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    private static PushAgent instance;

    private final Context context;
    private String registrationId = "";

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 注册推送：取出本机保存的 deviceToken（第一次时生成并保存），回调 onSuccess。
     */
    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_DEVICE_TOKEN, "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        registrationId = token;
        callback.onSuccess(token);
    }

    /**
     * 注册得到的 deviceToken；register 之前为 ""
     */
    public String getRegistrationId() {
        return registrationId;
    }
}
