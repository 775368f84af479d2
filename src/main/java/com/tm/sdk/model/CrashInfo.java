/*
 * Turns a saved crash file into an object holding a one-line cause, a flag for whether the text
 * contains com.tm or libwsld, and the whole text gzipped. load checks that the file exists before
 * parse reads it as UTF-8 lines. A missing, unreadable or empty file, or failed compression,
 * yields null instead of an object.
 */
package com.tm.sdk.model;

import com.tm.sdk.utils.FileUtil;
import com.tm.sdk.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class CrashInfo {

    private static final String TAG = "CrashInfo";
    private String cause;
    private boolean sdkCrash;
    private byte[] compressed;

    /**
     * 从Crash文件中加载内容
     * @param file crash文件
     */
    public static CrashInfo parse(File file) {
        CrashInfo info = new CrashInfo();
        StringBuffer sb = new StringBuffer();
        FileInputStream stream = null;
        BufferedReader reader = null;
        try {
            stream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
            String line;
            boolean findCause = true;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
                // The first line read becomes the cause; any later line containing "Caused by"
                // replaces it, so the last such line wins.
                if (line.contains("Caused by")) {
                    info.setCause(line);
                }
                if (findCause && info.getCause() == null) {
                    findCause = false;
                    info.setCause(line);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // An empty file yields no CrashInfo rather than one with empty content.
        if (sb.length() == 0) {
            return null;
        }
        try {
            String content = sb.toString();
            info.setSdkCrash(classify(content));
            info.setCompressed(FileUtil.gzipBytes(content.getBytes()));
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CrashInfo load(String crashPath) {
        File f = new File(crashPath);
        if (!f.exists()) {
            Logger.info(TAG, crashPath + " is not exist");
            return null;
        }
        return parse(f);
    }

    private static boolean classify(String content) {
        // Either marker sets sdkCrash to true; text with neither is classified false.
        if (content.contains("com.tm")) {
            Logger.info(TAG, "sdk crash");
            return true;
        } else if (content.contains("libwsld")) {
            Logger.info(TAG, "ndk crash");
            return true;
        } else {
            return false;
        }
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setSdkCrash(boolean sdkCrash) {
        this.sdkCrash = sdkCrash;
    }

    public void setCompressed(byte[] compressed) {
        this.compressed = compressed;
    }

    public boolean isSdkCrash() {
        return sdkCrash;
    }

    public byte[] getCompressed() {
        return compressed;
    }
}
