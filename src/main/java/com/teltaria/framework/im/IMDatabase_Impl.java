/*
 * Room backing for IMDatabase that defines, creates and checks version 2 of a schema with three
 * tables: IMConversation, IMMessage and IMContact. createOpenHelper builds a RoomOpenHelper around
 * a delegate that creates, drops, validates and opens the database. Creation, destructive drops
 * and opens are passed on to any registered callbacks. onOpen also starts the invalidation
 * tracker, which createInvalidationTracker builds over the same three tables. clearAllTables
 * empties the tables in one transaction and then reclaims space. imDao lazily builds one
 * IMDao_Impl that all callers share.
 */
package com.teltaria.framework.im;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class IMDatabase_Impl extends IMDatabase {
  /**
   * Volatile so that a DAO built by one thread inside imDao's lock is seen fully built by threads
   * that read it without taking the lock.
   */
  private volatile IMDao _iMDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version this delegate describes; the two strings after the delegate are
    // the identity hashes Room checks against room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types, NOT NULL flags and defaults here must agree with the TableInfo that
        // onValidateSchema expects, or a freshly created file would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMConversation` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `toUid` INTEGER NOT NULL DEFAULT 0, `lastMsgLocalId` INTEGER NOT NULL DEFAULT 0, `unread` INTEGER NOT NULL DEFAULT 0, `blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMMessage` (`localId` INTEGER NOT NULL, `remoteId` INTEGER NOT NULL DEFAULT 0, `conversationId` TEXT DEFAULT '', `fromUid` INTEGER NOT NULL, `toUid` INTEGER NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `localSign` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `content` TEXT, `ext` TEXT, PRIMARY KEY(`localId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMContact` (`uid` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, `identity` INTEGER NOT NULL DEFAULT 0, `anchor` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uid`))");
        // Room's bookkeeping table; row 42 holds the identity hash, which must equal the first
        // hash passed to RoomOpenHelper below so the check on open passes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d1a1fc80dbfa41c35aae29b644a222b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room drops and recreates the tables instead of migrating them, so every row in
        // all three tables is lost; callbacks hear of it afterwards through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `IMConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `IMMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `IMContact`");
        // mCallbacks is null when no callbacks were added, so each callback loop guards against
        // it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Reached for a new database, after createAllTables has made the tables.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the tracker setup and the callbacks that follow see this
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before the migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file and
      // compares them. The first table that differs yields a failed result whose message shows
      // both, and Room then refuses to open the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIMConversation = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are the name, SQL type, NOT NULL flag, position in the primary key (1
        // for the key column, 0 for the others) and default value text as written in CREATE TABLE.
        _columnsIMConversation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("toUid", new TableInfo.Column("toUid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("lastMsgLocalId", new TableInfo.Column("lastMsgLocalId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // blocked is the only IMConversation column besides the key with no default, so every
        // insert must supply it.
        _columnsIMConversation.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMConversation = new TableInfo("IMConversation", _columnsIMConversation, _foreignKeysIMConversation, _indicesIMConversation);
        final TableInfo _existingIMConversation = TableInfo.read(_db, "IMConversation");
        if (! _infoIMConversation.equals(_existingIMConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "IMConversation(com.teltaria.framework.im.IMConversation).\n"
                  + " Expected:\n" + _infoIMConversation + "\n"
                  + " Found:\n" + _existingIMConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsIMMessage = new HashMap<String, TableInfo.Column>(11);
        _columnsIMMessage.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Nullable, with its default kept as the SQL literal, quotes included, exactly as written
        // in the CREATE TABLE statement.
        _columnsIMMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("fromUid", new TableInfo.Column("fromUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("toUid", new TableInfo.Column("toUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("localSign", new TableInfo.Column("localSign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMMessage = new TableInfo("IMMessage", _columnsIMMessage, _foreignKeysIMMessage, _indicesIMMessage);
        final TableInfo _existingIMMessage = TableInfo.read(_db, "IMMessage");
        if (! _infoIMMessage.equals(_existingIMMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "IMMessage(com.teltaria.framework.im.IMMessage).\n"
                  + " Expected:\n" + _infoIMMessage + "\n"
                  + " Found:\n" + _existingIMMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsIMContact = new HashMap<String, TableInfo.Column>(5);
        _columnsIMContact.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("identity", new TableInfo.Column("identity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("anchor", new TableInfo.Column("anchor", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMContact = new TableInfo("IMContact", _columnsIMContact, _foreignKeysIMContact, _indicesIMContact);
        final TableInfo _existingIMContact = TableInfo.read(_db, "IMContact");
        if (! _infoIMContact.equals(_existingIMContact)) {
          return new RoomOpenHelper.ValidationResult(false, "IMContact(com.teltaria.framework.im.IMContact).\n"
                  + " Expected:\n" + _infoIMContact + "\n"
                  + " Found:\n" + _existingIMContact);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d1a1fc80dbfa41c35aae29b644a222b", "219ea91f800f06431a8279f918ba4ddb");
    // The helper gets the database file name from Room's configuration and the callback above, so
    // every open runs through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the three
    // named tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IMConversation","IMMessage","IMContact");
  }

  @Override
  public void clearAllTables() {
    // The deletes run on the caller's thread, which must not be the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `IMConversation`");
      _db.execSQL("DELETE FROM `IMMessage`");
      _db.execSQL("DELETE FROM `IMContact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in the finally block, after the transaction ends, even if a delete failed. A
      // full WAL checkpoint first writes pending pages into the main file. VACUUM, which SQLite
      // refuses inside a transaction, then shrinks the file, but only when no outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  IMDao imDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second check
    // inside the lock stops two threads that both saw null from building two instances.
    if (_iMDao != null) {
      return _iMDao;
    } else {
      synchronized(this) {
        if(_iMDao == null) {
          _iMDao = new IMDao_Impl(this);
        }
        return _iMDao;
      }
    }
  }
}
