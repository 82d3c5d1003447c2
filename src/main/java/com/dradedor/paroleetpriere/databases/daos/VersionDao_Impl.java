/*
 * Persists Version rows, which carry only id, serverId and lastModificationDate, through Room. The
 * constructor builds an insert adapter, an update adapter keyed on the local id, and a shared
 * delete statement keyed on serverId. Each write runs in its own transaction committed only after
 * the statement returns, so an exception rolls it back. getByServerId runs a pooled query and maps
 * the first matching row into a new Version, or returns null when there is none.
 */
package com.dradedor.paroleetpriere.databases.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradedor.paroleetpriere.databases.entities.Version;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionDao_Impl implements VersionDao {
  private final RoomDatabase __db;

  // Insert adapter; with OR ABORT a constraint conflict throws and the insert is rolled back.
  private final EntityInsertionAdapter<Version> __insertionAdapterOfVersion;

  private final EntityDeletionOrUpdateAdapter<Version> __updateAdapterOfVersion;

  // Compiled once and reused between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersion = new EntityInsertionAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Version` (`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastModificationDate());
        }
      }
    };
    this.__updateAdapterOfVersion = new EntityDeletionOrUpdateAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // id is both set (position 1) and matched (position 4); a null id matches no row, so
        // nothing is updated and no error is raised.
        return "UPDATE OR ABORT `Version` SET `id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastModificationDate());
        }
        // Second binding of id, used only by the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Version WHERE serverId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Version version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersion.insert(version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Version version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is not returned to the caller.
      __updateAdapterOfVersion.handle(version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByServerId(final long serverId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released, which the finally block does even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverId);
    __db.beginTransaction();
    try {
      // Returns how many rows matched the serverId, for example 0 when there is none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  @Override
  public Version getByServerId(final long serverId) {
    final String _sql = "SELECT * FROM Version WHERE serverId = ?";
    // Pooled query sized for one argument; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Version _result;
      // Only the first row is read. The query has no ORDER BY, so with duplicate serverIds which
      // row is returned is not fixed; returns null when none matches.
      if (_cursor.moveToFirst()) {
        _result = new Version();
        final Long _tmpId;
        // isNull checks keep NULL columns as null instead of reading them as numbers.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final Long _tmpLastModificationDate;
        if (_cursor.isNull(_cursorIndexOfLastModificationDate)) {
          _tmpLastModificationDate = null;
        } else {
          _tmpLastModificationDate = _cursor.getLong(_cursorIndexOfLastModificationDate);
        }
        _result.setLastModificationDate(_tmpLastModificationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
