/*
 * Room DAO for the Liturgy table. Every write runs inside a transaction on the shared database.
 * Two adapters bind a Liturgy's nine fields to an INSERT and to an UPDATE keyed by id, and a
 * reusable statement deletes rows by serverId. Two queries turn cursor rows back into Liturgy
 * objects. Null boxed fields are written as SQL NULL and read back as null, so absent values
 * round-trip unchanged.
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

import com.dradedor.paroleetpriere.databases.entities.Liturgy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiturgyDao_Impl implements LiturgyDao {
  // The database every statement and transaction runs on; Android transactions nest, so these
  // writes join a transaction the caller already holds open.
  private final RoomDatabase __db;

  // Built once in the constructor and reused; each call rebinds the compiled INSERT instead of
  // preparing it again.
  private final EntityInsertionAdapter<Liturgy> __insertionAdapterOfLiturgy;

  // Reused for every update; handle binds the entity and runs the UPDATE, returning the number of
  // rows changed.
  private final EntityDeletionOrUpdateAdapter<Liturgy> __updateAdapterOfLiturgy;

  // One compiled DELETE shared across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  public LiturgyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiturgy = new EntityInsertionAdapter<Liturgy>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row whose id already exists fails with a constraint error and insert's
        // transaction rolls back. A null id lets SQLite assign the next rowid.
        return "INSERT OR ABORT INTO `Liturgy` (`monthServerId`,`day`,`position`,`liturgyServerId`,`title`,`color`,`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Liturgy value) {
        // Placeholders are 1-based and follow the column list in the query. Each boxed field is
        // null-checked so that an absent value binds as NULL instead of throwing when unboxed.
        if (value.getMonthServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMonthServerId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDay());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPosition());
        }
        if (value.getLiturgyServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLiturgyServerId());
        }
        // bindString rejects null, so text fields need the same check as the numbers.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        // A null id binds NULL, which the INTEGER PRIMARY KEY column replaces with a new rowid.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastModificationDate());
        }
      }
    };
    this.__updateAdapterOfLiturgy = new EntityDeletionOrUpdateAdapter<Liturgy>(__db) {
      @Override
      public String createQuery() {
        // All nine columns are rewritten, id included, and the row is found by the id bound tenth.
        // A null id makes WHERE id = NULL match nothing, so no row changes.
        return "UPDATE OR ABORT `Liturgy` SET `monthServerId` = ?,`day` = ?,`position` = ?,`liturgyServerId` = ?,`title` = ?,`color` = ?,`id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Liturgy value) {
        if (value.getMonthServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMonthServerId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDay());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPosition());
        }
        if (value.getLiturgyServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLiturgyServerId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastModificationDate());
        }
        // The tenth placeholder repeats the id for the WHERE clause, so the row keeps its id.
        // SynchronizableRepository.save copies the stored id in first so this finds the row.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with that serverId, since the column is not unique.
        final String _query = "DELETE FROM Liturgy WHERE serverId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Liturgy liturgy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires, binds, runs and releases its statement. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      __insertionAdapterOfLiturgy.insert(liturgy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Liturgy liturgy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count handle returns is dropped; a Liturgy whose id matches no row changes nothing and
      // raises no error.
      __updateAdapterOfLiturgy.handle(liturgy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByServerId(final long serverId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released after use; the finally below releases it even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverId);
    __db.beginTransaction();
    try {
      // Number of rows deleted, 0 when no row has that serverId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  @Override
  public Liturgy getByServerId(final long serverId) {
    final String _sql = "SELECT * FROM Liturgy WHERE serverId = ?";
    // A pooled query object with one argument slot; it is released in the finally so it returns to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before reading any row, so the column order of SELECT
      // * does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfMonthServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthServerId");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLiturgyServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyServerId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Liturgy _result;
      // Only the first row is read, so with duplicate serverIds the others are ignored; no match
      // gives null.
      if (_cursor.moveToFirst()) {
        // The Liturgy starts empty and is filled through setters, one per column.
        _result = new Liturgy();
        final Long _tmpMonthServerId;
        // isNull comes before getLong because getLong returns 0 for NULL, which would turn an
        // absent value into a real 0.
        if (_cursor.isNull(_cursorIndexOfMonthServerId)) {
          _tmpMonthServerId = null;
        } else {
          _tmpMonthServerId = _cursor.getLong(_cursorIndexOfMonthServerId);
        }
        _result.setMonthServerId(_tmpMonthServerId);
        final Long _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        }
        _result.setDay(_tmpDay);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final Long _tmpLiturgyServerId;
        if (_cursor.isNull(_cursorIndexOfLiturgyServerId)) {
          _tmpLiturgyServerId = null;
        } else {
          _tmpLiturgyServerId = _cursor.getLong(_cursorIndexOfLiturgyServerId);
        }
        _result.setLiturgyServerId(_tmpLiturgyServerId);
        // getString already returns null for a NULL column, so title and color need no isNull
        // check.
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setColor(_cursor.getString(_cursorIndexOfColor));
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
      // Cursor and query object are freed on every path, including a failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Liturgy> getLiturgiesByDayAndMonth(final int day, final long monthServerId) {
    // An ascending sort in SQLite puts rows with a NULL position before every numbered one.
    final String _sql = "SELECT * FROM Liturgy WHERE day = ? AND monthServerId = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int day is widened to long for binding. For example, day 25 and monthServerId 12 return
    // that day's rows in position order.
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    _statement.bindLong(_argIndex, monthServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMonthServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthServerId");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLiturgyServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyServerId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      // Capacity equals the row count, so the list never grows. No match gives an empty list, not
      // null.
      final List<Liturgy> _result = new ArrayList<Liturgy>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in sort order.
      while(_cursor.moveToNext()) {
        final Liturgy _item;
        _item = new Liturgy();
        final Long _tmpMonthServerId;
        if (_cursor.isNull(_cursorIndexOfMonthServerId)) {
          _tmpMonthServerId = null;
        } else {
          _tmpMonthServerId = _cursor.getLong(_cursorIndexOfMonthServerId);
        }
        _item.setMonthServerId(_tmpMonthServerId);
        final Long _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Long _tmpLiturgyServerId;
        if (_cursor.isNull(_cursorIndexOfLiturgyServerId)) {
          _tmpLiturgyServerId = null;
        } else {
          _tmpLiturgyServerId = _cursor.getLong(_cursorIndexOfLiturgyServerId);
        }
        _item.setLiturgyServerId(_tmpLiturgyServerId);
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setColor(_cursor.getString(_cursorIndexOfColor));
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Long _tmpLastModificationDate;
        if (_cursor.isNull(_cursorIndexOfLastModificationDate)) {
          _tmpLastModificationDate = null;
        } else {
          _tmpLastModificationDate = _cursor.getLong(_cursorIndexOfLastModificationDate);
        }
        _item.setLastModificationDate(_tmpLastModificationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed even if building a Liturgy throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
