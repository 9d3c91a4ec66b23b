/*
 * Ties every page to AppManager: an instance is pushed after the platform's onCreate and removed
 * before the platform's onDestroy, so AppManager's top is the newest page not yet destroyed.
 * showNetErrorDialog routes to the error page by path.
 */
package com.vallaro.paperoper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 所有页面的基类。onCreate 中设置 mActivity 并登记到 AppManager，onDestroy 中移除。
 * 不做 ButterKnife 绑定：子类在 setContentView 之后自行绑定。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 当前页面自身，super.onCreate 返回后即可使用。
     */
    protected Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removal comes first, so a page being torn down is already gone from AppManager when the
        // platform teardown runs.
        AppManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 无网络提示：打开公共的网络异常页（NetErrorActivity 显示 DialogNetError）。
     * SINGLE_TOP 使网络异常页已在栈顶时不再重复打开。
     */
    public void showNetErrorDialog() {
        ARouter.getInstance()
                .build("/app/activity/common/page/net/error")
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this);
    }
}
