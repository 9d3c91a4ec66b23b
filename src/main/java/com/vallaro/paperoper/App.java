/*
 * Application subclass that, when the process starts, sets up routing and keeps static references
 * to itself and its application context. It also registers Umeng analytics and push, prepares
 * external storage for crash logs and installs the uncaught-exception handler. The static getters
 * return null until onCreate has run. initUmeng creates the push agent, and getmPushAgent exposes
 * it.
 */
package com.vallaro.paperoper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.appCrash.AppUncaughtExceptionHandler;
import com.vallaro.paperoper.utils.Logger;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class App extends MultiDexApplication {
    private static App instance;
    private static Context mContext;
    private static final String TAG = "App";
    private PushAgent mPushAgent;
    private String UmengMessageSecret = "UMENG_MESSAGE_SECRET_PLACEHOLDER";

    public void onCreate() {
        super.onCreate();
        // Assigned before any setup call, so getInstance is already non-null for all the setup
        // steps below.
        instance = this;
        ARouter.init(this);
        // 全局上下文环境
        mContext = getApplicationContext();
        // 初始化Umeng
        initUmeng();
        // 初始化崩溃日志记录位置
        ExternalStorageManager.getInstance().initExternalStorage();
        // 初始化崩溃捕获器
        AppUncaughtExceptionHandler.getInstance().init(getApplicationContext());
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * 返回全局上下文环境
     */
    public static Context getContext() {
        return mContext;
    }

    private void initUmeng() {
        // 友盟初始化
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, UmengMessageSecret);
        // 获取推送实例
        mPushAgent = PushAgent.getInstance(this);
        // 注册推送服务
        // deviceToken是推送消息的唯一标志
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The device token is only logged here and is not stored anywhere in this class.
                Logger.i(TAG,"onSuccess: deviceToken *** - " + deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // The errorCode and errorMsg arguments are dropped, and only a fixed text is
                // logged.
                Logger.i(TAG, "onFailure: 注册失败，没有deviceToken");
            }
        });
    }

    public PushAgent getmPushAgent() {
        return mPushAgent;
    }

    public PackageInfo getLocalPackageInfo() {
        // Delegates with this app's own package name.
        return getPackageInfo(getPackageName());
    }

    /**
     * Flags 0 asks for no optional details. Returns null when the package manager does not know
     * packageName, because the exception is only printed.
     */
    public PackageInfo getPackageInfo(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }
}
