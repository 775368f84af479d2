package com.unicom.xiaowo.inner.tools.qos;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.database.DatabaseManager;

import java.io.Serializable;

/**
 * stores cached qos data rows in the QosDataInfo table, keyed by the
 * encrypted imsi.
 */
public final class QosCacheDataDb {
    private static final String TAG = "QosCacheDataDBAdapter";

    private static QosCacheDataDb instance; // instance of this class
    private DatabaseManager dbManager = null; // database manager instance

    /**
     * default construct function
     */

    private QosCacheDataDb() {
        dbManager = DatabaseManager.getInstance();
    }

    /**
     * get instance of QosCacheDataDb
     *
     * @return QosCacheDataDb instance
     */

    public static synchronized QosCacheDataDb getInstance() {
        // Synchronized so that concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new QosCacheDataDb();
        }
        return instance;
    }

    /**
     * insert a row to qos database, row data
     * saved to cache qos data table
     *
     * @param bean the Serializable will be saved
     * @return long row which the data inserted
     */

    public long insertQosData(Serializable bean) {
        long rowId = -1;
        QosData data = null;
        // Anything that is not a QosData, including null, returns -1 and writes nothing.
        if (null != bean && bean instanceof QosData) {
            data = (QosData) bean;
        } else {
            Log.d(TAG, "insertQosData() null == bean,return -1...");
            return rowId;
        }
        try {
            ContentValues values = new ContentValues();
            // The two phone number columns are stored as given, while every other column passes
            // through desedeMix mode 0.
            values.put("phoneNumber",
                    (data).getPhoneNumber());
            values.put("encryptPhoneNumber",
                    (data).getEncryptPhoneNumber());
            // The imsi is stored encrypted. Lookups encrypt their key the same way, so they match
            // only if desedeMix gives the same output for the same input.
            values.put("imsi",
                    AuthUtils.desedeMix(data.getImsi(), 0));
            values.put("phonePseudoCode",
                    AuthUtils.desedeMix(data.getPhonePseudoCode(), 0));
            values.put("cpid",
                    AuthUtils.desedeMix(data.getCpid(), 0));
            values.put("appid",
                    AuthUtils.desedeMix(data.getAppid(), 0));
            values.put("encryptKey",
                    AuthUtils.desedeMix(data.getEncryptKey(), 0));
            values.put("licence",
                    AuthUtils.desedeMix(data.getLicence(), 0));
            values.put("clientSecretKey",
                    AuthUtils.desedeMix(data.getClientSecretKey(), 0));
            // replace inserts the row, or replaces any row it conflicts with on a unique
            // constraint. It returns -1 when the write fails.
            rowId = dbManager.openDatabase().replace("QosDataInfo", null,
                    values);

            Log.d(TAG, "insertQosData() null != bean,return rowId:" + rowId + ",bean:" + bean);
        } catch (Exception e) {
            Log.e(TAG, "insertQosData() exception:" + e.getMessage());
        } finally {
            if (null != dbManager) {
                dbManager.closeDatabase();
            }
        }
        return rowId;
    }

    /**
     * query the cached qos data row of an imsi
     *
     * @param key the imsi we will query
     * @return java.io.Serializable
     */
    public Serializable queryQosData(String key) {
        Cursor cursor = null;
        QosData bean = null;
        try {
            // String.valueOf turns a null key into the text "null", which is encrypted and matched
            // like any other key.
            cursor = dbManager.openDatabase().query("QosDataInfo", null,
                    "imsi=?",

                    new String[] {
                        AuthUtils.desedeMix(String.valueOf(key), 0)
                    }, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    // Only the first matching row is read. QosData must copy what it needs in its
                    // constructor, because the finally block closes the cursor right after.
                    bean = new QosData(cursor);
                    return bean;
                }
            } else {
                Log.d(TAG, "queryRow() (count <= 0) return null");
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "queryappInfo excetpion:" + e.getMessage());
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (null != dbManager) {
                dbManager.closeDatabase();
            }
        }
        // Reached with null when no row matches or when the query throws.
        return bean;
    }

    /**
     * query qos data by value
     *
     * @param value the imsi of the row
     * @param dbField the field of value
     * @return String
     */

    public String queryField(String value, String dbField) {
        Cursor cursor = null;
        String field = null;
        try {
            // The stored column text is returned as is, still encrypted, and the caller decrypts
            // it.
            cursor = dbManager.openDatabase().query("QosDataInfo",
                    new String[] {
                        dbField
                    }, "imsi=?",

                    new String[] {
                        AuthUtils.desedeMix(String.valueOf(value), 0)
                    }, null, null, null);
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    field = cursor.getString(0);
                }
            } else {
                Log.d(TAG, "query() (count <= 0) return null");
                // The finally block still closes the cursor and the database before null is
                // returned.
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "query() excetpion:" + e.getMessage());
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (null != dbManager) {
                dbManager.closeDatabase();
            }
        }
        return field;
    }

    /**
     * update cached qos data<br/>
     *
     * @param key the imsi of the row we will update
     * @param dbField the filed of cache qos data column
     * @param value the value we will update
     * @return void
     */

    public void updateField(String key, String dbField, String value) {
        try {
            ContentValues values = new ContentValues();
            // The value is written as given, not encrypted here, so callers must encrypt it first.
            values.put(dbField, value);
            // If no row holds the encrypted imsi, nothing changes and no error is raised; failures
            // are only logged.
            dbManager.openDatabase().update("QosDataInfo", values,
                    "imsi=?",
                    new String[] {
                        AuthUtils.desedeMix(String.valueOf(key), 0)
                    });
        } catch (Exception e) {
            Log.e(TAG, "updateStatus() excetpion:" + e.getMessage());
        } finally {
            if (null != dbManager) {
                dbManager.closeDatabase();
            }
        }
    }
}
