/*
 * Implements CalendarDao on a RoomDatabase, storing and reading Calendar rows keyed by a local id
 * and a serverId. Insert and update go through statement adapters built once in the constructor,
 * deleteByServerId reuses one shared prepared DELETE, and getByServerId runs a one-off SELECT and
 * maps the first row into a Calendar or returns null. Every write runs in its own transaction that
 * is marked successful only after the statement returns, so an exception makes endTransaction roll
 * it back. Nullable Long fields map to SQL NULL and back through isNull checks, so null and 0 stay
 * distinct across a round trip.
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

import com.dradedor.paroleetpriere.databases.entities.Calendar;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDao_Impl implements CalendarDao {
  // The database that every adapter and statement in this class is bound to; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Calendar> __insertionAdapterOfCalendar;

  private final EntityDeletionOrUpdateAdapter<Calendar> __updateAdapterOfCalendar;

  // Compiled once and shared between calls; the acquire and release in deleteByServerId must stay
  // paired so the next call can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  public CalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendar = new EntityInsertionAdapter<Calendar>(__db) {
      @Override
      public String createQuery() {
        // A row that would break a table constraint throws and is not stored, as @Insert declares.
        return "INSERT OR ABORT INTO `Calendar` (`value`,`versionId`,`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calendar value) {
        // Placeholders are bound by position, 1 to 5, in the column order of the INSERT text;
        // reordering one without the other stores values in the wrong columns.
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        if (value.getVersionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersionId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastModificationDate());
        }
      }
    };
    this.__updateAdapterOfCalendar = new EntityDeletionOrUpdateAdapter<Calendar>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on its current id, so this query cannot change an id. An update that
        // hits a conflict throws.
        return "UPDATE OR ABORT `Calendar` SET `value` = ?,`versionId` = ?,`id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calendar value) {
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        if (value.getVersionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersionId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastModificationDate());
        }
        // The sixth placeholder feeds the WHERE id; a Calendar with a null id binds NULL there,
        // and since id = NULL is not true for any row in SQL, nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Calendar WHERE serverId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Calendar calendar) {
    // Throws if the current thread is inside a suspending transaction on this database, where this
    // blocking write would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendar.insert(calendar);
      // Reached only when the insert returns normally; if it throws, endTransaction in finally
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Calendar calendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; an id that matches no row changes nothing and
      // does not throw.
      __updateAdapterOfCalendar.handle(calendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByServerId(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts; release in finally hands it
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count covers every row with that serverId: 0 when none match, and more than 1 if
      // several rows share it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  @Override
  public Calendar getByServerId(final long id) {
    final String _sql = "SELECT * FROM Calendar WHERE serverId = ?";
    // Taken from Room's query pool with one argument slot and returned in finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter, but a missing
      // column makes this throw.
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Calendar _result;
      // Only the first row is read: if several rows share the serverId, whichever the query yields
      // first is returned, and no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new Calendar();
        _result.setValue(_cursor.getString(_cursorIndexOfValue));
        final Long _tmpVersionId;
        // getLong would give 0 for a NULL column, so isNull is checked first to keep an unset
        // versionId null rather than 0.
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        }
        _result.setVersionId(_tmpVersionId);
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
      _cursor.close();
      _statement.release();
    }
  }
}
