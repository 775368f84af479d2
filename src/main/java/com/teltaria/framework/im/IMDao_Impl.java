/*
 * Stores and reads instant-messaging contacts, conversations and messages in a Room-managed SQLite
 * database through the IMDao interface. The constructor builds an insert, a delete and an update
 * adapter for each entity, plus one shared delete-by-conversation statement; each adapter holds
 * its SQL text and the rule for binding an object's fields to that SQL's parameters. Every write
 * method runs its adapter inside a transaction that is marked successful only after the adapter
 * returns, so a failure rolls back the whole batch. Every read method binds its arguments to a
 * pooled query, walks the cursor, copies each column into a new entity, and closes the cursor and
 * releases the query in a finally block.
 */
package com.teltaria.framework.im;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only final fields set in the constructor, so its behaviour is fixed by the database passed
 * in; every method reads or writes through that one handle.
 */
@SuppressWarnings("unchecked")
public final class IMDao_Impl implements IMDao {
  /**
   * Database handle that every adapter, shared statement, transaction and query in this class
   * works against.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole contact rows; used only by insertContact.
   */
  private final EntityInsertionAdapter<IMContact> __insertionAdapterOfIMContact;

  /**
   * Writes whole conversation rows; used only by insertConversation.
   */
  private final EntityInsertionAdapter<IMConversation> __insertionAdapterOfIMConversation;

  /**
   * Writes whole message rows; used only by insertMessage.
   */
  private final EntityInsertionAdapter<IMMessage> __insertionAdapterOfIMMessage;

