/*
 * Resolves and creates the app's storage directories, choosing between internal and external
 * locations. It also deletes files, empties directories, adds .nomedia markers, and reads a file
 * as JSON or as text. Static state is set up once, when the class loads: HAS_EXTERNAL_STORAGE
 * records whether external storage was mounted at that moment, and APP_EXT_STORAGE_ROOT names a
 * per-package folder, which is created with a .nomedia marker. Each directory getter builds a
 * File, creates missing directories and decides what to do when a plain file sits at that path.
 * Loading the class calls ContextProvider.get(), so that provider must be ready before first use.
 */
package com.teltaria.framework.common;

import android.os.Environment;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RalvalorStorageManager {
    private static final String TAG = "RalvalorStorageManager";
    private static final String APP_EXT_STORAGE_ROOT;
    /**
     * Read once at class load and never refreshed, so a later mount or unmount is not seen; it is
     * public and not final, so other code may overwrite it.
     */
    public static boolean HAS_EXTERNAL_STORAGE =
            Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

    static {
        // The root ends with a separator so that fetchExtStorageDirectory can append a type
        // directly, giving a path such as <external>/<package>/logs.
        APP_EXT_STORAGE_ROOT = Environment.getExternalStorageDirectory()
                + File.separator + ContextProvider.get().getPackageName() + File.separator;
        checkNoMedia(APP_EXT_STORAGE_ROOT);
    }

    @CheckResult
    public static File fetchExtCacheDirectory(@Nullable String type) {
        File file;
        // Without mounted external storage, the method falls back to the app's internal cache
        // directory.
        if (!HAS_EXTERNAL_STORAGE) {
            file = ContextProvider.get().getCacheDir();
        } else {
            file = ContextProvider.get().getExternalCacheDir();
        }
        if (type != null) {
            file = new File(file, type);
        }
        // The mkdirs result is not checked; callers get the File either way.
        if (!file.exists()) {
            file.mkdirs();
        }
        // A plain file occupying the path is deleted and replaced by a directory.
        if (!file.isDirectory()) {
            file.delete();
            file.mkdirs();
        }
        return file;
    }

    @CheckResult
    public static File fetchExtFilesDirectory(@Nullable String type) {
        File result;
        if (!HAS_EXTERNAL_STORAGE) {
            result = type == null ? ContextProvider.get().getFilesDir()
                    : new File(ContextProvider.get().getFilesDir(), type);
        } else {
            // getExternalFilesDir(type) already includes the type subfolder and can return null;
            // that null is passed straight back to the caller.
            result = ContextProvider.get().getExternalFilesDir(type);
        }

        if (result == null) {
            return null;
        }

        if (!result.exists()) {
            result.mkdirs();
        }

        if (!result.isDirectory()) {
            result.delete();
            result.mkdirs();
        }
        return result;
    }

    @CheckResult
    public static File fetchExtStorageDirectory(@Nullable String type) {
        // A null or empty type returns null rather than the root itself.
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        File result = new File(APP_EXT_STORAGE_ROOT + type);
        if (!result.exists()) {
            result.mkdirs();
        } else if (!result.isDirectory()) {
            Log.e(TAG, "fetchExtStorageDirectory: can't create cache directory, same name file already exists");
            return null;
        }
        return result;
    }

    public static void deleteFile(@NonNull String path, @NonNull String name) {
        deleteFile(new File(path, name));
    }

    public static void deleteFile(@NonNull File file) {
        // File.delete removes only files and empty directories; a missing path is just logged, and
        // the delete result is ignored.
        if (!file.exists()) {
            Log.w(TAG, "deleteExtFile: file does not exists: " + file.getPath());
            return;
        }
        file.delete();
    }

    public static void clearDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            Log.w(TAG, "clearExtDir: empty directory name");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Log.w(TAG, "clearExtDir: no such cache directory: " + path);
            return;
        }
        if (!file.isDirectory()) {
            Log.w(TAG, "clearExtDir: the target is not a directory: " + path);
            return;
        }
        // The directory itself is deleted along with its contents and then recreated empty, so the
        // path stays valid for callers.
        deleteRecursively(file);
        file.mkdirs();
    }

    private static void deleteRecursively(File target) {
        // listFiles returns null for a plain file, which ends the recursion; children go first so
        // that each directory is empty by the time it is deleted.
        File[] children = target.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        target.delete();
    }

    public static void checkNoMedia(@NonNull String path) {
        checkNoMedia(new File(path));
    }

    public static void checkNoMedia(@NonNull File dir) {
        if (!dir.exists()) {
            // A missing directory is created first; an existing plain file at the path is left
            // alone and gets no marker.
            dir.mkdirs();
        } else if (!dir.isDirectory()) {
            return;
        }

        // An empty .nomedia file tells the Android media scanner to skip this directory.
        File nomediaFile = new File(dir, ".nomedia");
        if (nomediaFile.exists()) {
            return;
        }

        try {
            nomediaFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static JsonReader loadJSONFile(String path) {
        File jsonFile = new File(path);
        if (!jsonFile.exists()) {
            return null;
        }
        JsonReader jsonReader = null;
        try {
            // The returned reader owns the open FileReader, so the caller must close it; null
            // means the file was missing or could not be opened.
            jsonReader = new JsonReader(new FileReader(jsonFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return jsonReader;
    }

    public static String loadString(String path) {
        File file = new File(path);
        // A missing file yields an empty string, not null.
        if (!file.exists()) {
            return "";
        }
        BufferedReader reader = null;
        StringBuilder output = new StringBuilder();
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // InputStreamReader with no charset decodes using the platform default.
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets a trailing \n, so \r\n endings become \n and the output always
                // ends with a newline: "a\r\nb" gives "a\nb\n".
                output.append(line).append("\n");
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return output.toString();
    }
}
