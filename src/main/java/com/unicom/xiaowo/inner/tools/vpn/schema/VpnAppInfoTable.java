/*
 * Creates the OpenVpnAppInfo SQLite table with an autoincrement _id and nine required text
 * columns.
 */
package com.unicom.xiaowo.inner.tools.vpn.schema;

import android.database.sqlite.SQLiteDatabase;

public final class VpnAppInfoTable {
    public static void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS makes repeat calls a no-op. Every column other than _id is NOT NULL, so
        // inserts must supply all nine.
        String sql = " CREATE TABLE IF NOT EXISTS " + "OpenVpnAppInfo" + " ( "
                + String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "_id")
                + String.format(" %s TEXT NOT NULL, ", "appLabel")
                + String.format(" %s TEXT NOT NULL, ", "pkgName")
                + String.format(" %s TEXT NOT NULL, ", "threeGenabled")
                + String.format(" %s TEXT NOT NULL, ", "trafficStatis")
                + String.format(" %s TEXT NOT NULL, ", "trafficStatisTemp")
                + String.format(" %s TEXT NOT NULL, ", "listDataType")
                + String.format(" %s TEXT NOT NULL, ", "trafficStatisText")
                + String.format(" %s TEXT NOT NULL, ", "postion")
                + String.format(" %s TEXT NOT NULL ", "ntype") 
                + " ) ";
        db.execSQL(sql.toString());
    }
}
