/*
 * Stores, changes, deletes and reads Publication rows in SQLite through Room, turning each row's
 * nine columns into a Publication and back. The constructor builds two reusable statement helpers
 * and one shared delete statement, all tied to the same RoomDatabase. Insert, update and delete
 * each run inside their own transaction. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery, opens a cursor, and maps rows field by field, keeping SQL NULL as Java null and
 * storing Booleans as 1 or 0. getOldPublications instead returns LiveData that reruns its query
 * whenever the Publication or Month table changes.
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

import com.dradedor.paroleetpriere.databases.entities.Publication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Applied to the whole class, so unchecked and deprecation warnings raised anywhere in it are
 * silenced.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicationDao_Impl implements PublicationDao {
  // The one database every statement, transaction and cursor in this class runs against; it is set
  // once in the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binder that copies a Publication's nine fields into that
  // statement's placeholders.
  private final EntityInsertionAdapter<Publication> __insertionAdapterOfPublication;

  // Holds the UPDATE text and the binder; it targets the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Publication> __updateAdapterOfPublication;

  // A single compiled DELETE statement that deleteByServerId borrows with acquire and returns with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  // Only builds the statement helpers here; no SQL runs until one of the DAO methods is called.
  public PublicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublication = new EntityInsertionAdapter<Publication>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes bind indices 1 to 9 in bind() below, so both must change
        // together. OR ABORT means a row that breaks a uniqueness or key constraint throws and
        // is not stored.
        return "INSERT OR ABORT INTO `Publication` (`versionId`,`monthId`,`homeHeading`,`isPremium`,`coverImage`,`isDownloaded`,`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // A null field is bound as SQL NULL rather than skipped, so every placeholder always
      // receives a value and the positions stay aligned with the column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, Publication value) {
        if (value.getVersionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getVersionId());
        }
        if (value.getMonthId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMonthId());
        }
        if (value.getHomeHeading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getHomeHeading());
        }
        // Boolean fields pass through a nullable Integer so that three states survive: null binds
        // NULL, true binds 1 and false binds 0.
        final Integer _tmp;
        if (value.isPremium() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPremium() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // coverImage is the only text column, so it is the only one bound with bindString; every
        // other field is bound as a long.
        if (value.getCoverImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImage());
        }
        final Integer _tmp_1;
        if (value.isDownloaded() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDownloaded() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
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
    // Used by update(); it shares the same binding order as the insert adapter, plus one extra key
    // argument.
    this.__updateAdapterOfPublication = new EntityDeletionOrUpdateAdapter<Publication>(__db) {
      @Override
      public String createQuery() {
        // The tenth placeholder is the match key: the row whose id equals the entity's current id.
        // id is also rewritten to that same value in the SET list. With OR ABORT, a constraint
        // conflict throws and leaves the row unchanged.
        return "UPDATE OR ABORT `Publication` SET `versionId` = ?,`monthId` = ?,`homeHeading` = ?,`isPremium` = ?,`coverImage` = ?,`isDownloaded` = ?,`id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
      }

      // Indices 1 to 9 repeat the insert binding exactly; index 10 feeds the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Publication value) {
        if (value.getVersionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getVersionId());
        }
        if (value.getMonthId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMonthId());
        }
        if (value.getHomeHeading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getHomeHeading());
        }
        final Integer _tmp;
        if (value.isPremium() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPremium() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImage());
        }
        final Integer _tmp_1;
        if (value.isDownloaded() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDownloaded() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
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
        // If id is null, the WHERE clause becomes id = NULL. That comparison is never true in SQL,
        // so no row is changed.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    // The text is compiled once, and the compiled statement is reused across calls while it is not
    // already in use.
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Publication WHERE serverId = ?";
        return _query;
      }
    };
  }

  // Writes one Publication as a new row; a constraint conflict throws out of the adapter.
  @Override
  public void insert(Publication publication) {
    // Throws if called from inside a suspending transaction, which keeps this blocking call off
    // that path.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns normally; an exception
      // skips it and the transaction rolls back in endTransaction.
      __insertionAdapterOfPublication.insert(publication);
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, whether the insert committed or
      // threw.
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row whose id equals publication's id; if no row matches, nothing
  // changes and no error is raised.
  @Override
  public void update(Publication publication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed (0 or 1 for a unique id), but that count is
      // dropped here, so callers cannot tell whether a row matched.
      __updateAdapterOfPublication.handle(publication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed: for example, 0 when no row has that serverId, or 2 if two
  // rows share it.
  @Override
  public int deleteByServerId(long serverId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; it must be given back through release so the next caller can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; binding only sets the parameter and does
    // not touch the database.
    _stmt.bindLong(_argIndex, serverId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the DELETE affected, and that count becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends and inside finally, so it goes back
      // to the pool even when the delete throws.
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  // Returns the first row with this serverId, or null when there is none; with several matching
  // rows and no ORDER BY, which one comes back is not fixed.
  @Override
  public Publication getByServerId(long serverId) {
    final String _sql = "SELECT * FROM Publication WHERE serverId = ?";
    // The 1 is the number of bind arguments; the query object comes from a pool and is returned by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread and returns an open cursor that the finally block
    // must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read; a missing column
      // throws instead of silently reading the wrong field.
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
      final int _cursorIndexOfHomeHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHeading");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Publication _result;
      // moveToFirst is false for an empty result, which sends control to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new Publication();
        final Long _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        }
        _result.setVersionId(_tmpVersionId);
        final Long _tmpMonthId;
        if (_cursor.isNull(_cursorIndexOfMonthId)) {
          _tmpMonthId = null;
        } else {
          _tmpMonthId = _cursor.getLong(_cursorIndexOfMonthId);
        }
        _result.setMonthId(_tmpMonthId);
        final Long _tmpHomeHeading;
        if (_cursor.isNull(_cursorIndexOfHomeHeading)) {
          _tmpHomeHeading = null;
        } else {
          _tmpHomeHeading = _cursor.getLong(_cursorIndexOfHomeHeading);
        }
        _result.setHomeHeading(_tmpHomeHeading);
        final Boolean _tmpIsPremium;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp == null) {
          _tmpIsPremium = null;
        } else {
          // Any nonzero stored integer reads as true, so a stored 2 also becomes true; NULL stays
          // null instead of becoming false.
          _tmpIsPremium = _tmp != 0;
        }
        _result.setPremium(_tmpIsPremium);
        final String _tmpCoverImage;
        // Unlike the numeric columns, this one has no isNull check; the value is passed on exactly
        // as the cursor returns it.
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        _result.setCoverImage(_tmpCoverImage);
        final Boolean _tmpIsDownloaded;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        }
        if (_tmp_1 == null) {
          _tmpIsDownloaded = null;
        } else {
          _tmpIsDownloaded = _tmp_1 != 0;
        }
        _result.setDownloaded(_tmpIsDownloaded);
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
        // No matching row gives null, not an empty Publication, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the publication attached to the Month row whose value and year equal the arguments, and
  // returns null if there is none.
  @Override
  public Publication getPublicationByMonth(int month, int year) {
    // The inner join keeps only publications whose monthId equals some Month.serverId, so a
    // publication with no such Month row is never returned.
    final String _sql = "SELECT currentPublication.* FROM Publication as currentPublication INNER JOIN Month as m on m.serverId = currentPublication.monthId WHERE m.value = ? AND m.year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind by position: month fills the first ?, m.value, and year fills the second,
    // m.year.
    _statement.bindLong(_argIndex, month);
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
      final int _cursorIndexOfHomeHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHeading");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Publication _result;
      // Only the first row is read; with no ORDER BY, a second publication for the same month
      // would be ignored in an unspecified order.
      if(_cursor.moveToFirst()) {
        _result = new Publication();
        final Long _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        }
        _result.setVersionId(_tmpVersionId);
        final Long _tmpMonthId;
        if (_cursor.isNull(_cursorIndexOfMonthId)) {
          _tmpMonthId = null;
        } else {
          _tmpMonthId = _cursor.getLong(_cursorIndexOfMonthId);
        }
        _result.setMonthId(_tmpMonthId);
        final Long _tmpHomeHeading;
        if (_cursor.isNull(_cursorIndexOfHomeHeading)) {
          _tmpHomeHeading = null;
        } else {
          _tmpHomeHeading = _cursor.getLong(_cursorIndexOfHomeHeading);
        }
        _result.setHomeHeading(_tmpHomeHeading);
        final Boolean _tmpIsPremium;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp != 0;
        }
        _result.setPremium(_tmpIsPremium);
        final String _tmpCoverImage;
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        _result.setCoverImage(_tmpCoverImage);
        final Boolean _tmpIsDownloaded;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        }
        if (_tmp_1 == null) {
          _tmpIsDownloaded = null;
        } else {
          _tmpIsDownloaded = _tmp_1 != 0;
        }
        _result.setDownloaded(_tmpIsDownloaded);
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

  // Returns publications whose month comes before the given month and year, as LiveData that
  // updates itself instead of as a one-time list.
  @Override
  public LiveData<List<Publication>> getOldPublications(int month, int year) {
    // Example with month 3 and year 10: (value 2, year 10) matches the first branch and (value 12,
    // year 9) matches the second, while (value 3, year 10) and (value 1, year 11) match neither.
    final String _sql = "SELECT currentPublication.* FROM Publication as currentPublication INNER JOIN Month as m on m.serverId = currentPublication.monthId WHERE (m.value < ? AND m.year = ?) OR m.year < ?";
    // The query has three placeholders, and year is bound twice because it appears in both
    // branches of the OR.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, month);
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    // Listing both tables means a change to either Publication or Month reruns the callable; the
    // false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Publication","Month"}, false, new Callable<List<Publication>>() {
      @Override
      public List<Publication> call() throws Exception {
        // Each run, including every rerun after an invalidation, reuses the same bound statement
        // and opens a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
          final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
          final int _cursorIndexOfHomeHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHeading");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
          // The list is sized from the row count up front, and an empty result yields an empty
          // list rather than null.
          final List<Publication> _result = new ArrayList<Publication>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is visited
          // exactly once.
          while(_cursor.moveToNext()) {
            final Publication _item;
            _item = new Publication();
            final Long _tmpVersionId;
            if (_cursor.isNull(_cursorIndexOfVersionId)) {
              _tmpVersionId = null;
            } else {
              _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
            }
            _item.setVersionId(_tmpVersionId);
            final Long _tmpMonthId;
            if (_cursor.isNull(_cursorIndexOfMonthId)) {
              _tmpMonthId = null;
            } else {
              _tmpMonthId = _cursor.getLong(_cursorIndexOfMonthId);
            }
            _item.setMonthId(_tmpMonthId);
            final Long _tmpHomeHeading;
            if (_cursor.isNull(_cursorIndexOfHomeHeading)) {
              _tmpHomeHeading = null;
            } else {
              _tmpHomeHeading = _cursor.getLong(_cursorIndexOfHomeHeading);
            }
            _item.setHomeHeading(_tmpHomeHeading);
            final Boolean _tmpIsPremium;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp != 0;
            }
            _item.setPremium(_tmpIsPremium);
            final String _tmpCoverImage;
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            _item.setCoverImage(_tmpCoverImage);
            final Boolean _tmpIsDownloaded;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            }
            if (_tmp_1 == null) {
              _tmpIsDownloaded = null;
            } else {
              _tmpIsDownloaded = _tmp_1 != 0;
            }
            _item.setDownloaded(_tmpIsDownloaded);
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
          // Only the cursor is closed here; the statement must outlive this call because later
          // invalidations run the callable again.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable itself is garbage-collected, not
      // after any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a new list of every publication that has a matching Month row, oldest first.
  @Override
  public List<Publication> getAllPublications() {
    // Rows are sorted by year and then by month value ascending, so (year 9, value 12) comes
    // before (year 10, value 1).
    final String _sql = "SELECT p.* FROM Publication as p INNER JOIN Month as m on m.serverId = p.monthId ORDER BY m.year, m.value";
    // A bind count of 0 matches the query, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
      final int _cursorIndexOfHomeHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHeading");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      // When no publication joins to a Month, the result is an empty list, not null.
      final List<Publication> _result = new ArrayList<Publication>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Publication _item;
        _item = new Publication();
        final Long _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        }
        _item.setVersionId(_tmpVersionId);
        final Long _tmpMonthId;
        if (_cursor.isNull(_cursorIndexOfMonthId)) {
          _tmpMonthId = null;
        } else {
          _tmpMonthId = _cursor.getLong(_cursorIndexOfMonthId);
        }
        _item.setMonthId(_tmpMonthId);
        final Long _tmpHomeHeading;
        if (_cursor.isNull(_cursorIndexOfHomeHeading)) {
          _tmpHomeHeading = null;
        } else {
          _tmpHomeHeading = _cursor.getLong(_cursorIndexOfHomeHeading);
        }
        _item.setHomeHeading(_tmpHomeHeading);
        final Boolean _tmpIsPremium;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp != 0;
        }
        _item.setPremium(_tmpIsPremium);
        final String _tmpCoverImage;
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        _item.setCoverImage(_tmpCoverImage);
        final Boolean _tmpIsDownloaded;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        }
        if (_tmp_1 == null) {
          _tmpIsDownloaded = null;
        } else {
          _tmpIsDownloaded = _tmp_1 != 0;
        }
        _item.setDownloaded(_tmpIsDownloaded);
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
      // The cursor is closed before the statement is released, and both happen even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same rows as getAllPublications but in the reverse order, newest first.
  @Override
  public List<Publication> getAllPublicationsToDisplay() {
    // Both sort keys are descending, so (year 10, value 1) now comes before (year 9, value 12); a
    // publication without a Month row is still left out.
    final String _sql = "SELECT p.* FROM Publication as p INNER JOIN Month as m on m.serverId = p.monthId ORDER BY m.year DESC, m.value DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfMonthId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthId");
      final int _cursorIndexOfHomeHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "homeHeading");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      // Rows are added in cursor order, so the list keeps the newest-first ordering from the SQL.
      final List<Publication> _result = new ArrayList<Publication>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Publication _item;
        _item = new Publication();
        final Long _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        }
        _item.setVersionId(_tmpVersionId);
        final Long _tmpMonthId;
        if (_cursor.isNull(_cursorIndexOfMonthId)) {
          _tmpMonthId = null;
        } else {
          _tmpMonthId = _cursor.getLong(_cursorIndexOfMonthId);
        }
        _item.setMonthId(_tmpMonthId);
        final Long _tmpHomeHeading;
        if (_cursor.isNull(_cursorIndexOfHomeHeading)) {
          _tmpHomeHeading = null;
        } else {
          _tmpHomeHeading = _cursor.getLong(_cursorIndexOfHomeHeading);
        }
        _item.setHomeHeading(_tmpHomeHeading);
        final Boolean _tmpIsPremium;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp != 0;
        }
        _item.setPremium(_tmpIsPremium);
        final String _tmpCoverImage;
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        _item.setCoverImage(_tmpCoverImage);
        final Boolean _tmpIsDownloaded;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        }
        if (_tmp_1 == null) {
          _tmpIsDownloaded = null;
        } else {
          _tmpIsDownloaded = _tmp_1 != 0;
        }
        _item.setDownloaded(_tmpIsDownloaded);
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
      // Releasing returns the query object to the shared pool; after this point it must not be
      // used again by this call.
      _statement.release();
    }
  }
}
