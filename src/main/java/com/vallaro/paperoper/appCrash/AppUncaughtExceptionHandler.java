package com.vallaro.paperoper.appCrash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.vallaro.paperoper.ExternalStorageManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局崩溃捕获：把异常堆栈连同设备、版本信息写入 ExternalStorageManager 的崩溃日志目录，
 * 然后交给原来的默认处理器（没有时结束进程）。
 */
public class AppUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final AppUncaughtExceptionHandler ourInstance = new AppUncaughtExceptionHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static AppUncaughtExceptionHandler getInstance() {
        return ourInstance;
    }

    private AppUncaughtExceptionHandler() {
    }

    /**
     * 保存上下文和原默认处理器，并把自己设为默认处理器
     */
    public void init(Context context) {
        mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        saveCrashLog(thread, throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 写入 crash_yyyyMMdd_HHmmss.txt
     */
    private void saveCrashLog(Thread thread, Throwable throwable) {
        File dir = ExternalStorageManager.getInstance().getCrashDir();
        if (dir == null) {
            return;
        }
        Date now = new Date();
        String fileName = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(now) + ".txt";
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(new File(dir, fileName)));
            writer.println("时间: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
            writeVersionInfo(writer);
            writer.println("品牌: " + Build.BRAND);
            writer.println("型号: " + Build.MODEL);
            writer.println("系统版本: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
            writer.println("线程: " + thread.getName());
            writer.println();
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    private void writeVersionInfo(PrintWriter writer) {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            writer.println("应用版本: " + info.versionName + " (" + info.versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            writer.println("应用版本: 未知");
        }
    }
}
