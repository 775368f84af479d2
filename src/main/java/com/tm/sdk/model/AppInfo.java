/*
 * Carries app, device and network details as a mutable bean that callers fill through setters and
 * read back through getters. The only derived value is the key built from the app name and
 * version. Reference fields stay null and the two int fields stay 0 until set, and setters may be
 * called in any order. A string map created with the object holds extra key/value pairs that
 * callers edit in place.
 */
package com.tm.sdk.model;

import java.util.HashMap;
import java.util.Map;

public class AppInfo {

    /**
     * Created once in the constructor and never replaced, so every caller of getExtras sees and
     * changes the same HashMap, which has no synchronization of its own.
     */
    private final Map<String, String> extras;
    private String appId;
    private String dataDir;
    private String appName;
    private String appVersion;
    private String sdkVersion;
    private String osVersion;
    private String deviceModel;
    private String manufacturer;
    private String imei;
    private String networkType;
    private String apn;
    private String cellLac;
    private String cellCid;
    /**
     * Both ints read 0 until their setters run, and no range is checked when they are set.
     */
    private int sampleCount;
    private int interval;

    public AppInfo() {
        this.extras = new HashMap<>();
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDataDir() {
        return this.dataDir;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getImei() {
        return this.imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Returns the live map rather than a copy, so entries the caller puts into it become part of
     * this object.
     */
    public Map<String, String> getExtras() {
        return this.extras;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * Joins name and version with a slash, e.g. name "demo" and version "2.1" give "demo/2.1". An
     * unset field is appended as the text "null", so "demo/null" results when only the name is
     * set.
     */
    public String getAppKey() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.appName).append("/").append(this.appVersion);
        return sb.toString();
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public void setCellLac(String cellLac) {
        this.cellLac = cellLac;
    }

    public String getApn() {
        return this.apn;
    }

    public void setCellCid(String cellCid) {
        this.cellCid = cellCid;
    }

    public int getSampleCount() {
        return this.sampleCount;
    }

    public int getInterval() {
        return this.interval;
    }

    public String getCellLac() {
        return this.cellLac;
    }

    public String getCellCid() {
        return this.cellCid;
    }
}
