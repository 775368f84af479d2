/*
 * Static helpers that read device facts from Android's Build, TelephonyManager, ActivityManager
 * and SubscriptionManager and turn them into plain strings for log payloads. The IMEI reader and
 * both IMSI readers share one normalization step. A value that is not all digits becomes "", a
 * longer one is cut to 15 characters, and a shorter non-empty one is right-padded with zeros to
 * 15. getImsi is the entry point for the subscriber number: it checks the phone-state permission,
 * then uses the direct TelephonyManager read on older systems or the reflective
 * default-data-subscription read on newer ones. That reflective read falls back to the direct read
 * when the subscription id has an unexpected type. The class holds no state.
 */
package com.unicom.xiaowo.inner.tools.phone;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.version.VersionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机设备基本信息
 */
public final class PhoneInfoTools {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        // density is the px-per-dp factor from the display metrics.
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest whole pixel for non-negative
        // results: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 【系统】手机型号
     */
    public static String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取CPU ABI：index为0时返回首选ABI，否则只区分x86与armeabi-v7a
     */
    public static String getCpuAbi(int index) {
        String ABIs[] = null;
        // Lollipop and later give the full ordered ABI list; older systems only expose the two
        // CPU_ABI fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ABIs = Build.SUPPORTED_ABIS;
        } else {
            ABIs = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }

        // Index 0 asks for the preferred ABI as reported. Any other index collapses the answer to
        // two values: a device whose first ABI is "arm64-v8a" yields "armeabi-v7a", and one whose
        // first ABI is "x86" yields "x86".
        if (index == 0) {
            return ABIs[0];
        }

