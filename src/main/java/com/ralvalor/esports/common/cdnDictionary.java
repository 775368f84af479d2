/*
 * Builds signed query strings for URLs through a native library loaded from the app's data
 * directory. loadsolib must run first, since it sets LibraryPath and links the native methods.
 * getcdnDictionary Base64-encodes the URL, unwraps the native reply with cdnNotify, hashes a
 * per-type format of that result, gtype and the time, then fills the type's query template.
 * playTest appends that query to a URL.
 */
package com.ralvalor.esports.common;

import android.content.Context;
import android.util.Log;

import java.io.File;

@SuppressWarnings("JniMissingFunction")
public class cdnDictionary {

    public static final int EVENT_DLINFO            = 0;
    public static final int ERR_SUCCEED             = 0;

    /**
     * Error codes are single bits; getStateNotifyMessage maps each to a message.
     */
    public static final int ERR_INVALID_FUNC        = 0x1;
    public static final int ERR_DOWNLOAD_SO         = 0x2;
    public static final int ERR_DOWNLOAD_VER        = 0x4;
    public static final int ERR_FILE_NOT_EXIST      = 0x8;
    public static final int ERR_FILE_WRITE          = 0x10;

    /**
     * Dictionary types index fmtquery and fivefmt; each array has 18 entries, for index 0 and each
     * constant up to Ff.
     */
    public static final int DIA                     = 1;
    public static final int DIB                     = 2;

    public static final int WsA                     = 3;
    public static final int WsB                     = 4;

    public static final int LxA                     = 5;
    public static final int LxB                     = 6;
    public static final int Yf                      = 7;
    public static final int Yc                      = 8;
    public static final int Dd                      = 9;
    public static final int Zqm                     = 10;
    public static final int Ls                      = 11;

    public static final int Kw                      = 12;

    public static final int Ck                      = 13;

    public static final int St                      = 14;

    public static final int Dx                      = 15;

    public static final int Gs                      = 16;

    public static final int Ff                      = 17;

    /**
     * Most templates print the time in hex with %x; indexes 5, 6 and 15 print it in decimal.
     */
    private static String fmtquery[] = {
        "k=%s&t=%x", "k=%s&t=%x","k=%s&t=%x","k=%s&t=%x","k=%s&t=%x","k=%s&t=%d","k=%s&t=%d","k=%s&t=%x","k=%s&t=%x","AUTH=%s&TIME=%x","k=%s&t=%x","key=%s&time=%x","k=%s&t=%x", "token=%s&time=%x&expire=%d","auth_token=%s&auth_time=%x","k=%s&t=%d","k=%s&t=%x","k=%s&t=%x"
    };

    private static String fivefmt[] = {
        "%s/zqlive/%s%x", "%s/zqlive/%s%x","%s/zqlive/%s%x","%s/zqlive/%s%x","%s/zqlive/%s%x","%s/zqlive/%s%d","%s/zqlive/%s%d","%s/zqlive/%s%x","%s/zqlive/%s%x","dd/%s/zqlive/%s/%x","%s/zqlive/%s%x","%s%s%x", "%szqlive/%s%x","%x%s%s%d","%s/zqlive/%s%x","%szqlive%s%d","%s/zqlive/%s%x","%s/zqlive/%s%x"
    };

    private static String[] mToastInfo = {
        "操作成功", "无效的函数", "库文件下载失败", "获取版本失败",
            "找不到本地库文件", "指定位置不能写"
    };

    public interface OnDictStateNotify{
        void onStateNotify(int state, int errCode);
    }
    private static String logtag = "BattleStandard";
    public static String LibraryPath = null;
    private static Base64 base64 = new Base64();
    public static String getStateNotifyMessage(int state, int errCode){

        // Maps an error code to a message index, so ERR_FILE_NOT_EXIST (8) gives space[8] = 4, the
        // missing-library message; a value between two bits takes the higher bit's message.
        int[] space = new int[]{0, 1, 2, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5}; //16
        // Only state 0 has messages; codes above 16 give the unknown-parameter text.
        if (state != 0 || errCode > 16) return "未知参数";
        return mToastInfo[space[errCode]];
    }

