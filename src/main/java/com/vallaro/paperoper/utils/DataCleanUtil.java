/*
 * Measures and empties the app's cache: the internal cache directory always, the external one only
 * while external storage reports MEDIA_MOUNTED. getTotalCacheSize sums file lengths recursively
 * through getFolderSize and formats the total with getFormatSize. clearAllCache empties both
 * directories through deleteContents, keeping the directories themselves.
 */
package com.vallaro.paperoper.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 缓存统计与清理：内部缓存目录和外部缓存目录。
 */
public class DataCleanUtil {

    private DataCleanUtil() {
    }

    /**
     * 缓存总大小，格式如 "1.2M"（1024M 及以上为 "G"）
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null, and getFolderSize counts that as 0.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清空内部缓存目录和外部缓存目录中的内容
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, so such a directory is skipped.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete fails on a non-empty directory;
                // failed deletes are ignored.
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * 目录（含子目录）中文件的总字节数
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Example: 1,572,864 bytes is 1.5 MB, giving "1.5M"; 2,147,483,648 bytes is 2048 MB,
        // giving "2.0G". Locale.US keeps the decimal separator a dot.
        double megaByte = size / 1024d / 1024d;
        if (megaByte < 1024) {
            return String.format(Locale.US, "%.1fM", megaByte);
        }
        return String.format(Locale.US, "%.1fG", megaByte / 1024d);
    }
}
