/*
 * Sends a log JSON string by POST through NetManager and, when delivery fails, appends the record
 * as one JSON line to an app-private file. A send fails if it throws before being queued, or if
 * SendLogCallback later reports an error or a null response. The singleton keeps a static Context
 * that getInstance replaces on every call, and saveUnsentLog needs it to have been set. Writers
 * are serialised on a per-instance lock so that failures reported from several pool threads append
 * whole lines.
 */
package com.unicom.xiaowo.inner.tools.log;

import android.content.Context;
import android.util.Log;

import com.unicom.xiaowo.inner.tools.net.NetManager;

import java.io.FileOutputStream;

import org.json.JSONObject;

public class LogSender {

    private static volatile LogSender instance;
    private static Context context;

    private LogSender() {
    }

    /**
     * Double-checked locking on the volatile field creates one instance. The context assignment
     * sits outside the check, so each call replaces the context used by later file writes, even
     * after the instance exists.
     */
    public static LogSender getInstance(Context context) {
        LogSender.context = context;
        if (instance == null) {
            synchronized (LogSender.class) {
                if (instance == null) {
                    instance = new LogSender();
                }
            }
        }
        return instance;
    }
    /**
     * Guards the append so that records written from different network pool threads, where the
     * callbacks run, do not interleave in the file.
     */
    private Object lock = new Object();

     /**
      * Builds an object with serverUrl, eventKey and logInfo, where json is stored as a string
      * value, then writes it plus a newline in MODE_APPEND. It returns false at the first failing
      * step. Once the stream is open, the finally block closes it even on those early returns.
      */
     final boolean saveUnsentLog(String url, String json, String eventKey) {
        synchronized(lock)
        {
            FileOutputStream fos;
            try {
                fos = context.openFileOutput("SendFiledLogInfo.txt",
                        Context.MODE_APPEND);
            } catch (Exception e) {
                Log.e("LogUtils", "saveSendFiledLogInfo(): " + "Context.openFileOutput() failed");
                return false;
            }
            try {
                JSONObject log;
                try {
                    log = new JSONObject();
                } catch (Exception e) {
                    Log.e("LogUtils", "saveSendFiledLogInfo(): " + "new JSONObject() failed");
                    return false;
                }
                try {
                    log.put("serverUrl", url);
                } catch (Exception e) {
                    Log.e("LogUtils", "saveSendFiledLogInfo(): " + "JSONObject.put() url failed");
                    return false;
                }
                try {
                    log.put("eventKey", eventKey);
                } catch (Exception e) {
                   Log.e("LogUtils", "saveSendFiledLogInfo(): " + "JSONObject.put() eventKey failed");
                    return false;
                }
                try {
                    log.put("logInfo", json);
                } catch (Exception e) {
                    Log.e("LogUtils", "saveSendFiledLogInfo(): " + "JSONObject.put()  logInfo failed");
                    return false;
                }
                Log.e("LogUtils", "saveSendFiledLogInfo(): "  + "log=" + log.toString());
                // getBytes() uses the default charset, and the trailing newline keeps the file at
                // one record per line.
                byte[] buf = (log.toString() + "\n").getBytes();
                try {
                    fos.write(buf);
                } catch (Exception e) {
                    Log.e("LogUtils", "saveSendFiledLogInfo(): " +
                            "FileOutputStream.write() failed");
                    return false;
                }
            } finally {
                try {
                    fos.close();
                } catch (Exception e) {
                    Log.e("LogUtils", "saveSendFiledLogInfo(): " +
                            "FileOutputStream.close() failed");
                }
            }
            return true;
        }

    }

    /**
     * The target is url and eventKey concatenated, e.g. "base/" and "k1" give "base/k1". The send
     * is asynchronous, so this catch only sees failures in building or queuing the request; later
     * failures arrive through SendLogCallback.
     */
    public final void sendLog(String url, String json, String eventKey) {
        try {
            Logger.debug("LogUtils", "1---start sendLog，eventKey:="+eventKey);
            SendLogCallback callback = new SendLogCallback(this,eventKey,url,json);
            NetManager.getInstance().send(url+eventKey, "POST", json, callback, "sendLog" +"&"+eventKey);

        } catch (Exception e) {
            Logger.error("LogUtils", eventKey + " 5、---sendLog catch error, errorMsg:" + (e != null ? e.getMessage() : ""));
            // The boolean result is ignored, so a failed save shows up only in the log output.
            saveUnsentLog( url,  json,  eventKey);
        }
    }

}
