/*
 * Sizes and empties the app's internal and external cache folders by walking each folder tree
 * recursively. getTotalCacheSize adds up file lengths through getFolderSize and passes the byte
 * count to getFormatSize, while clearAllCache runs deleteContents on the same folders. Both
 * methods check the storage state in the same way, so they visit the same folders.
 */
package com.alvatix.meimiaomiao.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: the internal cache folder and, when external storage is mounted, the external
 * one. getTotalCacheSize gives their size as text ("0K", "12.5KB", "3.2MB"), clearAllCache deletes
 * what they hold.
 */
public final class DataCleanManager {

    private DataCleanManager() {
    }

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getFolderSize returns 0 for a null folder, so an external cache folder that cannot be
        // had adds nothing.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles gives null when the folder cannot be listed, and then the walk stops there
        // without an error.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Each subfolder is emptied before its own delete call, since File.delete removes only an
        // empty directory; the folder passed in is itself kept.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // Only plain files add bytes; a folder's own entry counts for nothing.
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

    /** Bytes as text: below 1 KB "0K", then KB, MB, GB or TB with two decimals at most. */
    public static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit that reaches 1: 1,572,864 bytes
        // gives 1536 KB, then 1.5 MB, so "1.5MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale(gigaByte) + "GB";
        }
        return scale(teraBytes) + "TB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps the short decimal form before rounding half up to
        // two places: 12.345 gives "12.35", 2.0 gives "2", and toPlainString turns 100.00 into
        // "100" rather than "1E+2".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
