/*
 * Static helpers that read device, process, package and network facts from /proc and /sys files
 * and from Android system services. Most of them swallow failures and return a fallback value: 0,
 * false, null, an empty string or a zeroed array, depending on the method. A few methods build on
 * the others. isMainProcess compares the package name with getProcessName. isChineseLocale reads
 * getLocaleLanguage. isSupportedDevice checks the hardware and build-id lists. getTrafficStats
 * hands off to getTrafficStatsByNetworkStats on newer API levels. notifyServiceStatus is the only
 * method that reaches out to a listener, and it does so on the main thread.
 */
package com.tm.sdk.utils;

import android.Manifest;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.TMCPListener;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SysInfoUtil {
    private static final String LOG_TAG = "MatoUtil";

    /**
     * A certificate subject equal to this principal marks the signer as the SDK's default debug
     * key; hasDebugSignature compares each signer against it.
     */
    private static final javax.security.auth.x500.X500Principal DEBUG_CERT_PRINCIPAL
            = new javax.security.auth.x500.X500Principal("CN=Android Debug,O=Android,C=US");

    protected SysInfoUtil(){}

    /**
     * This parses only the first line of /proc/meminfo, expected to look like "MemTotal: 3882180
     * kB". Splitting on whitespace gives the number at index 1, and 3882180 / 1024 = 3791 is
     * returned. A non-numeric value yields 0, and so does an IOException.
     */
    public static int getTotalMemoryMb() {
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/proc/meminfo");
            br = new BufferedReader(fr, 8192);
            String[] memLine = br.readLine().split("\\s+");
            int memTotal = 0;
            try {
                memTotal = Integer.parseInt(memLine[1]) / 1024;
            } catch (NumberFormatException e) {
            }
            br.close();
            return memTotal;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * /proc/<pid>/cmdline holds the process name. trim removes surrounding whitespace and trailing
     * NUL padding, since those characters are at or below a space. It returns null if the file
     * cannot be read, and it may also return null or an empty string when the file is empty.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid
                    + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Any failure, including an unknown host, is logged and turned into null rather than thrown.
     */
    public static String resolveHostAddress(String hostname) {
        try {
            InetAddress address = InetAddress.getByName(hostname);
            return address.getHostAddress();
        } catch (UnknownHostException e) {
            Logger.error(LOG_TAG, "unknown host: " + hostname);
            e.printStackTrace();
        } catch (Throwable t) {
            Logger.error(LOG_TAG, "unknown error: " + t.getMessage());
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Only 1→0 (false) and 0→1 (true) are reported; other pairs post a no-op. The listener set
     * when this is called gets the call on the main thread.
     */
    public static void notifyServiceStatus(final int oldStatus, final int newStatus) {
        final TMCPListener listener = Proxy.getTMCPListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    if (oldStatus == 1 && newStatus == 0) {
                        listener.onServiceStatusChanged(false);
                    }
                    if (oldStatus == 0 && newStatus == 1) {
                        listener.onServiceStatusChanged(true);
                    }
                }
            });
        }
    }

    /**
     * The primary source is cpu0's cpuinfo_max_freq, divided by 1024. For example, 1800000 gives
     * 1757. If that file cannot be read, the fallback takes the third whitespace-separated token
     * of the second /proc/cpuinfo line, parsed as a float and truncated. All failures return 0.
     */
    public static int getMaxCpuFreq() {
        try {
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/" +
                    "cpuinfo_max_freq");
            BufferedReader br = new BufferedReader(fr);
            String text = br.readLine();
            br.close();
            float max = Float.parseFloat(text);
            return (int) (max / 1024);
        } catch (IOException e) {
            Logger.debug(LOG_TAG, "can not get cur freq, try to get from /proc/cpuinfo");
            try {
                FileReader fr = new FileReader("/proc/cpuinfo");
                BufferedReader br = new BufferedReader(fr, 8192);
                br.readLine();
                String bogoMips = br.readLine();
                br.close();
                return (int) Float.parseFloat(bogoMips.split("\\s+")[2]);
            } catch (Exception ex) {
                Logger.logThrowable(ex, LOG_TAG);
            }
        } catch (NumberFormatException nfe) {
            Logger.logThrowable(nfe, LOG_TAG);
        }
        return 0;
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The minute-resolution stamp, with fields separated by hyphens, uses the default locale and
     * time zone.
     */
    public static String getTimeStampMinute() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return format.format(new Date());
    }

    public static String getCurrentDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }

    public static String getFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * ByteCodec encodes the first signature's bytes. The result is an empty string when there are
     * no signatures or the package cannot be found.
     */
    public static String getAppSignatureHash(Context context) {
        String cert = "";
        PackageManager pm = context.getPackageManager();
        String packageName = getPackageName(context);
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (packageInfo != null && packageInfo.signatures.length > 0) {
                cert = ByteCodec.encode(packageInfo.signatures[0].toByteArray());
            }
            return cert;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(LOG_TAG, e.toString());
            e.printStackTrace();
        }
        return cert;
    }

    public static boolean isArmCpu() {
        String cpuLine;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            cpuLine = br.readLine();
            br.close();
        } catch (Exception e) {
            Logger.warn(LOG_TAG, e.getMessage());
            e.printStackTrace();
            return false;
        }
        // True if the first /proc/cpuinfo line mentions either marker; an unreadable file gives
        // false.
        return cpuLine.contains("ARM") | cpuLine.contains("Marvell");
    }

    public static String getCpuAbi() {
        String cpuAbi = Build.CPU_ABI;
        // Any ABI containing "arm" collapses to plain "arm". For example, "armeabi-v7a" becomes
        // "arm", while "x86" passes through unchanged.
        if (cpuAbi.contains("arm") || cpuAbi.contains("ARM")) {
            cpuAbi = "arm";
        }
        return cpuAbi;
    }

    /**
     * The package name is used as the fallback label when the lookup fails or is refused.
     */
    public static String getAppLabel(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = getPackageName(context);
        String name = packageName;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    packageName, 0);
            if (appInfo != null) {
                name = pm.getApplicationLabel(appInfo).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(LOG_TAG, e.toString());
        } catch (SecurityException e) {
            Logger.warn(LOG_TAG, e.toString());
        }
        return name;
    }

    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = null;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(
                    context.getPackageName(), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(LOG_TAG, "Could not determine package version");
        }
        return versionName;
    }

    public static boolean isChineseLocale() {
        String language = getLocaleLanguage();
        return language != null && (language.trim().equals("zh-CN") ||
                language.trim().equals("zh-TW"));
    }

    /**
     * versionCode is returned as a decimal string, with null if the package lookup fails.
     */
    public static String getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = null;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    0);
            if (packageInfo != null) {
                versionName = String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(LOG_TAG, "Could not determine package version");
        }
        return versionName;
    }

    public static List<String> getBrandList() {
        return Arrays.asList("xiaomi", "infocus", "lenovo", "go",
                "newman", "tcl", "samsung", "feixun", "9520",
                "pioneer", "k-touch", "lephone");
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static List<String> getHardwareList() {
        return Arrays.asList("mt6592", "qcom", "mt6752", "smdk4x12",
                "sc9830", "sc8830");
    }

    /**
     * Exceptions, including a missing permission, are swallowed. Null and empty both normalize to
     * an empty string, so callers never see null.
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            deviceId = getTelephonyManager(context).getDeviceId();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        } else {
            return "";
        }
    }

    public static List<String> getBuildIdList() {
        return Arrays.asList("jdq39", "kot49h", "ktu84p");
    }

    public static String getSubscriberId(Context context) {
        String subscriberId = "";
        try {
            boolean isGranted = true;
            // The runtime permission check applies only when both the app's target SDK and the
            // device are at API 23 or above. Otherwise the call is attempted directly.
            if (context.getApplicationInfo().targetSdkVersion >= 23 &&
                    Build.VERSION.SDK_INT >= 23) {
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                }
            }
            if (isGranted) {
                subscriberId = getTelephonyManager(context).getSubscriberId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(subscriberId)) {
            return subscriberId;
        } else {
            return "";
        }
    }

    /**
     * Both the lower-cased hardware name and the lower-cased build id must appear in their lists.
     * For example, HARDWARE "QCOM" with ID "KOT49H" matches, but matching only one of them does
     * not.
     */
    public static boolean isSupportedDevice() {
        int hardWareListCount = Collections.frequency(
                getHardwareList(), Build.HARDWARE.toLowerCase());
        int buildIdListCount = Collections.frequency(
                getBuildIdList(), Build.ID.toLowerCase());
        return hardWareListCount > 0 && buildIdListCount > 0;
    }

    public static String getModel() {
        // The model string is capped at 100 characters.
        if (Build.MODEL.length() > 100) {
            return Build.MODEL.substring(0, 100);
        } else {
            return Build.MODEL;
        }
    }

    /**
     * The size is formatted as "width*height" in pixels from the default display's metrics, for
     * example "1080*1920".
     */
    public static String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return new StringBuffer()
                .append(dm.widthPixels)
                .append("*")
                .append(dm.heightPixels)
                .toString();
    }

    /**
     * This returns the bare language code, adding a region suffix only for zh with cn or tw and pt
     * with br or pt. For example, zh_CN gives "zh-CN", zh_HK gives "zh" and pt_BR gives "pt-BR".
     */
    private static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry().toLowerCase();
        if ("zh".equals(language)) {
            if ("cn".equals(country)) {
                language = "zh-CN";
            } else if ("tw".equals(country)) {
                language = "zh-TW";
            }
        } else if ("pt".equals(language)) {
            if ("br".equals(country)) {
                language = "pt-BR";
            } else if ("pt".equals(country)) {
                language = "pt-PT";
            }
        }
        return language;
    }

    /**
     * True only when the active network's extra info equals 3gwap or cmwap, ignoring case. No
     * active network gives false.
     */
    public static boolean isWapNetwork(Context context) {
        boolean flag = false;
        NetworkInfo activeNetInfo = getConnectivityManager(context)
                .getActiveNetworkInfo();
        if (activeNetInfo != null) {
            String extraInfo = activeNetInfo.getExtraInfo();
            Logger.info("MAA", "The wap is: " + extraInfo);
            if (extraInfo != null &&
                    (extraInfo.equalsIgnoreCase("3gwap")
                            || extraInfo.equalsIgnoreCase("cmwap"))) {
                flag = true;
            }
        }
        return flag;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getConnectivityManager(context)
                .getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The app counts as debug-signed if any signer's certificate subject matches the principal
     * above. A missing package or an unparsable certificate gives false.
     */
    public static boolean hasDebugSignature(Context context){
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            for (Signature signature : signatures) {
                InputStream certStream = new ByteArrayInputStream(signature.toByteArray());
                java.security.cert.CertificateFactory cf = java.security.cert.CertificateFactory.getInstance("X.509");
                java.security.cert.X509Certificate x509Cert = (X509Certificate) cf.generateCertificate(certStream);
                if (x509Cert.getSubjectX500Principal().equals(DEBUG_CERT_PRINCIPAL)) return true;
            }
            return false;
        }
        catch (PackageManager.NameNotFoundException | java.security.cert.CertificateException e) {
            return false;
        }
    }

    /**
     * "arm" is always listed. "x86" is added only when the named asset can be opened.
     */
    public static List<String> getSupportedAbis(Context ctx) {
        List<String> result = new ArrayList<String>();
        result.add("arm");
        try {
            InputStream is = ctx.getAssets().open("wspx_x86.tmp");
            result.add("x86");
            is.close();
        } catch (IOException e) {
            Logger.info(LOG_TAG, "The sdk not support x86");
        }
        return result;
    }

    /**
     * Returns {rx bytes, tx bytes} for this app's uid. Above API 26 the NetworkStats path is used.
     * Otherwise the qtaguid file is summed, and a missing file or a read error leaves the array at
     * {0, 0}.
     */
    public static long[] getTrafficStats(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
            return SysInfoUtil.getTrafficStatsByNetworkStats(context);
        else {
            long[] result = new long[2];
            File qtaguid = new File("/proc/net/xt_qtaguid/stats");
            if (qtaguid.exists()) {
                try {
                    BufferedReader reader = new BufferedReader(new FileReader("/proc/net/xt_qtaguid/stats"));
                    int myUid = context.getPackageManager().getApplicationInfo(context.getPackageName(), 1).uid;
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // The contains check is only a cheap prefilter, because the uid digits may
                        // appear in other columns. The exact uid comparison below decides.
                        // Loopback and the listed wlan interfaces are excluded, so only the other
                        // interfaces are summed.
                        if (line.contains(String.valueOf(myUid))) {
                            // columns used: 1 = interface, 2 = tag (0x0 = untagged totals), 3 = uid, 5 = rx bytes, 7 = tx bytes
                            String log[] = line.split(" ");
                            if (log.length > 0 && log[2].equals("0x0") && log[3].equals(String.valueOf(myUid)) && !log[1].equals("lo") && !log[1].equals("wlan0") && !log[1].equals("wlan") && !log[1].equals("lo0")) {
                                result[0] += Long.valueOf(log[5]);
                                result[1] += Long.valueOf(log[7]);
                            }
                        }
                    }
                    reader.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }


            return result;
        }
    }

    /**
     * If READ_PHONE_STATE is denied, it returns {0, 0}. Otherwise it sums rx and tx over the
     * mobile summary buckets whose uid equals this app's, from time 0 until now. The array is
     * filled only after the loop, so any exception also yields {0, 0}.
     */
    public static long[] getTrafficStatsByNetworkStats(Context context) {
        long[] result = new long[2];
        if(context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED)
            return result;
        try {
            android.app.usage.NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
            String subscriberID = getTelephonyManager(context).getSubscriberId();
            long trafficMobileTx = 0;
            long trafficMobileRx = 0;
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            int myUid = context.getPackageManager().getApplicationInfo(context.getPackageName(), 1).uid;
            NetworkStats networkStats = networkStatsManager.querySummary(ConnectivityManager.TYPE_MOBILE, subscriberID, 0, System.currentTimeMillis());
            do {
                networkStats.getNextBucket(bucket);
                if (bucket.getUid() == myUid) {
                    trafficMobileRx += bucket.getRxBytes();
                    trafficMobileTx += bucket.getTxBytes();
                }
            } while(networkStats.hasNextBucket());
            networkStats.close();
            result[0] = trafficMobileRx;
            result[1] = trafficMobileTx;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The network must be both available and connected; a missing service, missing network info or
     * any exception gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null) {
                    if (info.isAvailable()) {
                        return info.isConnected();
                    }
                    return false;
                }
            }
        } catch (Exception localException) {}

        return false;
    }

    /**
     * The main process is recognized by its cmdline name equalling the package name; a null
     * context gives false.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageName().equals(getProcessName(android.os.Process.myPid()));
    }
}
