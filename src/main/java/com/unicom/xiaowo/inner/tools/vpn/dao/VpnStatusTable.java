/*
 * Creates the VpnConnectStatus SQLite table and fills it with two default rows, one for each
 * vpnSdkType value, 0 and 1. createTable builds the CREATE TABLE text column by column and
 * executes it. It then executes two INSERTs built by buildStatusInsert, with _id 1 and 2. The
 * column order in createTable and the positional value list in buildStatusInsert form one
 * contract, so both must change together. Apart from vpnSdkType, every seeded non-empty value goes
 * through AuthUtils.encryptDesedeFallback before it is stored as quoted text.
 */
package com.unicom.xiaowo.inner.tools.vpn.dao;

import android.database.sqlite.SQLiteDatabase;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;

/**
 * Has no instance state; createTable calls buildStatusInsert only after the CREATE statement has
 * run.
 */
public final class VpnStatusTable
{

    // Builds the default VpnConnectStatus row for the given id and vpnSdkType value.
    private static String buildStatusInsert(int rowId, int vpnSdkType)
    {
        // The INSERT names no columns, so its 43 values must follow the CREATE TABLE order
        // exactly: the id, then 42 values from vpnStatus to lastUpdateTime. Adding, removing or
        // moving a column in createTable means editing this list at the same position; otherwise
        // the insert fails on a count mismatch or shifts values into the wrong columns.
        // vpnSdkType, the 40th value after the id, is the only one written as the bare number
        // rather than through AuthUtils.encryptDesedeFallback. lastUpdateTime gets an encoded -1,
        // so its CURRENT_TIMESTAMP default never applies to these rows.
        return " INSERT INTO VpnConnectStatus VALUES ( " + String.format(" %s ,", new Object[] {
            Integer.valueOf(rowId)
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("true", 0, "true") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("5.0", 0, "5.0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("5", 0, "5") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("5.0", 0, "5.0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("true", 0, "true") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("true", 0, "true") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s , ", new Object[] {
            "'" + vpnSdkType + "'"
        }) + String.format(" %s , ", new Object[] {
            "''"
        }) + String.format(" %s ", new Object[] {
            "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'"
        }) + " ) ";
    }

    /**
     * Expects an open, writable database. There is no try/catch, so any SQLException from execSQL
     * propagates to the caller. The steps run in order: CREATE, then row 1, then row 2. This
     * method opens no transaction of its own, so unless the caller holds one, a failure on the
     * second insert leaves the table and row 1 in place.
     */
    public static void createTable(SQLiteDatabase database)
    {
        // Column definitions are appended in the exact order the seeded INSERT values follow: the
        // first entry after _id lines up with the first value after the id in buildStatusInsert,
        // and so on through lastUpdateTime.
        StringBuffer sql = new StringBuffer();
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, yet the seed rows give it explicitly as 1 and
        // 2. Every column from vpnStatus to soIsNeedUpdate, 41 in all, is TEXT NOT NULL, which is
        // why the insert writes '' for unset fields instead of NULL; a NULL there would make the
        // insert fail. lastUpdateTime is the only column without NOT NULL and the only one with a
        // default.
        sql.append(" CREATE TABLE IF NOT EXISTS VpnConnectStatus ( ").append(String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", new Object[] {
            "_id"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnStatus"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "customerFlag"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "activityRet"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "needRestart"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "needClose"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnUrlInside"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "serviceIp"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "servicePort"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "servicePwd"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "productId"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnCheckUserSucess"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "socketsPortCloseFlag"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnIsFirstRun"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnUploadExceptionLogTime"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnSdkVersion"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "sdkLoadpath"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "sdkNeedupdate"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "shellSdkNeedUpdate"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "sdkCoreVersion"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "sdkShellVersion"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "sdkLastVpnVersion"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "sdkLastUpdateTime"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "sdkLastFailedTime"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "soLoadpath"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "soDownLoadStatus"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "soisFirstDownload"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "soisFirstLoading"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnMonthsWifiFlow"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnMonthsGprsFlow"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnOnceWifiFlow"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnOnceGprsFlow"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnConnectCount"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnConnectStartTime"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnConnectCloseTime"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnPlanB"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "wifiReconnectFlag"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnProfile"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "flowOrderFlag"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "uploadLogLists"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "vpnSdkType"
        })).append(String.format(" %s TEXT NOT NULL, ", new Object[] {
            "soIsNeedUpdate"
        })).append(String.format(" %s TIME DEFAULT CURRENT_TIMESTAMP ", new Object[] {
            "lastUpdateTime"
        })).append(" ) ");
        // IF NOT EXISTS makes this a no-op when VpnConnectStatus already exists, even if its
        // columns differ from the ones listed here. The table then keeps its old layout, and the
        // seed INSERTs below must still match it.
        database.execSQL(sql.toString());
        // Seeds row _id 1 with vpnSdkType '0'. Because _id is the primary key, if a row with _id 1
        // already exists, for example when the table survived through IF NOT EXISTS, execSQL
        // throws a constraint exception here and row 2 is never attempted. toString() on the
        // returned String yields the same text.
        database.execSQL(buildStatusInsert(1, 0).toString());
        // Seeds row _id 2 with vpnSdkType '1'. Apart from _id and vpnSdkType, it holds the same
        // defaults as row 1. For example, row 1 stores '0' in vpnSdkType and row 2 stores '1',
        // while vpnStatus in both is the encoded form of "-1".
        database.execSQL(buildStatusInsert(2, 1).toString());
    }
}
