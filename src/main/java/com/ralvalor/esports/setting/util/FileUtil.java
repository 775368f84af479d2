/*
 * Turns a picked picture's Uri into a file path: a file or scheme-less uri gives its path, a
 * content uri is looked up through the MediaStore DATA column, and anything else gives null.
 */
package com.ralvalor.esports.setting.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helpers of the picture picker.
 */
public class FileUtil {

    /**
     * The file path behind a file:// or content:// uri; null when there is none.
     */
    public static String getFilePathForUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A scheme-less uri is taken as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            // Try-with-resources closes the cursor on every path, including the early return.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // A provider without the DATA column gives -1 here, so the method falls
                    // through to null.
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                // Query failures are printed and end in null rather than throwing.
                e.printStackTrace();
            }
        }
        return null;
    }
}
