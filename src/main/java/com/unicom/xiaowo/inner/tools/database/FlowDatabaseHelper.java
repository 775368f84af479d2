/*
 * Opens the app's single SQLite file at schema version 1 and builds its tables by handing each
 * CREATE to the class that owns that table. getInstance returns one instance for the whole
 * process. Android calls onCreate the first time the file is opened. It calls onUpgrade when the
 * stored version is lower than DATABASE_VERSION; that drops the listed tables and rebuilds the
 * full set through createTables.
 */
package com.unicom.xiaowo.inner.tools.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.core.request.CommReqManager;
import com.unicom.xiaowo.inner.tools.qos.Base64Coder;
import com.unicom.xiaowo.inner.tools.sdkstatus.ProxyStatusStore;
import com.unicom.xiaowo.inner.tools.vpn.schema.VpnAppInfoTable;
import com.unicom.xiaowo.inner.tools.vpn.dao.VpnStatusTable;

public final class FlowDatabaseHelper extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "WoFlow.db";
  private static final int DATABASE_VERSION = 1;
  /**
   * Set lazily under the class lock in getInstance. It keeps the Context from the first call, and
   * Context arguments on later calls are ignored.
   */
  private static FlowDatabaseHelper instance = null;

  private FlowDatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  public static synchronized FlowDatabaseHelper getInstance(Context context) {
    if (instance == null) {
      instance = new FlowDatabaseHelper(context);
    }

    return instance;
  }

  /**
   * Shared by onCreate and onUpgrade, so a fresh install and an upgrade end with the same set of
   * CREATE calls. The two whitelist helpers run once per VPN kind with different table names,
   * giving each kind a flag table and a list table.
   */
  private static void createTables(SQLiteDatabase sqliteDatabase) {
    AuthUtils.createCommonDataTable(sqliteDatabase);
    VpnStatusTable.createTable(sqliteDatabase);
    AuthUtils.createWhiteListFlagTable(sqliteDatabase, "SocksVpnWhitelistFlag");
    CommReqManager.createWhiteListTable(sqliteDatabase, "SocksVpnWhitelist");
    AuthUtils.createWhiteListFlagTable(sqliteDatabase, "OpenVpnWhitelistFlag");
    CommReqManager.createWhiteListTable(sqliteDatabase, "OpenVpnWhitelist");
    ProxyStatusStore.createTable(sqliteDatabase);
    VpnAppInfoTable.createTable(sqliteDatabase);
    Base64Coder.createTable(sqliteDatabase);
    CommReqManager.createNewProxyStatusTable(sqliteDatabase);
  }

  @Override
  public final void onCreate(SQLiteDatabase sqliteDatabase) {
    Log.e("CoreSdkSQLiteOpenHelper", "--------SQLiteDatabase---onCreate-------------");
    createTables(sqliteDatabase);
  }

  @Override
  public final void onUpgrade(SQLiteDatabase sqliteDatabase, int oldVersion, int newVersion) {
    Log.e("CoreSdkSQLiteOpenHelper", "-SQLiteData-onUpgrade---oldVer = " + oldVersion + ", newVer = " + newVersion);
    // The drops run before createTables, so the listed tables are recreated empty. Their rows are
    // discarded on upgrade rather than migrated.
    sqliteDatabase.execSQL("DROP TABLE CommonData");
    sqliteDatabase.execSQL("DROP TABLE VpnConnectStatus");
    sqliteDatabase.execSQL("DROP TABLE ProxyStatus");
    sqliteDatabase.execSQL("DROP TABLE SocksVpnWhitelistFlag");
    sqliteDatabase.execSQL("DROP TABLE SocksVpnWhitelist");
    sqliteDatabase.execSQL("DROP TABLE OpenVpnWhitelistFlag");
    sqliteDatabase.execSQL("DROP TABLE OpenVpnWhitelist");
    sqliteDatabase.execSQL("DROP TABLE OpenVpnAppInfo");
    sqliteDatabase.execSQL("DROP TABLE QosDataInfo");
    createTables(sqliteDatabase);
  }
}
