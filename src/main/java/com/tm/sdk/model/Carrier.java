/*
 * Classifies the device's network and carrier for three Chinese mobile operators, working from
 * either the numeric operator code (MCC 460 plus MNC) or the operator display name. getNetworkType
 * turns the active connection into "none", "wifi", a short operator code or "Unknown", using the
 * display-name match for mobile links. detect reads the numeric code and wraps one of the long
 * carrier names, which getShortName and getChineseName then translate. The same prefix groups
 * appear in getOperatorCode, getMncCode and detect, so a change to one group has to be made in all
 * three.
 */
package com.tm.sdk.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.SysInfoUtil;

import java.text.MessageFormat;

public class Carrier {

    private static final String TAG = "Carrier";
    private static final String CHINA_MOBILE = "ChinaMobile";
    private static final String CHINA_UNICOM = "ChinaUnicom";
    private static final String CHINA_TELECOM = "ChinaTelecom";
    private static final String UNKNOWN = "Unknown";

    /**
     * Only detect creates instances, so this holds one of the three carrier constants or
     * "Unknown".
     */
    private final String carrier;

    private Carrier(String carrier) {
        this.carrier = carrier;
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = SysInfoUtil.getConnectivityManager(context);
        NetworkInfo networkInfo;
        try {
            // Without the network-state permission the lookup throws SecurityException, which is
            // turned into "Unknown" instead of reaching the caller.
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            Log.w(TAG, "Cannot determine network state. Enable android.permission.ACCESS_NETWORK_STATE in your manifest.");
            return "Unknown";
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "none";
        }
        // The cases match ConnectivityManager's TYPE_ values. 0 and 2 to 5 are the mobile variants
        // and go to the name match, giving "CM", "CU", "CT", "Unknown" or, on an emulator, "wifi".
        // 1, 6, 7 and 9 (Wi-Fi, WiMAX, Bluetooth, Ethernet) all report "wifi".
        switch (networkInfo.getType()) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                return getOperatorFromName(context);
            case 1:
            case 6:
            case 7:
            case 9:
                return "wifi";
            default:
                Logger.warn(TAG, MessageFormat.format("Unknown network type: {0} [{1}]", networkInfo.getTypeName(), Integer.valueOf(networkInfo.getType())));
                return "Unknown";
        }
    }

    /**
     * Matches on the first five characters, e.g. "46011..." gives "CT" and "46020..." gives "CM".
     * Any other prefix, an empty string included, gives "Unknown", and a null argument throws
     * NullPointerException.
     */
    public static String getOperatorCode(String operatorNumeric) {
        if (operatorNumeric.startsWith("46000") || operatorNumeric.startsWith("46002") || operatorNumeric.startsWith("46004") || operatorNumeric.startsWith("46007") || operatorNumeric.startsWith("46020")) {
            return "CM";
        }
        if (operatorNumeric.startsWith("46001") || operatorNumeric.startsWith("46006") || operatorNumeric.startsWith("46009")) {
            return "CU";
        }
        return (operatorNumeric.startsWith("46003") || operatorNumeric.startsWith("46005") || operatorNumeric.startsWith("46011")) ? "CT" : "Unknown";
    }

    private static String getOperatorFromName(Context context) {
        try {
            String operatorName = SysInfoUtil.getTelephonyManager(context).getNetworkOperatorName();
            // TextUtils.isEmpty also catches a null name, so the equals calls below never run on
            // null.
            if (TextUtils.isEmpty(operatorName)) {
                return "Unknown";
            }
            // An emulator build is recognised by product name or a "generic" fingerprint. Only
            // when such a build also reports the operator name "Android" is the link treated as
            // "wifi".
            boolean isSimulator = Build.PRODUCT.equals("google_sdk") || Build.PRODUCT.equals("sdk") || Build.PRODUCT.equals("sdk_x86") || Build.FINGERPRINT.startsWith("generic");
            if (operatorName.equals("Android") && isSimulator) {
                return "wifi";
            }
            // Comparisons ignore case, so "cmcc" and "CMCC" both give "CM". A name outside these
            // lists falls through to "Unknown".
            if (operatorName.equalsIgnoreCase("China Mobile") || operatorName.equalsIgnoreCase("CMCC") || operatorName.equalsIgnoreCase("中国移动") || operatorName.equalsIgnoreCase(CHINA_MOBILE) || operatorName.equalsIgnoreCase("china-mobile")) {
                return "CM";
            }
            if (operatorName.equalsIgnoreCase("CHN-UNICOM") || operatorName.equalsIgnoreCase("CUNT") || operatorName.equalsIgnoreCase("中国联通") || operatorName.equalsIgnoreCase(CHINA_UNICOM) || operatorName.equalsIgnoreCase("China Unicom") || operatorName.equalsIgnoreCase("China-Unicom")) {
                return "CU";
            }
            if (operatorName.equalsIgnoreCase("CHINANET") || operatorName.equalsIgnoreCase(CHINA_TELECOM) || operatorName.equalsIgnoreCase("中国电信") || operatorName.equalsIgnoreCase("China Telecom") || operatorName.equalsIgnoreCase("China-Telecom")) {
                return "CT";
            }
            return "Unknown";
        } catch (Exception e) {
            return "Unknown";
        }
    }

    /**
     * Uses exact, case-sensitive equality against the long names that detect stores, and maps them
     * to the same two-letter codes that getOperatorCode returns.
     */
    public String getShortName() {
        if (this.carrier.equals(CHINA_MOBILE)) {
            return "CM";
        }
        if (this.carrier.equals(CHINA_UNICOM)) {
            return "CU";
        }
        return this.carrier.equals(CHINA_TELECOM) ? "CT" : "Unknown";
    }

    /**
     * Returns the group's first MNC, not the digits actually present: "46007" gives "00" and
     * "46011" gives "03", while unmatched input gives "Unknown".
     */
    public static String getMncCode(String operatorNumeric) {
        if (operatorNumeric.startsWith("46000") || operatorNumeric.startsWith("46002") || operatorNumeric.startsWith("46004") || operatorNumeric.startsWith("46007") || operatorNumeric.startsWith("46020")) {
            return "00";
        }
        if (operatorNumeric.startsWith("46001") || operatorNumeric.startsWith("46006") || operatorNumeric.startsWith("46009")) {
            return "01";
        }
        return (operatorNumeric.startsWith("46003") || operatorNumeric.startsWith("46005") || operatorNumeric.startsWith("46011")) ? "03" : "Unknown";
    }

    public String getCarrier() {
        return this.carrier;
    }

    /**
     * Any stored value other than the three carrier names, "Unknown" included, returns the English
     * "Unknown".
     */
    public String getChineseName() {
        if (this.carrier.equals(CHINA_MOBILE)) {
            return "中国移动";
        }
        if (this.carrier.equals(CHINA_UNICOM)) {
            return "中国联通";
        }
        if (this.carrier.equals(CHINA_TELECOM)) {
            return "中国电信";
        }
        return "Unknown";
    }

    /**
     * Throws if the network operator is null. An "Unknown" result short-circuits to an unknown
     * carrier.
     */
    public static Carrier detect() {
        String operator = SysInfoUtil.getTelephonyManager(BusinessUtil.getContext()).getNetworkOperator();
        if (operator.equals("Unknown")) {
            return new Carrier("Unknown");
        }
        if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46004") || operator.startsWith("46007") || operator.startsWith("46020")) {
            return new Carrier(CHINA_MOBILE);
        }
        if (operator.startsWith("46001") || operator.startsWith("46006") || operator.startsWith("46009")) {
            return new Carrier(CHINA_UNICOM);
        }
        if (operator.startsWith("46003") || operator.startsWith("46005") || operator.startsWith("46011")) {
            return new Carrier(CHINA_TELECOM);
        }
        // Codes outside the three prefix groups, including an empty string, also become an unknown
        // carrier.
        return new Carrier("Unknown");
    }
}
