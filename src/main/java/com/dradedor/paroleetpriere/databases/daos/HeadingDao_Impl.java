/*
 * Implements HeadingDao on a RoomDatabase, persisting Heading rows with insert, update and delete
 * by serverId, and reading them back by serverId, by headingServerId, or as a live list for one
 * publicationId ordered by sort. Writes use adapters and a shared DELETE statement built once in
 * the constructor, each wrapped in its own transaction that commits only after the statement
 * returns. The two single-row reads run a one-off query and map the first row or return null; the
 * list read instead hands a Callable to the invalidation tracker, which reruns it while observed
 * whenever the Heading table changes. The Boolean subheadingsGroupedByDate is stored as the
 * integer 1, 0 or NULL and mapped back the same way.
 */
package com.dradedor.paroleetpriere.databases.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradedor.paroleetpriere.databases.entities.Heading;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeadingDao_Impl implements HeadingDao {
  // The database that every adapter, shared statement and query in this class runs against; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Heading> __insertionAdapterOfHeading;

  private final EntityDeletionOrUpdateAdapter<Heading> __updateAdapterOfHeading;

  // Compiled once and reused by every deleteByServerId call; each acquire there is matched by a
  // release in finally so the next call finds it free.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  public HeadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeading = new EntityInsertionAdapter<Heading>(__db) {
      @Override
      public String createQuery() {
        // Any row that would break a table constraint throws and is not stored, as @Insert
        // declares.
        return "INSERT OR ABORT INTO `Heading` (`value`,`color`,`sort`,`subheadingsGroupedByDate`,`publicationId`,`headingServerId`,`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Heading value) {
        // Positions 1 to 9 follow the column list of the INSERT text one for one; changing either
        // the list or these binds alone puts values in the wrong columns.
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getSort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSort());
        }
        // SQLite has no boolean type, so true binds 1, false binds 0 and null binds NULL, keeping
        // all three states apart.
        final Integer _tmp;
        if (value.getSubheadingsGroupedByDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSubheadingsGroupedByDate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getPublicationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPublicationId());
        }
        if (value.getHeadingServerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHeadingServerId());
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
      }
    };
    this.__updateAdapterOfHeading = new EntityDeletionOrUpdateAdapter<Heading>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on its current id, so an update cannot change an id. Conflicts
        // throw.
        return "UPDATE OR ABORT `Heading` SET `value` = ?,`color` = ?,`sort` = ?,`subheadingsGroupedByDate` = ?,`publicationId` = ?,`headingServerId` = ?,`id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Heading value) {
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getSort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSort());
        }
        // Same 1, 0 or NULL encoding as the insert adapter, so a heading written by either path
        // reads back to the same Boolean.
        final Integer _tmp;
        if (value.getSubheadingsGroupedByDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSubheadingsGroupedByDate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getPublicationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPublicationId());
        }
        if (value.getHeadingServerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHeadingServerId());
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
        // The tenth placeholder feeds the WHERE id; a null id binds NULL, which matches no row in
        // SQL, so the update then changes nothing and does not throw.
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
        final String _query = "DELETE FROM Heading WHERE serverId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Heading heading) {
    // Throws if the current thread is inside a suspending transaction on this database, where this
    // blocking insert would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeading.insert(heading);
      // Reached only if the insert returns; a constraint failure throws first, and endTransaction
      // then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Heading heading) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity inside the transaction; an id that matches no
      // row changes nothing.
      __updateAdapterOfHeading.handle(heading);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByServerId(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens; release in finally returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns how many rows were removed: 0 when no heading has that serverId, and more than 1
      // if several share it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  @Override
  public Heading getByServerId(final long id) {
    final String _sql = "SELECT * FROM Heading WHERE serverId = ?";
    // Taken from Room's query pool with one argument slot; it is released in finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the order of SELECT * does not matter, but a
      // missing column makes this throw.
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSubheadingsGroupedByDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingsGroupedByDate");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfHeadingServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "headingServerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Heading _result;
      // Only the first row is mapped; with several headings sharing a serverId the query's first
      // row wins, and no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new Heading();
        _result.setValue(_cursor.getString(_cursorIndexOfValue));
        _result.setColor(_cursor.getString(_cursorIndexOfColor));
        final Integer _tmpSort;
        // getInt would return 0 for a NULL column, so isNull is checked first to keep an unset
        // sort null instead of 0.
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSubheadingsGroupedByDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSubheadingsGroupedByDate);
        }
        final Boolean _tmpSubheadingsGroupedByDate;
        if (_tmp == null) {
          _tmpSubheadingsGroupedByDate = null;
        } else {
          // Any nonzero stored value reads as true, so 1 or 2 become true and 0 becomes false;
          // NULL stays null.
          _tmpSubheadingsGroupedByDate = _tmp != 0;
        }
        _result.setSubheadingsGroupedByDate(_tmpSubheadingsGroupedByDate);
        final Long _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _result.setPublicationId(_tmpPublicationId);
        final Long _tmpHeadingServerId;
        if (_cursor.isNull(_cursorIndexOfHeadingServerId)) {
          _tmpHeadingServerId = null;
        } else {
          _tmpHeadingServerId = _cursor.getLong(_cursorIndexOfHeadingServerId);
        }
        _result.setHeadingServerId(_tmpHeadingServerId);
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

  @Override
  public LiveData<List<Heading>> getHeadingsByPublicationId(final long publicationId) {
    // Rows come back in ascending sort; SQLite places NULL before every number, so headings with
    // no sort come first.
    final String _sql = "SELECT * FROM Heading WHERE publicationId = ? ORDER BY sort ASC";
    // Bound once here and reused by every rerun of the Callable below, so unlike the single-row
    // reads it is not released after a query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    // Watches only the Heading table, and false means the query is not wrapped in a transaction;
    // each change to Heading while the LiveData is observed reruns call() and publishes a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Heading"}, false, new Callable<List<Heading>>() {
      @Override
      public List<Heading> call() throws Exception {
        // Each run opens its own cursor and closes it in finally, leaving _statement bound and
        // ready for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSubheadingsGroupedByDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingsGroupedByDate");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfHeadingServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "headingServerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
          // Sized to the row count up front; no matching rows give an empty list, not null.
          final List<Heading> _result = new ArrayList<Heading>(_cursor.getCount());
          // moveToNext starts before the first row and walks every row, so the list keeps the
          // query's sort order.
          while(_cursor.moveToNext()) {
            final Heading _item;
            _item = new Heading();
            _item.setValue(_cursor.getString(_cursorIndexOfValue));
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              // Same null check as in getByServerId, keeping a NULL sort distinct from 0 for each
              // item.
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _item.setSort(_tmpSort);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubheadingsGroupedByDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubheadingsGroupedByDate);
            }
            final Boolean _tmpSubheadingsGroupedByDate;
            if (_tmp == null) {
              _tmpSubheadingsGroupedByDate = null;
            } else {
              // Nonzero reads as true and 0 as false, matching the 1 or 0 the adapters bind.
              _tmpSubheadingsGroupedByDate = _tmp != 0;
            }
            _item.setSubheadingsGroupedByDate(_tmpSubheadingsGroupedByDate);
            final Long _tmpPublicationId;
            if (_cursor.isNull(_cursorIndexOfPublicationId)) {
              _tmpPublicationId = null;
            } else {
              _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
            }
            _item.setPublicationId(_tmpPublicationId);
            final Long _tmpHeadingServerId;
            if (_cursor.isNull(_cursorIndexOfHeadingServerId)) {
              _tmpHeadingServerId = null;
            } else {
              _tmpHeadingServerId = _cursor.getLong(_cursorIndexOfHeadingServerId);
            }
            _item.setHeadingServerId(_tmpHeadingServerId);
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the Callable is garbage collected, because
        // the LiveData may rerun the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Heading getByHeadingServerId(final long headingServerId) {
    // Same mapping as getByServerId, but the match is on headingServerId instead of serverId.
    final String _sql = "SELECT * FROM Heading WHERE headingServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, headingServerId);
    // Same guard as the other blocking reads: throws if called inside a suspending transaction on
    // this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSubheadingsGroupedByDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingsGroupedByDate");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfHeadingServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "headingServerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Heading _result;
      // If several headings share this headingServerId, only the first row returned is kept; no
      // match returns null.
      if (_cursor.moveToFirst()) {
        _result = new Heading();
        _result.setValue(_cursor.getString(_cursorIndexOfValue));
        _result.setColor(_cursor.getString(_cursorIndexOfColor));
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSubheadingsGroupedByDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSubheadingsGroupedByDate);
        }
        final Boolean _tmpSubheadingsGroupedByDate;
        if (_tmp == null) {
          _tmpSubheadingsGroupedByDate = null;
        } else {
          _tmpSubheadingsGroupedByDate = _tmp != 0;
        }
        _result.setSubheadingsGroupedByDate(_tmpSubheadingsGroupedByDate);
        final Long _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _result.setPublicationId(_tmpPublicationId);
        final Long _tmpHeadingServerId;
        if (_cursor.isNull(_cursorIndexOfHeadingServerId)) {
          _tmpHeadingServerId = null;
        } else {
          _tmpHeadingServerId = _cursor.getLong(_cursorIndexOfHeadingServerId);
        }
        _result.setHeadingServerId(_tmpHeadingServerId);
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
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the throwing path.
      _cursor.close();
      _statement.release();
    }
  }
}
