/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory as well. getTotalCacheSize adds up file lengths recursively with
 * getFolderSize and turns the byte count into a readable string with getFormatSize. clearAllCache
 * empties both directories through deleteDir but keeps the directories themselves.
 */
package com.ralvalor.esports.setting.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {

        long cacheSize = getFolderSize(context.getCacheDir());

        String state = Environment.getExternalStorageState();

        if (state.equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }

        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {

        deleteDir(context.getCacheDir(), false);

        String state = Environment.getExternalStorageState();

        if (state.equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir(), false);
        }

    }

    /**
     * Deletes each child depth-first before its parent, because File.delete fails on a non-empty
     * directory. It stops at the first child that cannot be removed and returns false, leaving
     * later siblings in place. With deleteCurDir false only the contents go, which is how
     * clearAllCache keeps the cache folders.
     */
    private static boolean deleteDir(File dir, boolean deleteCurDir) {

        if (dir == null) return false;

        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]), true);
                if (!success) {
                    return false;
                }
            }
        }
        return deleteCurDir ? dir.delete() : true;
    }

    /**
     * Adds the lengths of regular files at every depth, but not any size for the directory entries
     * themselves. A null file, or one that listFiles cannot read (it returns null), counts as 0.
     */
    public static long getFolderSize(File file) {

        long size = 0;

        if (file == null) {
            return size;
        }

        File[] fileList = file.listFiles();
        if (fileList == null) {
            return size;
        }

        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getFolderSize(fileList[i]);
            } else {
                size = size + fileList[i].length();
            }
        }

        return size;
    }

    /**
     * Divides by 1024 once per unit and uses the first unit whose value is below 1024, rounded
     * half-up to two places. For example, 1536 bytes gives kiloByte 1.5, so the result is
     * "1.50KB". Anything under 1024 bytes gives "0KB".
     */
    public static String getFormatSize(double size) {

        double kiloByte = size / 1024;

        if (kiloByte < 1) {
            return "0KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString hands BigDecimal the short decimal form of the double,
            // so it rounds that form and not its long binary expansion.
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                          .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                          .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                          .toPlainString() + "GB";
        }
        BigDecimal result = new BigDecimal(teraBytes);

        return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                      .toPlainString() + "TB";
    }

}
