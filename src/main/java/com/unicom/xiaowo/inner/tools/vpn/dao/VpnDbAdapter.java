/*
 * Reads and updates rows of the VpnConnectStatus table, chosen by the vpnSdkType column, through
 * the shared DatabaseManager. Each method opens the database, runs one query or update, and calls
 * closeDatabase in a finally block. That pairs every open with a close, even on an early return or
 * failure. Failures are logged and swallowed: reads return null and updates change nothing.
 */
package com.unicom.xiaowo.inner.tools.vpn.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.database.DatabaseManager;

import java.util.ArrayList;

/**
 * vpn数据库访问
 */
public final class VpnDbAdapter {
    private static VpnDbAdapter sInstance;
    /**
     * Set once in the private constructor from DatabaseManager.getInstance().
     */
    private DatabaseManager dbHelper;

    public static synchronized VpnDbAdapter getInstance(){
    	if(sInstance == null){
    		sInstance = new VpnDbAdapter();
    	}
    	return sInstance;
    }

    /**
     * Selects only the column named by key, so key must be a real column name. The value comes
     * from the first matching row.
     */
    public final String queryVpnStatus(String type, String key) {
        String value = null;
        Cursor cursor = null;
        Log.d("VpnDBAdapter", "queryVpnStatusInfo() start,key:" + key);
        try {
            SQLiteDatabase db = dbHelper.openDatabase();
            String cqlQuery = "";
            cqlQuery += "vpnSdkType" + "=?";
            cursor = db.query("VpnConnectStatus", new String[] {key},cqlQuery,new String[] {type}, null, null, null);
            // No matching row returns null, and the finally block still closes the cursor and the
            // database.
            if (cursor.getCount() <= 0) {
                Log.d("VpnDBAdapter", "queryVpnStatusInfo() (count <= 0) return null");
                return null;
            }

            if (cursor.moveToFirst()) {
                value = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e("VpnDBAdapter", "queryVpnStatusInfo() excetpion:" + e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
            if (dbHelper != null)
                dbHelper.closeDatabase();
        }
        Log.d("VpnDBAdapter", "queryVpnStatusInfo():key:" + key + ",value:" + value
                + ",Threadid:" + Thread.currentThread().getId());
        return value;
    }

    private VpnDbAdapter() {
        this.dbHelper = DatabaseManager.getInstance();
    }

    /**
     * Writes value as given, with no desedeMix step, so any encoding is up to the caller.
     * VpnConfigStore applies mode 0 before calling this.
     */
    public final void updateStatus(String type, String key, String value) {
        Log.d("VpnDBAdapter", "updateStatus() start,Threadid:" + Thread.currentThread().getId());
        try {
            ContentValues newValue = new ContentValues();
            newValue.put(key, value);
            Log.d("VpnDBAdapter", "updateStatus():key:" + key + ",value:" + value
                    + ",Threadid:" + Thread.currentThread().getId());
            SQLiteDatabase db = dbHelper.openDatabase();
            String whereClauseStr = "";
            whereClauseStr += "vpnSdkType" + "=?";
            
            db.update("VpnConnectStatus", newValue, whereClauseStr, new String[] {type});
        } catch (Exception e) {
            Log.e("VpnDBAdapter", "updateStatus() excetpion:" + e.getMessage());
        } finally {
            if (dbHelper != null)
                dbHelper.closeDatabase();
        }

    }
    
    /**
     * 更新数据列表
     */
    public final void updateStatusList(String type, ArrayList<String> key, ArrayList<String> value) {
        // Null lists, an empty key list, or lists of different sizes are logged and ignored with
        // no update.
        if (key == null || value == null) {
            Log.d("VpnDBAdapter", "update() null == key,  return -1...");
            return;
        }
        if (key.size() == 0 || key.size() != value.size()) {
            Log.d("VpnDBAdapter", "update() key.size()==0 || key.size() != value.size()  return -1...");
            return;
        }
        try {
            ContentValues newValue = new ContentValues();
            for (int i = 0; i < key.size(); i++) {
                // Unlike updateStatus, values are encoded here with desedeMix mode 0, so callers
                // pass plain strings.
                newValue.put(key.get(i), AuthUtils.desedeMix(value.get(i), 0));
            }
            SQLiteDatabase db = dbHelper.openDatabase();
            String whereClauseStr = "";
            whereClauseStr += "vpnSdkType" + "=?";
            // All columns are written by one UPDATE statement, so a failure leaves none of them
            // changed.
            db.update("VpnConnectStatus", newValue, whereClauseStr,
                    new String[] {type});
        } catch (Exception e) {
            Log.e("VpnDBAdapter", "update  excetpion:" + e.getMessage());
        } finally {
            if (dbHelper != null)
                dbHelper.closeDatabase();
        }
    }
}
