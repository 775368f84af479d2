/*
 * Hands out one shared writable SQLiteDatabase from a helper that is registered once, opening it
 * when the first caller takes it and closing it when the last caller gives it back.
 */
package com.unicom.xiaowo.inner.tools.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shares one SQLiteDatabase across callers and counts how many currently hold it. Every
 * openDatabase() must be paired with exactly one closeDatabase().
 */
public class DatabaseManager {
  private AtomicInteger refCount = new AtomicInteger();

  private static SQLiteOpenHelper openHelper;

  private static DatabaseManager instance;

  public static synchronized DatabaseManager getInstance() {
    if (instance == null) {
      throw new IllegalStateException(DatabaseManager.class.getSimpleName()
          + " is not initialized, call DatabaseManager.initializeInstance(..) method first.");
    }
    return instance;
  }

  /**
   * Only the first call stores a helper; later calls are ignored, even when they pass a different
   * helper.
   */
  public static synchronized void initialize(SQLiteOpenHelper SQLiteOpenHelper) {
    if (instance == null) {
      instance = new DatabaseManager();
      DatabaseManager.openHelper = SQLiteOpenHelper;
    }
  }

  private SQLiteDatabase database;

  /**
   * Only the caller that raises the count from 0 to 1 opens the database, so the next first caller
   * after a full close reopens it.
   */
  public final synchronized SQLiteDatabase openDatabase() {
    if (refCount.incrementAndGet() == 1) {
      database = openHelper.getWritableDatabase();
    }
    return database;
  }

  public final synchronized void closeDatabase() {
    if (refCount.decrementAndGet() == 0) {
      if (database != null) {
        database.close();
      }
    }
  }
}
