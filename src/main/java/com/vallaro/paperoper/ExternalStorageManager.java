/*
 * Eagerly created singleton that resolves, creates and then hands out the crash-log directory.
 * getCrashDir returns null until initExternalStorage has run once.
 */
package com.vallaro.paperoper;

import java.io.File;

/**
 * 应用私有存储目录管理。使用 getExternalFilesDir（不可用时退回内部 files 目录），
 * 因此不需要读写 SD 卡权限，可在 App.onCreate 中权限申请之前调用。
 */
public class ExternalStorageManager {

    /**
     * 崩溃日志子目录名
     */
    private static final String DIR_CRASH = "crash";

    private static final ExternalStorageManager ourInstance = new ExternalStorageManager();

    private File crashDir;

    public static ExternalStorageManager getInstance() {
        return ourInstance;
    }

    private ExternalStorageManager() {
    }

    /**
     * 创建崩溃日志目录
     */
    public void initExternalStorage() {
        File dir = App.getContext().getExternalFilesDir(DIR_CRASH);
        if (dir == null) {
            // 外部存储未挂载时 getExternalFilesDir 返回 null
            dir = new File(App.getContext().getFilesDir(), DIR_CRASH);
        }
        if (!dir.exists()) {
            // mkdirs creates missing parent directories as well.
            dir.mkdirs();
        }
        // AppUncaughtExceptionHandler reads this field and writes no crash log while it is still
        // null.
        crashDir = dir;
    }

    /**
     * 崩溃日志目录，initExternalStorage 之后可用
     */
    public File getCrashDir() {
        return crashDir;
    }
}