    public static void ensureLibsPathExist(String dir) {
        File dirf = new File(dir);
        if (!dirf.exists()) dirf.mkdirs();
    }

    public static void loadsolib(Context context) {
        final String soFileName = "libddmd.so";

        String libPath = context.getFilesDir().getParent();
        LibraryPath = libPath + "/lib/";
        // A load failure is swallowed, leaving the native methods unlinked so their first call
        // throws UnsatisfiedLinkError.
        try {
            ensureLibsPathExist(libPath + "/libs");
            Runtime.getRuntime().load(LibraryPath + soFileName);
        } catch (Exception | UnsatisfiedLinkError e) {
        }
    }

    /**
     * Unwraps a native reply of the form code|param: '0|abc' gives abc, while '0' and '3|abc' give
     * null. A non-numeric code throws NumberFormatException.
     */
    private static String cdnNotify(String info) {
        if (info == null) return null;
        String param = null;
        int errCode = 0xff;
        String[] splits = info.split("\\|");
        if (splits.length == 1) {
            errCode = Integer.parseInt(splits[0]);
        } else if (splits.length >= 2) {
            errCode = Integer.parseInt(splits[0]);
            param = splits[1];
        } else {
            return null;
        }
        if (errCode != 0) return null;
        return param;
    }

    public static String getcdnDictionary(String gtype, int dictype, String url) {
        String urlEncode  = null;
        // A null or empty url, or a reply that cdnNotify rejects, makes the method return null.
        if (null != url && !url.isEmpty()) {

            char[] urlByte = base64.encode(url.getBytes());
            urlEncode = new String(urlByte);
            Log.v("devtester","111111qqq");
            urlEncode = cdnNotify(getcdnQuerybb(dictype, urlEncode, LibraryPath));
            Log.v("devtester","22222222qqq");
        }
        if (urlEncode == null)
            return null;

        // Seconds since the epoch plus one.
        long time = System.currentTimeMillis() / 1000 + 1; // 去掉毫秒
        String ret = null;

        // Type Ck hashes with the time first and a fixed 300, which also fills the expire field.
        if (dictype == Ck) {
            String fivemd = getmdfive(String.format(fivefmt[Ck], time, urlEncode, gtype, 300));
            ret = String.format(fmtquery[Ck], fivemd, time, 300);
        }else {
            // Types above Ff fall back to type 0's templates.
            if (dictype > Ff)
                dictype = 0;
            // The hash input takes the native result, gtype and time in that order; the query
            // carries the hash and the same time.
            String fivemd = getmdfive(String.format(fivefmt[dictype], urlEncode, gtype, time));
            ret = String.format(fmtquery[dictype], fivemd, time);
        }

        return ret;
    }

    public static String StringToLowercaseMD5(String str) {
        return getmdfive(str);
    }


    public static String nativeHttpTextGet(String domain, String k){
        String reqUrl = "http://" + domain + k;
        return getHTTPText(reqUrl, 1550);
    }


    public static String playTest(String url, String gtype, String pfString, int dicType) {
        String query = getcdnDictionary(gtype, dicType, pfString);
        // Joins with & when url already has a query, else with ?; a null query yields null, not
        // the bare url.
        if (url.contains("?")) {
            return query != null ? url + "&" + query : null;
        }
        return  query != null ? String.format("%s?%s", url, query) : null;
    }

    public static String syncHttpGet(String url, int timeout) {
        return getHTTPText(url, timeout);
    }

    private static native String getmdfive(String url);
    private static native String getcdnQuerybb(int type, String url, String libpath);

    public static native void getNewSo(String urisrc);
    public static native String md5Ex(String stringSrc);
    public static native String getVerStr();
    private static native String getHTTPText(String reqUrl, int timeout);

}
