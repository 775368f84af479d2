/*
 * Holds one row of the whitelist-flag tables as plain values. The Cursor constructor copies each
 * listed column once, and the no-argument constructor leaves the defaults. After construction only
 * phoneNumber can change, through its setter; the flag and statistics columns stay as the text
 * stored in the table.
 */
package com.unicom.xiaowo.inner.tools.vpn.whitelist;

import android.database.Cursor;

import java.io.Serializable;

/**
 * One row of a VPN whitelist-flag table (OpenVpnWhitelistFlag / SocksVpnWhitelistFlag). Text
 * fields start as "", counters and times as 0.
 */
public final class WhiteListBean implements Serializable {
    private String phoneNumber = "";
    private String whiteListFlag = "";
    private String isUploadWhiteFlag = "";
    private long whiteListFlagTime;
    private long connectStartTraffic;
    private long connectTempTraffic;
    private long connectCloseTraffic;
    private String trafficStatis = "";
    private String trafficStatisTemp = "";
    private String trafficStatisText = "";
    private String isCalculateTraffic = "";
    private String exchangeListFlag = "";
    private long syncedTime;
    private long lastUpdateTime;

    public WhiteListBean() {
    }

    /**
     * Reads the current row by column name; a column the table lacks keeps its default.
     */
    public WhiteListBean(Cursor cursor) {
        // The cursor must already be positioned on a row. The constructor neither moves nor closes
        // it, so the caller keeps ownership of the cursor.
        phoneNumber = text(cursor, "phoneNumber");
        whiteListFlag = text(cursor, "whiteListFlag");
        isUploadWhiteFlag = text(cursor, "isUploadWhiteFlag");
        whiteListFlagTime = number(cursor, "whiteListFlagTime");
        connectStartTraffic = number(cursor, "connectStartTraffic");
        connectTempTraffic = number(cursor, "connectTempTraffic");
        connectCloseTraffic = number(cursor, "connectCloseTraffic");
        trafficStatis = text(cursor, "trafficStatis");
        trafficStatisTemp = text(cursor, "trafficStatisTemp");
        trafficStatisText = text(cursor, "trafficStatisText");
        isCalculateTraffic = text(cursor, "isCalculateTraffic");
        exchangeListFlag = text(cursor, "exchangeListFlag");
        syncedTime = number(cursor, "syncedTime");
        lastUpdateTime = number(cursor, "lastUpdateTime");
    }

    private static String text(Cursor cursor, String column) {
        // getColumnIndex returns -1 for a column the table lacks, which is why the index is
        // checked before reading. An SQL NULL cell is also turned into "".
        int index = cursor.getColumnIndex(column);
        String value = index < 0 ? null : cursor.getString(index);
        return value == null ? "" : value;
    }

    private static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // isNull is checked first so that a NULL cell gives 0 explicitly. Otherwise the result
        // would rest on getLong's handling of NULL, which the Cursor contract leaves to the
        // implementation.
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    /**
     * This is the only setter, so every other field keeps the value it was given at construction.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWhiteListFlag() {
        return whiteListFlag;
    }

    public String getIsUploadWhiteFlag() {
        return isUploadWhiteFlag;
    }

    public long getWhiteListFlagTime() {
        return whiteListFlagTime;
    }

    public long getConnectStartTraffic() {
        return connectStartTraffic;
    }

    public long getConnectTempTraffic() {
        return connectTempTraffic;
    }

    public long getConnectCloseTraffic() {
        return connectCloseTraffic;
    }

    public String getTrafficStatis() {
        return trafficStatis;
    }

    public String getTrafficStatisTemp() {
        return trafficStatisTemp;
    }

    public String getTrafficStatisText() {
        return trafficStatisText;
    }

    public String getIsCalculateTraffic() {
        return isCalculateTraffic;
    }

    public String getExchangeListFlag() {
        return exchangeListFlag;
    }

    public long getSyncedTime() {
        return syncedTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }
}
