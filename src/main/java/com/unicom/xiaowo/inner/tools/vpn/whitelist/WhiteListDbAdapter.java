/*
 * Removes one phone number's entries from a whitelist table picked by a numeric selector, using
 * the shared DatabaseManager. Each call opens the database, runs one delete and closes it in
 * finally, which also runs after the early return. Any exception, including a
 * NumberFormatException from a null or non-numeric selector, is logged and not rethrown.
 */
package com.unicom.xiaowo.inner.tools.vpn.whitelist;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.unicom.xiaowo.inner.tools.database.DatabaseManager;

public final class WhiteListDbAdapter
{

    private DatabaseManager dbHelper;
    private static WhiteListDbAdapter instance;

    private WhiteListDbAdapter()
    {
        dbHelper = DatabaseManager.getInstance();
    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized WhiteListDbAdapter getInstance()
    {
        if (instance == null)
            instance = new WhiteListDbAdapter();
        return instance;
    }

    public final void deleteWhiteList(String tableName, String phoneNumber)
    {
        try
        {
            SQLiteDatabase writableDatabase = dbHelper.openDatabase();
            // 0 selects the OpenVPN table, any other number the Socks one
            String tabName = Integer.valueOf(tableName).intValue() == 0 ? "OpenVpnWhitelist" : "SocksVpnWhitelist";
            // Matches on phoneNumberID. The deleted-row count is discarded, so a call that matches
            // nothing looks the same as one that deletes.
            writableDatabase.delete(tabName, "phoneNumberID=?", new String[] {
                phoneNumber
            });
            Log.d("WhiteListDBAdapter", "deleteWhiteListInfoCached() success");
            return;
        }catch(Exception ex)
        {
            Log.e("WhiteListDBAdapter", (new StringBuilder("deleteWhiteListInfoCached() excetpion:")).append(ex.getMessage()).toString());
        } finally{
            if(dbHelper != null)
                dbHelper.closeDatabase();
        }
    }
}
