/*
 * Handles the SDK's local file work: it lists third-party packages through the pm shell command,
 * picks a crash-log path among six rotating slots in the app's files directory, reads a
 * per-library status file, truncates files, reads one preference flag and gzips files, streams and
 * byte arrays. The methods are static and share no state. compressFile and compressBytes both pass
 * their data to compressStream. checkLastCrash is synchronized, so two calls cannot interleave the
 * reading and deleting of the status file.
 */
package com.tm.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tm.sdk.proxy.ProxyDelegate;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.zip.GZIPOutputStream;

/**
 * The SDK's files: third-party app list, crash logs, preference flags and gzip.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";
    private static final String PREFERENCE_NAME = "tmsdk_preference";

    /**
     * 获取手机第三方APP列表
     */
    public static String listThirdPartyApps() {
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        BufferedReader br = null;
        StringBuffer appString = new StringBuffer();
        try {
            // The -3 flag limits the list to third-party packages, one "package:<name>" line per
            // package.
            proc = runtime.exec("pm list packages -3");
            br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            String line = null;
            while ((line = br.readLine()) != null) {
                // For a "package:com.example" line, only the text after the colon is kept, and
                // each kept name is followed by a newline.
                if (line.indexOf(":") != 0) {
                    line = line.split(":")[1];
                }
                appString.append(line + "\n");
            }
            int state = proc.waitFor();
            // A non-zero exit is only logged, and the output read is still returned.
            if (state != 0) {
                System.err.println("exit value = " + proc.exitValue());
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            // An interrupted wait or an I/O error returns null rather than a partial list.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (proc != null) {
                proc.destroy();
            }
        }
        return appString.toString();
    }

    /**
     * 获取Crash路径信息，从0开始查找第一个不存在的Crash文件名称,如果都存在,则返回序号0的名称.
     */
    public static String getCrashLogPath(Context context) {
        // Each slot is 1 if its crash file exists and 0 if it does not; the -1 values are always
        // overwritten by the first loop.
        int[] f = {-1, -1, -1, -1, -1, -1};
        for (int i = 0; i < f.length; i++) {
            String cFile = context.getFilesDir().toString() + "/1548838543" + i + "crash.log";
            File file = new File(cFile);
            if (file.exists()) {
                f[i] = 1;
            } else {
                f[i] = 0;
            }
        }
        for (int i = 0; i < f.length; i++) {
            if (f[i] == 0) {
                // Slot 5 wraps to slot 0. If the next slot's file exists, it is deleted so that a
                // free slot stays ahead of the one returned. For example, with slots 0, 1 and 3
                // present and 2 missing, file 3 is deleted and slot 2's path is returned.
                int nextIndex = ((i + 1) <= (f.length - 1)) ? (i + 1) : 0;
                if (f[nextIndex] == 1) {
                    File delFiles = new File(context.getFilesDir().toString() + "/1548838543" + nextIndex + "crash.log");
                    if (delFiles.exists())
                        delFiles.delete();
                }
                return context.getFilesDir().toString() + "/1548838543" + i + "crash.log";
            }
        }
        // When all six files exist, slot 0's path is returned and nothing is deleted.
        return context.getFilesDir().toString() + "/1548838543" + 0 + "crash.log";
    }

    /**
     * 获取库Crash状态
     */
    public static synchronized boolean checkLastCrash(Context context, String name, boolean isDelete) {
        try {
            FileInputStream stream = context.openFileInput(name + "status.tmp");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            String _buffer = new String(buffer, "utf-8");
            // The file is expected to hold two space-separated parts: a version prefix and a
            // status code.
            String[] strings = _buffer.split(" ");
            String version = ProxyDelegate.getSdkVersion();
            Log.e("MATO","Kooh Crash Last Time, sdkVersion("+version+")");
            if (strings != null && strings.length == 2) {
                // A match needs the current SDK version to start with the stored version and the
                // status to be "2". A match returns true before the delete step, so the status
                // file is kept.
                if (version.indexOf(strings[0]) == 0) {
                    if (strings[1].equals("2")) {
                        stream.close();
                        return true;
                    }
                }
            }
            if (isDelete) {
                stream.close();
                Log.e("MATO","delete Kooh Crash file..");
                context.deleteFile(name + "status.tmp");
            } else {
                stream.close();
            }
        } catch (Exception e) {

        }
        return false;
    }
    

    /**
     * 清除指定路径文件
     */
    public static boolean clearFile(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger.error(TAG, "File path is empty");
            return false;
        }

        File file = new File(path);
        if (!file.exists()) {
            Logger.info(TAG, path + " not exist");
            // A path that does not exist counts as already cleared.
            return true;
        }
        boolean flag = false;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(path, "rw");
            // The file is truncated in place to zero length, not deleted.
            raf.setLength(0);
            flag = true;
        } catch (Exception ex) {
            Logger.error(TAG, "Catch exception when clear file : " + ex.getMessage());
            ex.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ex) {
                    Logger.error(TAG, "Catch exception when close file : " + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        }

        return flag;
    }

    /**
     * 使用gzip方法压缩,返回压缩之后的字节数组
     *
     * @param srcFile 压缩源文件
     */
    public static byte[] compressFile(File srcFile) throws IllegalArgumentException, IOException {
        if (srcFile == null) {
            throw new IllegalArgumentException("file is null");
        }
        FileInputStream fis = new FileInputStream(srcFile);
        try {
            //空文件退出
            if (fis.available() == 0) {
                // An empty file yields null rather than a gzip of no data.
                return null;
            }
            return compressStream(fis);
        } finally {
            fis.close();
        }
    }

    /**
     * 使用gzip压缩
     */
    public static byte[] compressStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);

        byte[] buffer = new byte[1024];

        int len = -1;
        while ((len = inputStream.read(buffer)) != -1) {
            gzip.write(buffer, 0, len);
        }

        gzip.flush();
        // The caller's stream is closed here, so compressFile's later close acts on a stream that
        // is already closed.
        inputStream.close();
        // The compressed bytes are complete only after close writes the gzip trailer, so bos is
        // read only after this line.
        gzip.close();

        if (bos.size() == 0) {
            return null;
        }

        return bos.toByteArray();
    }

    /**
     * 压缩二进制数据
     */
    public static byte[] compressBytes(byte[] srcData) throws IOException {
        ByteArrayInputStream is = new ByteArrayInputStream(srcData);
        return compressStream(is);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // Reads only the private "tmsdk_preference" store.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * Gzip of the bytes, or null when compressing fails.
     */
    public static byte[] gzipBytes(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(data);
            // The data is written in a single call. Unlike compressStream, this method returns
            // null on an I/O error instead of throwing.
            gzip.close();
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }
}
