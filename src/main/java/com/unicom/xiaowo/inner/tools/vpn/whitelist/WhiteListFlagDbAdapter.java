/*
 * Reads and writes per-phone-number whitelist flag rows in one of two tables, chosen by a numeric
 * VPN type string. insertWhiteList maps a WhiteListBean to ContentValues, queryWhiteList turns the
 * first matching row back into a WhiteListBean, and updateColumn changes one column for every row
 * with that number. All three methods open the database from the shared DatabaseManager and call
 * closeDatabase in finally. All three log and swallow exceptions, reporting failure only as -1,
 * null or nothing.
 */
package com.unicom.xiaowo.inner.tools.vpn.whitelist;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.unicom.xiaowo.inner.tools.database.DatabaseManager;
import com.unicom.xiaowo.inner.tools.log.Logger;

import java.io.Serializable;

public final class WhiteListFlagDbAdapter
{

    private DatabaseManager dbHelper;
    private static WhiteListFlagDbAdapter instance;

    private WhiteListFlagDbAdapter()
    {
        dbHelper = DatabaseManager.getInstance();
    }

    /**
     * synchronized, so concurrent first calls build just one adapter over the DatabaseManager
     * singleton.
     */
    public static synchronized WhiteListFlagDbAdapter getInstance()
    {
        if(instance == null)
            instance = new WhiteListFlagDbAdapter();
        return instance;
    }

    // 0 selects the OpenVPN flag table, any other number the Socks one
    private static String getTableName(String vpnType)
    {
        // Integer.valueOf throws NumberFormatException for null or non-numeric text; every caller
        // in this class calls this inside its try, so that case ends in the catch log. For
        // example, "0" gives OpenVpnWhitelistFlag, while "1" or "-3" gives SocksVpnWhitelistFlag.
        boolean isVpn = Integer.valueOf(vpnType) == 0 ? true : false;
        return isVpn ? "OpenVpnWhitelistFlag" : "SocksVpnWhitelistFlag";
    }

    /**
     * Returns the new row id, or -1 in three cases. The first is when bean is null or not a
     * WhiteListBean, and the database is not opened then. The second is when SQLiteDatabase.insert
     * reports failure with -1. The third is when an exception occurs.
     */
    public final long insertWhiteList(String vpnTypeName, Serializable bean)
    {
        long rowId = -1L;
        if (null != bean && (bean instanceof WhiteListBean)) {
            try {
                ContentValues values = new ContentValues();
                values.put("phoneNumber", ((WhiteListBean) bean).getPhoneNumber());
                values.put("whiteListFlag", ((WhiteListBean) bean).getWhiteListFlag());
                values.put("isUploadWhiteFlag", ((WhiteListBean) bean).getIsUploadWhiteFlag());
                values.put("whiteListFlagTime", Long.valueOf(((WhiteListBean) bean).getWhiteListFlagTime()));
                values.put("connectStartTraffic", Long.valueOf(((WhiteListBean) bean).getConnectStartTraffic()));
                values.put("connectTempTraffic", Long.valueOf(((WhiteListBean) bean).getConnectTempTraffic()));
                values.put("connectCloseTraffic", Long.valueOf(((WhiteListBean) bean).getConnectCloseTraffic()));
                values.put("trafficStatis", ((WhiteListBean) bean).getTrafficStatis());
                values.put("trafficStatisTemp", ((WhiteListBean) bean).getTrafficStatisTemp());
                values.put("trafficStatisText", ((WhiteListBean) bean).getTrafficStatisText());
                values.put("isCalculateTraffic", ((WhiteListBean) bean).getIsCalculateTraffic());
                values.put("exchangeListFlag", ((WhiteListBean) bean).getExchangeListFlag());
                values.put("syncedTime", Long.valueOf(((WhiteListBean) bean).getSyncedTime()));
                values.put("lastUpdateTime", Long.valueOf(((WhiteListBean) bean).getLastUpdateTime()));
                SQLiteDatabase writableDatabase = dbHelper.openDatabase();
                // No nullColumnHack is passed; values always carries 14 keys, so the insert is
                // never empty.
                rowId = writableDatabase.insert(getTableName(vpnTypeName), null, values);
                Log.d("WhiteListFlagDBAdapter", (new StringBuilder("insertWhiteList() null != bean,return rowId:")).append(rowId).append(",bean:")
                        .append(bean).toString());
            } catch (Exception ex) {
                Log.e("WhiteListFlagDBAdapter", (new StringBuilder("insertWhiteList() exception:")).append(ex.getMessage()).toString());
            } finally {
                if (dbHelper != null)
                    dbHelper.closeDatabase();
            }
        } else {
            Log.d("WhiteListFlagDBAdapter", "insertWhiteList() null == bean,return -1...");
        }
        return rowId;
    }

    /**
     * Returns null when no row matches, when the cursor is null, or after a logged exception;
     * callers cannot tell these cases apart. If several rows share the number, only the first is
     * read.
     */
    public final Serializable queryWhiteList(String vpnType, String phoneNumber)
    {
        Cursor cursor = null;
        WhiteListBean whiteListBean = null;
        try
        {
            SQLiteDatabase sqlitedatabase = dbHelper.openDatabase();
            cursor = sqlitedatabase.query(getTableName(vpnType), null, "phoneNumber=?", new String[] {
                phoneNumber
            }, null, null, null);
            if (cursor == null)
            {
                Log.d("WhiteListFlagDBAdapter", "querywhitelistInfo() (count <= 0) return null");
                // Returning from inside try still runs finally, so the database is closed on this
                // path too.
                return null;
            }
            Log.d("WhiteListFlagDBAdapter", (new StringBuilder("queryRow cursor.getCount() = ")).append(cursor.getCount()).toString());
            if (cursor.moveToFirst()) {
                // The bean is built while the cursor is still open; finally closes the cursor
                // afterwards.
                whiteListBean = new WhiteListBean(cursor);
            }
        }catch(Exception exception)
        {
            Log.e("WhiteListFlagDBAdapter", (new StringBuilder("querywhitelistInfo() excetpion:")).append(exception.getMessage()).toString());
        }finally{
            if(cursor != null)
                cursor.close();
            if(dbHelper != null)
                dbHelper.closeDatabase();
        }
        return whiteListBean;
    }

    /**
     * key is used directly as the column name, and value is stored as a string. The update touches
     * every row with the given phoneNumber and changes nothing if none exists. The affected-row
     * count is not returned.
     */
    public final void updateColumn(String vpnType, String key, String value, String phoneNumber)
    {
        SQLiteDatabase sqlitedatabase;
        try
        {
            android.content.ContentValues values = new ContentValues();
            values.put(key , value);
            Logger.debug((new StringBuilder("updateColumn setKey = ")).append(key).append(" setValue = ").append(value).toString());
            sqlitedatabase = dbHelper.openDatabase();
            sqlitedatabase.update(getTableName(vpnType), values, "phoneNumber=?", new String[] {
                phoneNumber
            });
        }catch(Exception ex)
        {
            Log.e("WhiteListFlagDBAdapter", (new StringBuilder("updateStatus() excetpion:")).append(ex.getMessage()).toString());
        }finally{
            if(dbHelper != null)
                dbHelper.closeDatabase();
        }
    }
}
