/*
 * Compares a version code reported by the server with the installed versionCode and, when the
 * server's is higher, asks the user to update. The chained setters only store values and return
 * this, so they can be called in any order before update(), which reads them all. Confirming opens
 * apkPath with an ACTION_VIEW intent, which a browser handles.
 */
package com.vallaro.paperoper.utils.updateApp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.vallaro.paperoper.App;
import com.vallaro.paperoper.R;

/**
 * App 更新检查。用法：
 * UpdateAppUtils.from(activity).serverVersionCode(code).serverVersionName(name)
 *         .updateInfo(info).apkPath(url).downloadBy(DOWNLOAD_BY_BROWSER).update();
 * 服务端版本号大于本地 versionCode 时弹出确认框，确定后按下载方式下载。
 */
public class UpdateAppUtils {

    /**
     * 下载方式：交给浏览器打开 apkPath。只支持这一种方式，没有应用内下载。
     */
    public static final int DOWNLOAD_BY_BROWSER = 1004;

    private final Activity activity;
    private int serverVersionCode;
    private String serverVersionName;
    private String updateInfo;
    private String apkPath;
    /**
     * Defaults to the browser, so calling downloadBy() is optional.
     */
    private int downloadBy = DOWNLOAD_BY_BROWSER;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    /**
     * 服务端版本号不高于本地时什么也不做
     */
    public void update() {
        // Equal versions count as up to date. With server 13 and local 12 the dialog opens; with
        // 12 and 12 nothing happens. An unset serverVersionCode stays 0.
        if (serverVersionCode <= App.getInstance().getLocalPackageInfo().versionCode) {
            return;
        }
        // serverVersionName fills the format argument of the string resource.
        String content = activity.getString(R.string.update_app_found_new, serverVersionName);
        // The notes follow the headline after a blank line, and only when they are non-empty.
        if (!TextUtils.isEmpty(updateInfo)) {
            content = content + "\n\n" + updateInfo;
        }
        new ConfirmDialog(activity, value -> {
            // Cancel (0) just closes the dialog.
            if (value == 1) {
                download();
            }
        })
                .setContent(content)
                .show();
    }

    private void download() {
        // With any other downloadBy value, confirming does nothing.
        if (downloadBy == DOWNLOAD_BY_BROWSER) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath));
            activity.startActivity(intent);
        }
    }
}