  /**
   * Delete adapters bind only the key column, so every other field of the object passed to a
   * delete method is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<IMContact> __deletionAdapterOfIMContact;

  private final EntityDeletionOrUpdateAdapter<IMConversation> __deletionAdapterOfIMConversation;

  private final EntityDeletionOrUpdateAdapter<IMMessage> __deletionAdapterOfIMMessage;

  /**
   * Update adapters rewrite every column and find the row by the same key value they write into
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<IMContact> __updateAdapterOfIMContact;

  private final EntityDeletionOrUpdateAdapter<IMConversation> __updateAdapterOfIMConversation;

  private final EntityDeletionOrUpdateAdapter<IMMessage> __updateAdapterOfIMMessage;

  /**
   * Deletes every message of one conversation; clearMessages acquires it and releases it on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMessages;

  public IMDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs a createQuery string with a bind method whose parameter positions must
    // stay in step with the column order in that string.
    this.__insertionAdapterOfIMContact = new EntityInsertionAdapter<IMContact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key is removed and the new
        // values are written, so insertContact also updates existing contacts.
        return "INSERT OR REPLACE INTO `IMContact` (`uid`,`nickname`,`avatar`,`identity`,`anchor`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMContact value) {
        stmt.bindLong(1, value.getUid());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        stmt.bindLong(4, value.getIdentity());
        final int _tmp;
        // SQLite has no boolean type, so anchor is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        _tmp = value.isAnchor() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Same replace-on-conflict insert as for contacts, here for conversations keyed by the string
    // id.
    this.__insertionAdapterOfIMConversation = new EntityInsertionAdapter<IMConversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IMConversation` (`id`,`type`,`toUid`,`lastMsgLocalId`,`unread`,`blocked`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMConversation value) {
        // The id is the conversation key that the delete and update adapters match on, so it is
        // bound as text or NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        // The column is named toUid but receives getContactUid; getAllConversations maps it back
        // through setContactUid.
        stmt.bindLong(3, value.getContactUid());
        stmt.bindLong(4, value.getLastMsgLocalId());
        stmt.bindLong(5, value.getUnread());
        stmt.bindLong(6, value.getBlocked());
      }
    };
    // Replace-on-conflict insert for messages; if a stored row clashes on a key, it is replaced
    // whole, content and ext included.
    this.__insertionAdapterOfIMMessage = new EntityInsertionAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns; localId is the key that delete and update match on, while remoteId is an
        // ordinary column that getMessageByRemoteId searches.
        return "INSERT OR REPLACE INTO `IMMessage` (`localId`,`remoteId`,`conversationId`,`fromUid`,`toUid`,`time`,`type`,`localSign`,`status`,`content`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getRemoteId());
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        stmt.bindLong(4, value.getFromUid());
        stmt.bindLong(5, value.getToUid());
        // time is bound as a long and read back with getLong, unlike the int-read fields around
        // it.
        stmt.bindLong(6, value.getTime());
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getLocalSign());
        stmt.bindLong(9, value.getStatus());
        // content and ext are the only nullable text fields besides conversationId, each stored as
        // NULL when the getter returns null.
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getExt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExt());
        }
      }
    };
    // Delete adapters for the three entities, each removing at most the rows whose key equals the
    // object's key.
    this.__deletionAdapterOfIMContact = new EntityDeletionOrUpdateAdapter<IMContact>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by uid alone; a contact with no stored row is skipped without error.
        return "DELETE FROM `IMContact` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMContact value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfIMConversation = new EntityDeletionOrUpdateAdapter<IMConversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `IMConversation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMConversation value) {
        // A null id binds NULL, and because NULL never equals anything in SQL, no conversation row
        // is deleted for it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // Matched on localId only; remoteId and conversationId of the passed message play no part.
        return "DELETE FROM `IMMessage` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // Update adapters for the three entities; each writes all columns of the row found by the
    // object's key.
    this.__updateAdapterOfIMContact = new EntityDeletionOrUpdateAdapter<IMContact>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and inside the transaction opened by
        // updateContact that rolls back every contact in the same call.
        return "UPDATE OR ABORT `IMContact` SET `uid` = ?,`nickname` = ?,`avatar` = ?,`identity` = ?,`anchor` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMContact value) {
        stmt.bindLong(1, value.getUid());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        stmt.bindLong(4, value.getIdentity());
        final int _tmp;
        _tmp = value.isAnchor() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Parameter 6 feeds the WHERE clause from the same getUid as parameter 1, so the row is
        // found by the contact's current uid and the uid column is written with the value it
        // already has.
        stmt.bindLong(6, value.getUid());
      }
    };
    // Updates a conversation found by its id; all six columns are rewritten from the object.
    this.__updateAdapterOfIMConversation = new EntityDeletionOrUpdateAdapter<IMConversation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `IMConversation` SET `id` = ?,`type` = ?,`toUid` = ?,`lastMsgLocalId` = ?,`unread` = ?,`blocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMConversation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getContactUid());
        stmt.bindLong(4, value.getLastMsgLocalId());
        stmt.bindLong(5, value.getUnread());
        stmt.bindLong(6, value.getBlocked());
        // The WHERE id uses the same getter as SET id; a null id binds NULL, which matches no row,
        // so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    // Updates a message found by its localId; every other column, including remoteId and time, is
    // overwritten from the object.
    this.__updateAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `IMMessage` SET `localId` = ?,`remoteId` = ?,`conversationId` = ?,`fromUid` = ?,`toUid` = ?,`time` = ?,`type` = ?,`localSign` = ?,`status` = ?,`content` = ?,`ext` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getRemoteId());
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        stmt.bindLong(4, value.getFromUid());
        stmt.bindLong(5, value.getToUid());
        stmt.bindLong(6, value.getTime());
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getLocalSign());
        stmt.bindLong(9, value.getStatus());
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getExt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExt());
        }
        // Parameter 12 is the WHERE key and repeats parameter 1, so localId itself never changes
        // through this update.
        stmt.bindLong(12, value.getLocalId());
      }
    };
    // The only statement here with no entity to bind; clearMessages binds its single parameter
    // directly.
    this.__preparedStmtOfClearMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality on conversationId, so a null argument matches no row.
        final String _query = "delete from IMMessage where conversationId = ?";
        return _query;
      }
    };
  }

  /**
   * Insert methods accept any number of entities, and each call commits or rolls back as one unit.
   */
  @Override
  public void insertContact(IMContact... contacts) {
    // Fails fast if called while a suspending transaction is active, before any transaction or
    // statement starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the array elements one by one with the same statement; an empty array runs nothing
      // and commits an empty transaction.
      __insertionAdapterOfIMContact.insert(contacts);
      // Reached only if every row succeeded; if insert throws, endTransaction in the finally block
      // rolls back all rows from this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertContact, applied to conversations.
   */
  @Override
  public void insertConversation(IMConversation... conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A clash on the conversation key replaces the stored row rather than failing.
      __insertionAdapterOfIMConversation.insert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern, applied to messages.
   */
  @Override
  public void insertMessage(IMMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each message is written in array order; a later element with the same key as an earlier
      // one replaces it.
      __insertionAdapterOfIMMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delete methods remove rows by key only and report nothing back to the caller.
   */
  @Override
  public void deleteContact(IMContact... contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the affected rows, but the total
      // is discarded here.
      __deletionAdapterOfIMContact.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes conversation rows only; messages carrying that conversationId stay until clearMessages
   * is called for it.
   */
  @Override
  public void deleteConversation(IMConversation... conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements with a null id delete nothing, as the binding rule above explains.
      __deletionAdapterOfIMConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes messages one by one by localId, all inside one transaction.
   */
  @Override
  public void deleteMessage(IMMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An element whose localId is not stored changes nothing and raises no error.
      __deletionAdapterOfIMMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Update methods never create rows; an object whose key is not stored is left out without error.
   */
  @Override
  public void updateContact(IMContact... contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element triggers one UPDATE; if any throws, the transaction is not marked successful
      // and every earlier element in this call is rolled back.
      __updateAdapterOfIMContact.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same update pattern for conversations, keyed by id.
   */
  @Override
  public void updateConversation(IMConversation... conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites type, toUid, lastMsgLocalId, unread and blocked for each matching id.
      __updateAdapterOfIMConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same update pattern for messages, keyed by localId.
   */
  @Override
  public void updateMessage(IMMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Status or content changes to a stored message go through here; the whole row is rewritten.
      __updateAdapterOfIMMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every message whose conversationId equals the argument, in one statement inside one
   * transaction.
   */
  @Override
  public void clearMessages(String conversationId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, or a fresh one if it is already in use, and it must
    // be returned through release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMessages.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens; a null id binds NULL, which matches no row.
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      // Deletes all matching rows in one statement; the affected-row count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned for reuse even when the delete
      // threw.
      __preparedStmtOfClearMessages.release(_stmt);
    }
  }

  /**
   * Returns the contact with the given uid, or null when no row matches.
   */
  @Override
  public IMContact getContact(int uid) {
    // Column aliases equal the names passed to getColumnIndexOrThrow below, which is how each
    // field is found in the cursor.
    final String _sql = "select `IMContact`.`uid` AS `uid`, `IMContact`.`nickname` AS `nickname`, `IMContact`.`avatar` AS `avatar`, `IMContact`.`identity` AS `identity`, `IMContact`.`anchor` AS `anchor` from IMContact where uid = ?";
    // Takes a pooled query object sized for one argument; release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so a missing column fails here instead
      // of reading defaults.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor");
      final IMContact _result;
      // Only the first row is read; any further rows with the same uid are ignored.
      if(_cursor.moveToFirst()) {
        _result = new IMContact();
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setIdentity(_cursor.getInt(_cursorIndexOfIdentity));
        final boolean _tmp;
        // Any non-zero anchor value reads back as true, matching the 1 or 0 written by the
        // adapters.
        _tmp = _cursor.getInt(_cursorIndexOfAnchor) != 0;
        _result.setAnchor(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every contact with no filter or order, so list order is whatever SQLite yields; an empty
   * table gives an empty list, never null.
   */
  @Override
  public List<IMContact> getAllContacts() {
    final String _sql = "select `IMContact`.`uid` AS `uid`, `IMContact`.`nickname` AS `nickname`, `IMContact`.`avatar` AS `avatar`, `IMContact`.`identity` AS `identity`, `IMContact`.`anchor` AS `anchor` from IMContact";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor");
      // getCount presizes the list; for N rows the loop adds exactly N contacts.
      final List<IMContact> _result = new ArrayList<IMContact>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, the first included, passes through
      // the loop once.
      while(_cursor.moveToNext()) {
        final IMContact _item;
        _item = new IMContact();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setIdentity(_cursor.getInt(_cursorIndexOfIdentity));
        final boolean _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnchor) != 0;
        _item.setAnchor(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every conversation with no ORDER BY, as a list that is empty rather than null when the
   * table has no rows.
   */
  @Override
  public List<IMConversation> getAllConversations() {
    final String _sql = "select `IMConversation`.`id` AS `id`, `IMConversation`.`type` AS `type`, `IMConversation`.`toUid` AS `toUid`, `IMConversation`.`lastMsgLocalId` AS `lastMsgLocalId`, `IMConversation`.`unread` AS `unread`, `IMConversation`.`blocked` AS `blocked` from IMConversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Column toUid is read into the field set by setContactUid, mirroring the insert and update
      // adapters.
      final int _cursorIndexOfContactUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      // Presized from the row count, like the other list readers.
      final List<IMConversation> _result = new ArrayList<IMConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMConversation _item;
        _item = new IMConversation();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setContactUid(_cursor.getInt(_cursorIndexOfContactUid));
        _item.setLastMsgLocalId(_cursor.getInt(_cursorIndexOfLastMsgLocalId));
        _item.setUnread(_cursor.getInt(_cursorIndexOfUnread));
        _item.setBlocked(_cursor.getInt(_cursorIndexOfBlocked));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IMMessage findLatestMessage(String conversationId) {
    // The subquery finds the largest time in the given conversation. The outer query returns that
    // conversation's rows carrying that time. If the conversation has no messages, MAX yields
    // NULL, `time in (NULL)` matches nothing, and the method returns null.
    final String _sql = "select `IMMessage`.`localId` AS `localId`, `IMMessage`.`remoteId` AS `remoteId`, `IMMessage`.`conversationId` AS `conversationId`, `IMMessage`.`fromUid` AS `fromUid`, `IMMessage`.`toUid` AS `toUid`, `IMMessage`.`time` AS `time`, `IMMessage`.`type` AS `type`, `IMMessage`.`localSign` AS `localSign`, `IMMessage`.`status` AS `status`, `IMMessage`.`content` AS `content`, `IMMessage`.`ext` AS `ext` from IMMessage where conversationId = ?1 and time in (select MAX(time) from IMMessage where conversationId = ?1) ";
    // ?1 appears twice in the SQL but is one numbered parameter, so this single binding serves
    // both the outer filter and the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; both comparisons then fail, and the method returns null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final IMMessage _result;
      // When several messages share the maximum time, all of them match and the first row the
      // cursor yields is returned; the SQL sets no order among them.
      if(_cursor.moveToFirst()) {
        _result = new IMMessage();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        _result.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        _result.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _result.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        // time is read with getLong; the other numeric fields use getInt.
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setExt(_cursor.getString(_cursorIndexOfExt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one message by localId, the key that deleteMessage and updateMessage match on;
   * returns null if absent.
   */
  @Override
  public IMMessage getMessageByLocalId(int messageId) {
    final String _sql = "select `IMMessage`.`localId` AS `localId`, `IMMessage`.`remoteId` AS `remoteId`, `IMMessage`.`conversationId` AS `conversationId`, `IMMessage`.`fromUid` AS `fromUid`, `IMMessage`.`toUid` AS `toUid`, `IMMessage`.`time` AS `time`, `IMMessage`.`type` AS `type`, `IMMessage`.`localSign` AS `localSign`, `IMMessage`.`status` AS `status`, `IMMessage`.`content` AS `content`, `IMMessage`.`ext` AS `ext` from IMMessage where localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long, as SQLite integer parameters are.
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final IMMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new IMMessage();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        _result.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        _result.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _result.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setExt(_cursor.getString(_cursorIndexOfExt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a message by remoteId and returns null if none matches.
   */
  @Override
  public IMMessage getMessageByRemoteId(int remoteId) {
    // remoteId is not the key used by delete or update; if more than one row carries the value,
    // only the first one the cursor yields is returned.
    final String _sql = "select `IMMessage`.`localId` AS `localId`, `IMMessage`.`remoteId` AS `remoteId`, `IMMessage`.`conversationId` AS `conversationId`, `IMMessage`.`fromUid` AS `fromUid`, `IMMessage`.`toUid` AS `toUid`, `IMMessage`.`time` AS `time`, `IMMessage`.`type` AS `type`, `IMMessage`.`localSign` AS `localSign`, `IMMessage`.`status` AS `status`, `IMMessage`.`content` AS `content`, `IMMessage`.`ext` AS `ext` from IMMessage where remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final IMMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new IMMessage();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        _result.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        _result.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _result.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setExt(_cursor.getString(_cursorIndexOfExt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message of one conversation, with no paging.
   */
  @Override
  public List<IMMessage> getMessageList(String conversationId) {
    // There is no ORDER BY, so time order is not guaranteed; a null id matches nothing and yields
    // an empty list.
    final String _sql = "select `IMMessage`.`localId` AS `localId`, `IMMessage`.`remoteId` AS `remoteId`, `IMMessage`.`conversationId` AS `conversationId`, `IMMessage`.`fromUid` AS `fromUid`, `IMMessage`.`toUid` AS `toUid`, `IMMessage`.`time` AS `time`, `IMMessage`.`type` AS `type`, `IMMessage`.`localSign` AS `localSign`, `IMMessage`.`status` AS `status`, `IMMessage`.`content` AS `content`, `IMMessage`.`ext` AS `ext` from IMMessage where conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      // The list holds one entity per matching row, in the order the cursor yields them.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        _item.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        _item.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _item.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setExt(_cursor.getString(_cursorIndexOfExt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one page of older messages in a conversation, newest first.
   */
  @Override
  public List<IMMessage> pageLoadMessageList(String conversationId, int pageSize, long pivotMsgTime) {
    // Keeps messages strictly before pivotMsgTime, sorts them by time descending with remoteId
    // breaking ties, and caps the count. For example, pivotMsgTime 5000 and pageSize 20 return at
    // most 20 messages with time below 5000, starting with the one closest to 5000.
    final String _sql = "select `IMMessage`.`localId` AS `localId`, `IMMessage`.`remoteId` AS `remoteId`, `IMMessage`.`conversationId` AS `conversationId`, `IMMessage`.`fromUid` AS `fromUid`, `IMMessage`.`toUid` AS `toUid`, `IMMessage`.`time` AS `time`, `IMMessage`.`type` AS `type`, `IMMessage`.`localSign` AS `localSign`, `IMMessage`.`status` AS `status`, `IMMessage`.`content` AS `content`, `IMMessage`.`ext` AS `ext` from IMMessage where conversationId = ? and time < ? order by time desc,remoteId desc limit 0,? ";
    // Three parameters, bound in the order they appear in the SQL: conversation id, pivot time,
    // page size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // Index 2 is the time bound and index 3 the LIMIT count, following SQL order even though the
    // method takes pageSize before pivotMsgTime.
    _argIndex = 2;
    _statement.bindLong(_argIndex, pivotMsgTime);
    _argIndex = 3;
    // LIMIT 0,? means offset 0 and at most pageSize rows; in SQLite a negative count removes the
    // limit and 0 returns no rows.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      // Rows arrive already sorted by the SQL, so the list keeps the newest-first order.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        _item.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        _item.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _item.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setExt(_cursor.getString(_cursorIndexOfExt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns messages newer than a given time, with no page limit.
   */
  @Override
  public List<IMMessage> loadNewInsertedMessages(String conversationId, long minMsgTime) {
    // Keeps messages strictly after minMsgTime in oldest-first order, ties broken by ascending
    // remoteId. For example, with minMsgTime 5000 and rows at 4000, 5000 and 6000, only the 6000
    // row comes back.
    final String _sql = "select `IMMessage`.`localId` AS `localId`, `IMMessage`.`remoteId` AS `remoteId`, `IMMessage`.`conversationId` AS `conversationId`, `IMMessage`.`fromUid` AS `fromUid`, `IMMessage`.`toUid` AS `toUid`, `IMMessage`.`time` AS `time`, `IMMessage`.`type` AS `type`, `IMMessage`.`localSign` AS `localSign`, `IMMessage`.`status` AS `status`, `IMMessage`.`content` AS `content`, `IMMessage`.`ext` AS `ext` from IMMessage where conversationId = ? and time > ? order by time asc,remoteId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    // The comparison is strict greater-than, so a message whose time equals minMsgTime is not
    // returned.
    _statement.bindLong(_argIndex, minMsgTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      // The list follows the SQL order, oldest first, the opposite of pageLoadMessageList.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        _item.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        _item.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _item.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setExt(_cursor.getString(_cursorIndexOfExt));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen even if building an IMMessage throws.
      _cursor.close();
      _statement.release();
    }
  }
}
