/*
 * Measures and empties the app's internal cache directory and, when it is mounted, the external
 * one. Both operations walk the directory tree recursively, summing file lengths or deleting
 * children before their parent.
 */
package com.norvotec.wuyou91.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories, internal and external.
 */
public class CacheUtils {

    private static final String[] UNITS = {"Byte", "KB", "MB", "GB"};

    /**
     * The size in one decimal of the largest unit it reaches, e.g. "0.0Byte" or "1.2MB".
     */
    public static String getTotalCacheSize(Context context) {
        double size = 0;
        for (File dir : cacheDirs(context))
            size += sizeOf(dir);
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1,258,291 bytes becomes
        // 1228.8 KB, then 1.2, which formats as "1.2MB".
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, UNITS[unit]);
    }

    /**
     * Deletes what the cache directories hold.
     */
    public static void clearAllCache(Context context) {
        // The cache directories themselves are kept; only their contents go.
        for (File dir : cacheDirs(context))
            deleteContents(dir);
    }

    // The external one is null while no external storage is mounted.
    private static File[] cacheDirs(Context context) {
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    private static long sizeOf(File file) {
        if (file == null)
            return 0;
        if (file.isFile())
            return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children)
                size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null dir, a plain file or an unreadable dir all give null children, which ends the
        // recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null)
            return;
        for (File child : children) {
            deleteContents(child);
            // Once a directory's contents are gone it is empty, so its own delete can succeed; the
            // result is not checked.
            child.delete();
        }
    }
}
