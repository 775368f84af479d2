package com.unicom.xiaowo.inner.tools.sdkstatus;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * creates the proxy status table and holds status key/value pairs in the
 * order their keys were first put<br/>
 */
public class ProxyStatusStore {
    private List<String> keys; // keys of the data, in insertion order
    private Bundle bundle; // bundle container

    /**
     * this function is used to create sdk status table in sqlite database
     * 
     * @param db
     * @return void
     */
    public static void createTable(SQLiteDatabase db) {
        // The INSERT below lists no column names, so its 14 values must follow these 14 columns in
        // order. For example, the eighth value fills service_info and the last fills
        // lastUpdateTime. A new column needs a value at the same position.
        db.execSQL((" CREATE TABLE IF NOT EXISTS ProxyStatus ( "
                + String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ",
                        "_id")
                + String.format(" %s TEXT NOT NULL, ",
                        "srv_url_list")
                + String.format(" %s TEXT NOT NULL, ",
                        "default_address")
                + String.format(" %s TEXT NOT NULL, ",
                        "tcp_port")
                + String.format(" %s TEXT NOT NULL, ",
                        "http_port")
                + String.format(" %s TEXT NOT NULL, ",
                        "def_tcp_info")
                + String.format(" %s TEXT NOT NULL, ",
                        "def_http_info")
                + String.format(" %s TEXT NOT NULL, ",
                        "service_info")
                + String.format(" %s TEXT NOT NULL, ",
                        "use_default")
                + String.format(" %s TEXT NOT NULL, ",
                        "tcp_info")
                + String.format(" %s TEXT NOT NULL, ",
                        "http_info")
                + String.format(" %s TEXT NOT NULL, ",
                        "get_address_time")
                + String.format(" %s TEXT NOT NULL, ",
                        "province_info")
                + String.format(" %s TIME DEFAULT CURRENT_TIMESTAMP ",
                        "lastUpdateTime") + " ) ")
                .toString());

        // insert a default value
        db.execSQL((" INSERT INTO ProxyStatus VALUES ( "
                + String.format(" %s , ", 1)
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "'" + AuthUtils.encryptDesedeFallback("1", 0, "1") + "'")
                + String.format(" %s , ", "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'")
                + String.format(" %s , ", "''") + String.format(" %s , ", "''")
                + String.format(" %s , ", "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'")
                + String.format(" %s , ", "''")
                + String.format(" %s ", "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'")
                + " ) ")
                .toString());

    }

    public ProxyStatusStore() {
        // keys keeps the order in which keys were first put, and bundle holds the value for each
        // key.
        keys = new ArrayList<String>();
        bundle = new Bundle();
    }

    /**
     * function to get the data size
     * 
     * @return int the data size
     */

    public int size() {
        // Counts distinct keys, since put adds each key only once.
        return keys.size();
    }

    /**
     * function to get the key string
     * 
     * @param index the index that get the key
     * @return String the specific key string, empty if index is out of range
     */

    public String getKey(int index) {
        // An out-of-range index yields "" instead of an exception.
        if ((index >= 0) && (index < keys.size())) {
            return keys.get(index);
        }

        return "";
    }

    /**
     * put the key value into bundle
     * 
     * @param key the key will to be put
     * @param value the value of the key
     * @return void
     */

    public void put(String key, String value) {
        // Putting an existing key again overwrites its value but keeps the key at its original
        // position.
        if (!keys.contains(key)) {
            keys.add(key);
        }

        bundle.putString(key, value);
    }

    /**
     * get the value with specific index
     * 
     * @param index index of the key
     * @return String the value of the key
     */

    public String getValue(int index) {
        // Unlike getKey, an out-of-range index here throws IndexOutOfBoundsException from
        // ArrayList.get.
        String key = keys.get(index);
        return bundle.getString(key);
    }

    /**
     * clear all keys and values
     * 
     * @return void
     */

    public void clear() {
        // Both are cleared together so that indexes and stored values stay matched.
        keys.clear();
        bundle.clear();
    }
}
