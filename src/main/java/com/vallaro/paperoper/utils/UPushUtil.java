package com.vallaro.paperoper.utils;

import com.umeng.message.PushAgent;
import com.vallaro.paperoper.App;

/**
 * 友盟推送工具
 */
public class UPushUtil {

    private UPushUtil() {
    }

    /**
     * 本机推送的 deviceToken，登录时上报（device_push_token）。
     * 注册完成前为 ""，不会返回 null（FormBody 不接受 null 值）。
     */
    public static String getUpushDeviceId() {
        return PushAgent.getInstance(App.getContext()).getRegistrationId();
    }
}
