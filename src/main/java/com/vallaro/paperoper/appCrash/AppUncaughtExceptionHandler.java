/*
 * Installs one handler for uncaught exceptions in all threads: init records the previous default
 * handler and replaces it with this singleton. On a crash the stack trace is written to a
 * timestamped file in the crash directory. The exception then goes to the previous handler, or the
 * process is killed if there was none.
 */
package com.vallaro.paperoper.appCrash;

import android.content.Context;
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
 * 全局崩溃捕获：把异常堆栈写入 ExternalStorageManager 的崩溃日志目录，
 * 然后交给原来的默认处理器（没有时结束进程）。
 */
public class AppUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final AppUncaughtExceptionHandler ourInstance = new AppUncaughtExceptionHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static AppUncaughtExceptionHandler getInstance() {
        return ourInstance;
    }

    private AppUncaughtExceptionHandler() {
    }

    /**
     * 保存原默认处理器，并把自己设为默认处理器
     */
    public void init(Context context) {
        // Run only once: a second call would store this same handler here, and uncaughtException
        // would then call itself.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        saveCrashLog(throwable);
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
    private void saveCrashLog(Throwable throwable) {
        File dir = ExternalStorageManager.getInstance().getCrashDir();
        // No directory means ExternalStorageManager.initExternalStorage has not run; the log is
        // skipped rather than failing inside the crash path.
        if (dir == null) {
            return;
        }
        // Locale.US keeps ASCII digits in the name. Two crashes in the same second share one name,
        // and the later write replaces the earlier file.
        String fileName = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt";
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(new File(dir, fileName)));
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
