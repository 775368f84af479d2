package com.unicom.xiaowo.inner.tools.sdkstatus;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.database.DatabaseManager;

import java.util.ArrayList;

/**
 * this class is used to query and save sdk status information, must be a
 * singleton
 */
public final class SdkStatusDb {
    private static final String TAG = "SdkStatusAdapter";

    /** singleton instance of this class */
    private static SdkStatusDb instance;
    /** database manager instance */
    private DatabaseManager dbManager;

    /**
     * private default constructor
     */
    private SdkStatusDb() {
        dbManager = DatabaseManager.getInstance();
    }

    /**
     * get singleton instance <br/>
     * 
     * @return SdkStatusDb instance, never null
     */

    public static synchronized SdkStatusDb getInstance() {
        // Synchronized so that concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new SdkStatusDb();
        }
        return instance;
    }

    /**
     * query field values <br/>
     * 
     * @param field the field will be queried
     * @return String the value of field, or null if not exist
     */

    public String queryStatus(String field) {
        String value = null;
        Cursor cur = null;

        try {
            // There is no selection, so this reads the whole ProxyStatus table, and only the first
            // row's value is returned. createTable seeds that table with one row whose _id is 1.
            cur = dbManager.openDatabase().query("ProxyStatus",
                    new String[] {
                        field
                    }, null, null, null, null, null);

            if (cur.getCount() > 0) {
                if (cur.moveToFirst()) {
                    value = cur.getString(0);
                }
            } else {
                Log.d(TAG, "queryStatus() (count <= 0) return null");
                // The finally block still runs, closing the cursor and the database before null is
                // returned.
                return null;
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, and value is still null here, so a failure looks
            // like a missing row.
            Log.e(TAG, "queryStatus() excetpion:" + e.getMessage());
        } finally {
            if (null != cur) {
                cur.close();
            }
            if (null != dbManager) {
                dbManager.closeDatabase();
            }
        }

        return value;
    }

    /**
     * update status row<br/>
     * 
     * @param field the field will be updated
     * @param value the value of key
     * @return void
     */

    public void updateStatus(ArrayList<String> field, ArrayList<String> value) {
        if (null == field || null == value) {
            Log.d(TAG, "update() null == key,  return -1...");
            return;
        }

        // Fields and values are paired by index, so lists of unequal length are rejected and
        // nothing is written.
        if ((field.size() == 0) || (field.size() != value.size())) {
            Log.d(TAG, "update() key.size()==0 || key.size() != value.size()  return -1...");
            return;
        }

        try {
            ContentValues values = new ContentValues();

            for (int len = 0; len < field.size(); len++) {
                String encryptValue = value.get(len);
                // encrypt the value
                encryptValue = AuthUtils.desedeMix(encryptValue, 0);

                values.put(field.get(len), encryptValue);
            }
            // A null where clause updates every row; with the single seeded row, that is the one
            // status row.
            dbManager.openDatabase().update("ProxyStatus", values, null,
                    null);
        } catch (Exception e) {
            Log.e(TAG, "update  excetpion:" + e.getMessage());
        } finally {
            if (null != dbManager) {
                dbManager.closeDatabase();
            }
        }
    }
}
