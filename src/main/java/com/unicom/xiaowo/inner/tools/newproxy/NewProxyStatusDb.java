package com.unicom.xiaowo.inner.tools.newproxy;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.database.DatabaseManager;

import java.util.ArrayList;

/**
 * this class will manager new proxy status database
 */
public final class NewProxyStatusDb {
    private static final String TAG = "NewProxyDBAdapter";

    /** singleton instance of this class */
    private static NewProxyStatusDb instance;
    /** database manager instance */
    private DatabaseManager dbManager;

    /**
     * private default constructor
     */
    private NewProxyStatusDb() {
        dbManager = DatabaseManager.getInstance();
    }

    /**
     * get singleton instance <br/>
     * 
     * @return NewProxyStatusDb instance, never null
     */

    public static synchronized NewProxyStatusDb getInstance() {
        // Synchronized so that concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new NewProxyStatusDb();
        }
        return instance;
    }

    /**
     * query field value<br/>
     * 
     * @param field the field will be queried
     * @return <br/>
     *         1.value of field, maybe empty <br/>
     *         2.null if query failed
     */

    public String queryStatus(String field) {
        String value = null;
        Cursor cur = null;

        try {
            // There is no selection, so this reads the whole NewProxyStatus table, and only the
            // first row's value is returned.
            cur = dbManager.openDatabase().query("NewProxyStatus",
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
            // Failures are logged and swallowed, and value is still null here, so callers cannot
            // tell a failure from a missing row.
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
     * @param key the key will be updated
     * @param value the value of key
     * @return void
     */

    public void updateStatus(ArrayList<String> key, ArrayList<String> value) {
        if (null == key || null == value) {
            Log.d(TAG, "update() null == key,  return -1...");
            return;
        }

        // Keys and values are paired by index, so lists of unequal length are rejected without
        // writing anything.
        if ((key.size() == 0) || (key.size() != value.size())) {
            Log.d(TAG, "update() key.size()==0 || key.size() != value.size()  return -1...");
            return;
        }

        try {
            ContentValues values = new ContentValues();

            for (int len = 0; len < key.size(); len++) {
                String encryptValue = value.get(len);
                // encrypt the value
                encryptValue = AuthUtils.desedeMix(encryptValue, 0);

                // A key repeated in the list keeps only its last value.
                values.put(key.get(len), encryptValue);
            }
            // A null where clause updates every row of the table in one statement.
            dbManager.openDatabase().update("NewProxyStatus", values,
                    null, null);
        } catch (Exception e) {
            Log.e(TAG, "update  excetpion:" + e.getMessage());
        } finally {
            if (null != dbManager) {
                dbManager.closeDatabase();
            }
        }
    }
}
