/*
 * Records crashes in one crash.log file under the app's files directory and reads them back later.
 * install sets the path and makes a CrashHandler the process-wide default handler; on an uncaught
 * exception it writes the formatted stack trace over the file, then passes the exception to the
 * previous handler. reportCrash instead starts a thread that pipes logcat's DEBUG-tag output into
 * the same file. loadCrashInfo parses the file into a CrashInfo and deletes it once parsing
 * succeeds. install must run first, since the path is null until then.
 */
package com.tm.sdk.model;

import android.content.Context;
import android.text.TextUtils;

import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.SysInfoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";
    public static String crashFilePath;
    /**
     * The handler that was default before this one; chaining to it lets normal crash handling
     * still run.
     */
    final private Thread.UncaughtExceptionHandler defaultHandler;

    public static String getCrashFilePath() {
        return crashFilePath;
    }

    public static void install(Context context) {
        crashFilePath = SysInfoUtil.getFilesDirPath(context) + File.separator + "crash.log";
        // The constructor runs before the setter, so it captures the previous default rather than
        // itself.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    /**
     * Takes ownership of the stream it is given and closes it when logcat's output ends or fails.
     */
    private static class LogcatReader extends Thread {
        FileOutputStream outputStream;

        public LogcatReader(FileOutputStream outputStream) {
            this.outputStream = outputStream;
        }

        private void pipeLogcat(InputStream log) {
            try {
                byte[] data = new byte[1024];
                while (true) {
                    int count = log.read(data);
                    if (count == -1) {
                        Logger.info(TAG, "read -1 break");
                        break;
                    } else if (count > 0) {
                        Logger.info(TAG, "read count: " + count);
                        outputStream.write(data, 0, count);
                        // Flushed per chunk so captured output reaches the file even if the
                        // process dies mid-read.
                        outputStream.flush();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Logger.error(TAG, "failed to save crash to file: " + e.getMessage());
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void run() {
            Process process = null;
            try {
                // -s DEBUG silences every tag except DEBUG, and threadtime adds date, time,
                // process and thread ids to each line.
                process = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "threadtime", "-s", "DEBUG"});
                pipeLogcat(process.getInputStream());
                Logger.info(TAG, "save crash to file");
            } catch (IOException e) {
                Logger.info(TAG, "failed to exec logcat: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    private static void writeStream(InputStream input) {
        FileOutputStream out = null;
        try {
            File f = new File(getCrashFilePath());
            if (!f.exists()) {
                f.createNewFile();
            }

            out = new FileOutputStream(f);
            byte[] data = new byte[1024];
            while (true) {
                int count = input.read(data);
                if (count == -1) {
                    Logger.info(TAG, "read -1 break");
                    break;
                } else if (count > 0) {
                    Logger.info(TAG, "read count: " + count);
                    out.write(data, 0, count);
                    out.flush();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            Logger.error(TAG, "failed to save crash to file: " + e.getMessage());
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleException(Throwable ex) {
        Logger.info(TAG, "handle exception");
        if (ex != null) {
            saveCrash(formatStackTrace(ex));
        }
    }

    /**
     * Returns false for empty content or any write or close failure; the file is truncated, so
     * only the latest crash is kept.
     */
    private static boolean saveCrash(String content) {
        String crashPath = getCrashFilePath();
        if (TextUtils.isEmpty(content)) {
            Logger.info(TAG, "crash content is empty!");
            return false;
        }
        FileOutputStream out = null;
        try {
            File f = new File(crashPath);
            if (!f.exists()) {
                f.createNewFile();
            }

            out = new FileOutputStream(f);
            out.write(content.getBytes("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error(TAG, "failed to save crash to file: " + e.getMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

        }
        Logger.info(TAG, "succeed to save crash to file");
        return true;
    }

    private String formatStackTrace(Throwable ex) {
        StringWriter stackTrace = new StringWriter();
        PrintWriter printer = new PrintWriter(stackTrace);
        Throwable tmp = ex;
        // Walks the cause chain, printing each throwable's trace in turn into one string.
        do {
            tmp.printStackTrace(printer);
            tmp = tmp.getCause();
        } while (tmp != null);
        printer.close();
        return stackTrace.toString();
    }

    public static void reportCrash() {
        ProxyDelegate.setAutoHook(true);
        startLogcatCapture();
    }

    public static CrashInfo loadCrashInfo() {
        CrashInfo crash = CrashInfo.load(getCrashFilePath());
        if (crash != null) {
            // Deleted only after a successful parse, so each crash is loaded once and an
            // unparsable file stays in place.
            new File(getCrashFilePath()).delete();
        }
        return crash;
    }

    private static void startLogcatCapture() {
        FileOutputStream crashStream = null;
        try {
            File f = new File(getCrashFilePath());
            if (!f.exists()) {
                f.createNewFile();
            }
            // Opening truncates earlier crash content; if it fails, no reader thread is started.
            crashStream = new FileOutputStream(f);

        } catch (IOException e) {
            Logger.info(TAG, "create crash file error: " + e.getMessage());
            e.printStackTrace();
            return;
        }

        // The thread runs until logcat exits, independently of the caller.
        new LogcatReader(crashStream).start();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Saved before delegating, as the next handler may end the process.
        handleException(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
