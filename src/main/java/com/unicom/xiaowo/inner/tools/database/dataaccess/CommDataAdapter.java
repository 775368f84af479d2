/*
 * Reads and writes single columns of the CommonData table, where rows are chosen by their sdkType
 * value, through the shared DatabaseManager. Each method opens the database, runs one query or
 * update, and calls closeDatabase in a finally block, so no connection is held between calls.
 * Errors are logged and swallowed: a failed read returns null, and a failed write gives the caller
 * no signal.
 */
package com.unicom.xiaowo.inner.tools.database.dataaccess;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.database.DatabaseManager;

import java.util.ArrayList;

public final class CommDataAdapter {
  private static CommDataAdapter instance;
  private DatabaseManager dbManager = DatabaseManager.getInstance();

  private CommDataAdapter() {
  }

  public static synchronized CommDataAdapter getInstance() {
    if (instance == null) {
      instance = new CommDataAdapter();
    }

    return instance;
  }

  /**
   * sdkType must already be in its stored form; callers pass it through desedeMix mode 0. Returns
   * the first matching row's column text exactly as stored, or null when no row matches or the
   * query throws.
   */
  public final String queryValue(String sdkType, String columnName) {
    Cursor cursor = null;
    String value = null;
    try {
      cursor = this.dbManager.openDatabase().query("CommonData", new String[]{columnName}, "sdkType=?", new String[]{sdkType}, null, null, null);
      if (cursor.getCount() > 0) {
        if (cursor.moveToFirst()) {
          value = cursor.getString(0);
        }
      } else {
        Log.d("CommDBAdapter", "query() (count <= 0) return null");
      }

      return value;
    } catch (Exception e) {
      Log.e("CommDBAdapter", "query() excetpion:" + e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }

      if (this.dbManager != null) {
        this.dbManager.closeDatabase();
      }

    }

    return value;
  }

  /**
   * Unlike updateValue, this takes the raw sdkType and applies desedeMix mode 0 to it and to every
   * value. Keys go in unchanged as column names. Nothing is written if either list is null or
   * empty, or if the sizes differ; for example, 13 keys with 12 values only logs and returns.
   */
  public final void updateValues(int sdkType, ArrayList key, ArrayList value) {
    if (key != null && value != null) {
      if (key.size() != 0 && key.size() == value.size()) {
        String sdkTypeStr = AuthUtils.desedeMix(String.valueOf(sdkType), 0);

        try {
          ContentValues contentValues = new ContentValues();

          for(int i = 0; i < key.size(); ++i) {
            contentValues.put((String)key.get(i), AuthUtils.desedeMix((String)value.get(i), 0));
          }

          // update never inserts, so if no row has this sdkType, zero rows change.
          this.dbManager.openDatabase().update("CommonData", contentValues, "sdkType=?", new String[]{sdkTypeStr});
        } catch (Exception e) {
          Log.e("CommDBAdapter", "update  excetpion:" + e.getMessage());
        } finally {
          if (this.dbManager != null) {
            this.dbManager.closeDatabase();
          }
        }

      } else {
        Log.d("CommDBAdapter", "update() key.size()==0 || key.size() != value.size()  return -1...");
      }
    } else {
      Log.d("CommDBAdapter", "update() null == key,  return -1...");
    }
  }

  /**
   * Writes columnValue as given. Callers must already have applied desedeMix mode 0 to both
   * sdkType and the value.
   */
  public final void updateValue(String sdkType, String columnName, String columnValue) {
    try {
      ContentValues contentValues = new ContentValues();
      contentValues.put(columnName, columnValue);
      this.dbManager.openDatabase().update("CommonData", contentValues, "sdkType=?", new String[]{sdkType});
    } catch (Exception e) {
      Log.e("CommDBAdapter", "updateStatus() excetpion:" + e.getMessage());
    } finally {
      if (this.dbManager != null) {
        this.dbManager.closeDatabase();
      }

    }

  }
}
