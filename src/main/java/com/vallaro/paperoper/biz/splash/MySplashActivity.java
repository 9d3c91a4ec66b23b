/*
 * Shows the splash layout, asks the server whether a newer app version exists, and then either
 * hands off to the app-update flow or opens the home or login screen after a short timer. onCreate
 * posts the installed version name to the update endpoint. A failure, an empty body, a message
 * other than the expected success text, a null bean, a nonzero code or missing data all lead to
 * the delayed navigation. Valid data is stored in the version fields and passed to checkAndUpdate,
 * which on Android M and later first needs write access to external storage; the permission
 * callback reads the stored fields to continue. The timer's Disposable is the state shared with
 * onDestroy.
 */
package com.vallaro.paperoper.biz.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.vallaro.paperoper.utils.NetworkUtils;
import com.vallaro.paperoper.utils.updateApp.Callback;
import com.vallaro.paperoper.utils.updateApp.ConfirmDialog;
import com.vallaro.paperoper.utils.updateApp.UpdateAppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Reachable through ARouter at the /app/splash/v2 path.
 */
@Route(path = "/app/splash/v2")
public class MySplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before leaving the splash when the update check does not start the
     * update flow.
     */
    private static final long TIME_SPLASH_DELAY = 2000;

    /**
     * Server version data is kept in these fields because the storage permission answer arrives
     * later, in onRequestPermissionsResult, which has no other way to reach it.
     */
    private int versionCode;
    private String versionName;
    private String versionContent;
    /**
     * The pending delay, disposed in onDestroy so a closed splash opens no screen.
     */
    private Disposable splashDelay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_splash_page);
        // Nothing navigates until this request's response or failure arrives. Offline, the request
        // only opens the net-error page and calls back neither way, so the splash goes on as after
        // a failure.
        if (!NetworkUtils.isAvailable(this)) openHomeOrLoginAfterDelay();
        // Sends the installed version name, with cate and device_type both "2"; the response
        // decides between updating and navigating.
        getVersion(MyActivityUtils.getIntance().getVersionName(this), "2", "2");
    }

    /**
     * Builds a url-encoded form and sends it to APP_UPDATE through the shared API helper; the two
     * callback methods below drive the rest of the splash.
     */
    private void getVersion(String appVersion, String cate, String deviceType) {
        FormBody body = new FormBody.Builder()
                .add("app_version", appVersion)
                .add("cate", cate)
                .add("device_type", deviceType)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.APP_UPDATE, new MyCallback() {
            @Override
            public void onFailure(String msg) {
                Log.i("cl", "onFailure: " + msg);
                openHomeOrLoginAfterDelay();
            }

            @Override
            public void onResponse(String result) {
                Log.i("cl", "app更新返回数据: " + result);
                // An empty body goes to normal navigation, as a failed request does.
                if (!TextUtils.isEmpty(result)) {
                    String message = "";
                    // A body that is not a JSON object leaves message as "", so the equality check
                    // below fails and the splash navigates as it would after a failure.
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        message = jsonObject.optString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only this exact success text leads to parsing the full bean. Any other
                    // message navigates, including an absent one, which optString reads as "".
                    if (message.equals("获取成功")) {

                        MySplashBean mySplashBean = GsonHelper.getInstance().fromJson(result, MySplashBean.class);
                        // The success text alone is not enough: a null parse result or any nonzero
                        // code also navigates.
                        if (mySplashBean == null || mySplashBean.getCode() != 0) {
                            openHomeOrLoginAfterDelay();
                            return;
                        }
                        MySplashBean.DataBean dataBean = mySplashBean.getData();
                        if (dataBean != null) {
                            // From here the splash schedules no navigation of its own; the update
                            // path takes over.
                            setVersionData(dataBean);
                        } else {
                            Log.i("cl", "服务器返回App更新数据错误");
                            openHomeOrLoginAfterDelay();
                        }
                    } else {
                        openHomeOrLoginAfterDelay();
                    }
                } else {
                    openHomeOrLoginAfterDelay();
                }
            }
        });
    }

    /**
     * Waits TIME_SPLASH_DELAY (2000 ms) on a new thread, then calls openHomeOrLogin once; the
     * returned Disposable is stored in splashDelay so onDestroy can cancel it.
     */
    @SuppressLint("CheckResult")
    private void openHomeOrLoginAfterDelay() {
        // observeOn moves the timer's single emission onto the main thread, where the navigation
        // and finish run.
        splashDelay = Observable.timer(TIME_SPLASH_DELAY, TimeUnit.MILLISECONDS, Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    openHomeOrLogin();
                });
    }

    private void openHomeOrLogin() {
        // A non-empty stored operate_uid is read as a logged-in user and leads to home; a missing
        // or empty one leads to login.
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        if (!TextUtils.isEmpty(operate_uid)) {
            ARouter.getInstance()
                    .build("/app/home")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/app/login")
                    .navigation();
        }
        // Finishing removes the splash from the back stack, so Back from home or login does not
        // return here.
        finish();
    }

    private void setVersionData(MySplashBean.DataBean dataBean) {
        // versionCode takes the bean's version_title value and versionName its version_number
        // value.
        this.versionCode = dataBean.getVersion_title();
        this.versionName = dataBean.getVersion_number();
        this.versionContent = dataBean.getVersion_content();

        //是否提示升级
        dataBean.getNotice_update();
        //是否强制升级
        dataBean.getForce_update();

        checkAndUpdate(this.versionCode, this.versionName, this.versionContent);
    }

    /**
     * Below Android M, storage permission is granted at install, so the update runs at once. From
     * M on, it runs at once only if write access is already granted; otherwise the system dialog
     * is shown and onRequestPermissionsResult continues.
     */
    private void checkAndUpdate(int versionCode, String versionName, String versionContent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            update(versionCode, versionName, versionContent);
            return;
        }

        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            update(versionCode, versionName, versionContent);
            return;
        }
        // Request code 1 is the value onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 1);
    }

    private void update(int versionCode, String versionName, String versionContent) {
        Log.i("cl", "当前手机型号: " + Build.BRAND);

        // Passes the server version code, name and release text to UpdateAppUtils, with the
        // download set to go through the browser.
        UpdateAppUtils.from(this)
                .serverVersionCode(versionCode)
                .serverVersionName(versionName)
                .updateInfo(versionContent)
                .apkPath("https://fir.im/YOUR_APP_ID")
                .downloadBy(UpdateAppUtils.DOWNLOAD_BY_BROWSER)
                .update();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request made in checkAndUpdate uses code 1.
        if (requestCode == 1) {
            // An empty result means the request was cancelled, which counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // On denial, a dialog offers the app's details page in system Settings, which
                // opens when the dialog reports 1. This path neither updates nor navigates.
                new ConfirmDialog(MySplashActivity.this, new Callback() {
                    @Override
                    public void callback(int value) {
                        if (value == 1) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                })
                        .setContent("暂无读写SD卡权限\n是否前往设置?")
                        .show();
                return;
            }
            // Granted: continues with the version data saved before the request.
            update(versionCode, versionName, versionContent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashDelay is null when no timer was ever started, as on the update path.
        if (splashDelay != null) {
            splashDelay.dispose();
        }
    }
}