        if ("x86".equals(ABIs[0])) {
            return ABIs[0];
        }
        return "armeabi-v7a";
    }

    /**
     * 【系统】获得手机IMEI号
     */
    public final static String getImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
            .getSystemService(Context.TELEPHONY_SERVICE);
        String str = "";
        try {
            // Exceptions from getDeviceId, such as a SecurityException without the phone-state
            // permission, are swallowed, so str stays "".
            str = telephonyManager.getDeviceId();
        } catch (Exception e) {

        }
        // isNumeric rejects null, empty and any string with a non-digit character, turning each of
        // them into "".
        if (!isNumeric(str)) {
            str = "";
        }
        if (str == null) {
            str = "";
        }
        // Normalizes to 15 characters: "35123456789012" (14 digits) gains one trailing "0", a
        // 17-digit value keeps its first 15 digits, and "" stays empty.
        if (str.length() > 15) {
            str = str.substring(0, 15);
        } else if (str.length() > 0 && str.length() < 15) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 15 - str.length(); i++) {
                sb.append("0");
            }
            str = str + sb.toString();
        }

        return str == null ? "" : str;
    }

    /**
     * 【系统】md5加密
     */
    public static String md5(String string) {
        try {
            // MD5 runs over the bytes from getBytes() in the platform default charset, so the hash
            // of non-ASCII input depends on that charset.
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(string.getBytes());
            byte[] digest = instance.digest();
            StringBuffer buffer = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                // Java bytes are signed, so adding 256 maps -13 (0xF3) to 243. Values below 16 get
                // a leading "0", so each byte becomes exactly two lowercase hex digits (10 becomes
                // "0a") and the result is 32 characters.
                int number = digest[i];
                if (number < 0) {
                    number += 256;
                }
                if (number < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(number));
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
            localNoSuchAlgorithmException.printStackTrace();
        }
        // Reached only when MD5 is unavailable; callers then receive "" instead of a hash.
        return "";
    }

    /**
     * 【系统】获取系统版本
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 【用户】手机IMSI号
     */
    public final static String getImsi(Context context) {
        // 6.0权限处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later a missing READ_PHONE_STATE grant returns "" before any
            // telephony call is made.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
        }

        // The version test here uses VersionUtils.sdkInt rather than Build.VERSION.SDK_INT. Below
        // Lollipop the direct read is used; otherwise the subscription-aware read is used.
        if (VersionUtils.sdkInt < VERSION_CODES.LOLLIPOP) {
            return PhoneInfoTools.getSubscriberImsi(context);
        } else {
            return PhoneInfoTools.getMobileImsi(context);
        }
    }

    /**
     * 手机IMSI号是否属于指定运营商（46001、46006、46009）
     */
    public static boolean isMobileOperator(String imsiStr) {
        // null and "" return false through TextUtils.isEmpty; "460011234567890" returns true and
        // "460021234567890" returns false.
        if (!TextUtils.isEmpty(imsiStr)) {
            // startsWith, so only a match at the start of the string counts.
            if (imsiStr.startsWith("46001") || imsiStr.startsWith("46006") || imsiStr.startsWith("46009")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 【基础】获取当前日期，yyyyMMddHHmmss
     */
    public static String getCurrentTime() {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared. The
        // result is 14 digits in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date nowDate = new Date();
        return format.format(nowDate);
    }

    /**
     * 【基础】获取当前进程标记：主进程为"1@"加进程名称，子进程为"0@"加进程名称
     */
    public static String getProcessName(Context context) {
        // The own process is found by matching this pid against the running app processes.
        int processID = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context
            .getSystemService(Context.ACTIVITY_SERVICE);
        for (RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == processID) {
                processName = process.processName;
                break;
            }
        }
        // An app's main process carries the package name as its process name, so equality marks it
        // "1@". A secondary process such as "pkg:remote" gets "0@pkg:remote", and when no entry
        // matched, the name stays "" and the result is "0@".
        String packageName = context.getPackageName();
        Logger.debug("PhoneInfoTools", "--processName=:" + processName);
        if (processName.equals(packageName)) {
            Logger.debug("PhoneInfoTools", "--is Master process--");
            return "1@" + processName;
        } else {
            Logger.debug("PhoneInfoTools", "--is Child process--");
            return "0@" + processName;
        }
    }

    /**
     * 辅助方法，判断imsi等code是否是正常值
     */
    private static boolean isNumeric(String str) {
        // "[0-9]*" with matches() requires the whole string to be digits, so "12a4" gives false
        // and "0012" gives true.
        if (str == null || "".equals(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 【辅助】获取手机网络信息，分别是网络名称，网络类型，信号类型，sim卡状态，是否处于漫游
     */
    public static String getNetworkInfo(Context context) {
        // Builds a comma-separated key=value string in which networkType, phonesignalType and
        // simstate are the raw TelephonyManager int constants, e.g.
        // "networkName=X,networkType=13,phonesignalType=1,simstate=5,netRoaming=false".
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String networkInfo = "";
        networkInfo += "networkName=" + tm.getNetworkOperatorName();
        networkInfo += ",networkType=" + tm.getNetworkType();
        networkInfo += ",phonesignalType=" + tm.getPhoneType();
        networkInfo += ",simstate=" + tm.getSimState();
        networkInfo += ",netRoaming=" + tm.isNetworkRoaming();

        return networkInfo;
    }

    /**
     * 直接通过TelephonyManager获取IMSI，用于5.0以下系统或无法识别主卡Id类型时
     */
    private static String getSubscriberImsi(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
            .getSystemService(Context.TELEPHONY_SERVICE);
        String str = "";
        try {
            // Runs the same swallow-and-normalize steps as getImei, applied to getSubscriberId; a
            // failed or non-numeric read ends as "".
            str = telephonyManager.getSubscriberId();
        } catch (Exception e) {

        }
        if (!isNumeric(str)) {
            str = "";
        }
        if (str == null) {
            str = "";
        }
        if (str.length() > 15) {
            str = str.substring(0, 15);
        } else if (str.length() > 0 && str.length() < 15) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 15 - str.length(); i++) {
                sb.append("0");
            }
            str = str + sb.toString();
        }

        return str == null ? "" : str;
    }



    /**
     * Reads the IMSI of the default data subscription through reflection. Any reflection or
     * invocation failure is logged and leaves ret as "", which then goes through the shared
     * 15-character normalization.
     */
    private static String getMobileImsi(Context context) {
        int sdkVersion = VersionUtils.sdkInt;
        int subId = 0;
        Object objId = null;
        String ret = "";
        try {
            Class<?> manager = Class.forName("android.telephony.SubscriptionManager");

            Method method;
            // 获取主卡Id
            if (sdkVersion >= VERSION_CODES.N) {
                // Android N and later expose getDefaultDataSubscriptionId; earlier releases use
                // getDefaultDataSubId.
                method = manager.getMethod("getDefaultDataSubscriptionId");
            } else {
                method = manager.getMethod("getDefaultDataSubId");
            }
            method.setAccessible(true);
            // Both methods are static, so the receiver passed to invoke is ignored and objId
            // receives the boxed subscription id.
            objId = method.invoke(manager);
            // subId does not hold the id. It records the boxed type (1 for Long, 0 for Integer) so
            // the matching int or long overload is chosen below, while objId carries the actual
            // value. A null or any other type falls back to the direct TelephonyManager read.
            if (objId instanceof Long) {
                subId = 1;
            } else if (objId instanceof Integer) {
                subId = 0;
            } else {
                return PhoneInfoTools.getSubscriberImsi(context);
            }

            // 获取主卡IMSI
            TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
            // On N and later, a TelephonyManager bound to that subscription is created and
            // queried. Before N, the per-subscription getSubscriberId overload is invoked on the
            // default manager.
            if (sdkVersion >= VERSION_CODES.N) {
                TelephonyManager tm = null;
                if (subId == 0) {
                    Method meth = TelephonyManager.class.getDeclaredMethod(
                        "createForSubscriptionId", int.class);
                    meth.setAccessible(true);
                    tm = (TelephonyManager) meth.invoke(telephonyManager, (int) objId);
                } else {
                    Method meth = TelephonyManager.class.getDeclaredMethod(
                        "createForSubscriptionId", long.class);
                    meth.setAccessible(true);
                    tm = (TelephonyManager) meth.invoke(telephonyManager, (long) objId);
                }
                ret = tm.getSubscriberId();

            } else {
                if (subId == 0) {
                    method = TelephonyManager.class
                        .getDeclaredMethod("getSubscriberId", int.class);
                    method.setAccessible(true);
                    ret = (String) method.invoke(telephonyManager, (int) objId);
                } else {
                    method = TelephonyManager.class
                        .getDeclaredMethod("getSubscriberId", long.class);
                    method.setAccessible(true);
                    ret = (String) method.invoke(telephonyManager, (long) objId);
                }
            }
        } catch (NoSuchMethodException e) {
            Logger.error("PhoneInfoTools", "getMobileImsi: " + "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            Logger.error("PhoneInfoTools", "getMobileImsi: " + "IllegalAccessException");
        } catch (IllegalArgumentException e) {
            Logger.error("PhoneInfoTools", "getMobileImsi: " + "IllegalArgumentException");
        } catch (InvocationTargetException e) {
            Logger.error("PhoneInfoTools", "getMobileImsi: " + "InvocationTargetException");
        } catch (ClassNotFoundException e) {
            Logger.error("PhoneInfoTools", "getMobileImsi: " + "ClassNotFoundException");
        } catch (Exception e) {
            Logger.error("PhoneInfoTools", "getMobileImsi: Exception " + e.getMessage());
        }


        // ret can still be null here when the per-subscription call returned null; isNumeric maps
        // that to "".
        if (!isNumeric(ret)) {
            ret = "";
        }
        if (ret == null) {
            ret = "";
        }
        if (ret.length() > 15) {
            ret = ret.substring(0, 15);
        } else if (ret.length() > 0 && ret.length() < 15) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 15 - ret.length(); i++) {
                sb.append("0");
            }
            ret = ret + sb.toString();
        }
        return ret == null ? "" : ret;
    }
}
