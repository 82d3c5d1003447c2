/*
 * Stores and looks up Month rows through Room. The constructor prepares three writes against the
 * shared database: an insert statement, an update keyed on the local id, and a reusable delete
 * keyed on serverId. Each write runs in its own transaction that is marked successful only after
 * the statement returns, so an exception rolls it back. The read takes a pooled query, maps the
 * first matching row into a new Month, and returns null when nothing matches. Every method first
 * asserts it is not inside a suspending transaction, because these calls block the calling thread.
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

import com.dradedor.paroleetpriere.databases.entities.Month;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthDao_Impl implements MonthDao {
  // Database that every adapter and statement below is tied to; it supplies the transactions and
  // the cursor queries.
  private final RoomDatabase __db;

  // Binds the six columns in the order the insert lists them; with OR ABORT a constraint conflict
  // throws, and the enclosing transaction in insert then rolls back.
  private final EntityInsertionAdapter<Month> __insertionAdapterOfMonth;

  private final EntityDeletionOrUpdateAdapter<Month> __updateAdapterOfMonth;

  // Compiled once and handed out through acquire/release, so repeated deletes reuse the same
  // statement instead of recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  public MonthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonth = new EntityInsertionAdapter<Month>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 6 must follow this column order, since bind below fills them
        // by index.
        return "INSERT OR ABORT INTO `Month` (`publicationId`,`value`,`year`,`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Month value) {
        // Each boxed getter is checked before binding so a null field is written as SQL NULL; the
        // same pattern repeats for every column.
        if (value.getPublicationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPublicationId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastModificationDate());
        }
      }
    };
    this.__updateAdapterOfMonth = new EntityDeletionOrUpdateAdapter<Month>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE: position 4 writes it back unchanged and position 7
        // selects the row. A Month whose id is null matches no row, because id = NULL is never
        // true in SQL, so the update changes nothing and raises no error.
        return "UPDATE OR ABORT `Month` SET `publicationId` = ?,`value` = ?,`year` = ?,`id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Month value) {
        if (value.getPublicationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPublicationId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastModificationDate());
        }
        // Same id bound a second time, this time for the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Month WHERE serverId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Month month) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonth.insert(month);
      // Reached only if the insert returned normally; if it threw, endTransaction in the finally
      // block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Month month) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it changed, but the count is not passed back, so a
      // caller cannot tell a zero-row update from one that matched.
      __updateAdapterOfMonth.handle(month);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByServerId(final long serverId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must always be released, which the finally block does even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverId);
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, for example 0 when no Month has that serverId, or 2
      // when two rows share it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the next call can reuse the compiled statement.
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  @Override
  public Month getByServerId(final long serverId) {
    final String _sql = "SELECT * FROM Month WHERE serverId = ?";
    // Pooled query sized for one bound argument; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, so the order of SELECT * does not matter; a missing
      // column throws instead of reading the wrong data.
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Month _result;
      // Only the first row is read. The query has no ORDER BY, so when several rows share a
      // serverId, which one is returned is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new Month();
        final Long _tmpPublicationId;
        // The isNull check keeps a NULL column as null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _result.setPublicationId(_tmpPublicationId);
        _result.setValue(_cursor.getString(_cursorIndexOfValue));
        _result.setYear(_cursor.getString(_cursorIndexOfYear));
        final Long _tmpId;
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
      // The cursor is closed before the query object is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
