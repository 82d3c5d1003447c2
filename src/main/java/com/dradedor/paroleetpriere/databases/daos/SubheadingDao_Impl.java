/*
 * Maps Subheading objects to and from rows of the Subheading table through Room's SQLite wrapper.
 * Writes go through two prebuilt adapters and one shared delete statement, and each runs inside
 * its own begin/commit/end transaction on the shared database handle. Reads build a pooled query,
 * walk a Cursor and copy each column into a new Subheading through its setters. Nullable numeric
 * columns become null wrappers, and the two flag columns are stored as 1 or 0 and read back as
 * booleans.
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

import com.dradedor.paroleetpriere.databases.entities.Subheading;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is a blocking call on the calling thread. Each one first checks Room's guard
 * against blocking work inside a suspending transaction, and then either opens a transaction or
 * runs a query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubheadingDao_Impl implements SubheadingDao {

    // Database handle shared by all methods. The adapters and the shared statement are built
    // against it, so they compile their SQL on this same database.
    private final RoomDatabase __db;
    // Holds the INSERT statement and the binder that maps one Subheading onto its nine
    // placeholders. It is built once in the constructor and reused by every insert call.
    private final EntityInsertionAdapter<Subheading> __insertionAdapterOfSubheading;
    // Holds the UPDATE statement. Its binder fills nine SET placeholders plus a tenth for the
    // WHERE clause, so a Subheading is matched by its local id.
    private final EntityDeletionOrUpdateAdapter<Subheading> __updateAdapterOfSubheading;
    // Prepared DELETE shared across calls. Callers must acquire it before binding and release it
    // afterwards so the next call can reuse the compiled statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

    public SubheadingDao_Impl(final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfSubheading = new EntityInsertionAdapter<Subheading>(db) {
            @Override
            public String createQuery() {
                // OR ABORT means a row that breaks a primary key or unique constraint throws and
                // is not stored.
                return "INSERT OR ABORT INTO `Subheading` (`value`,`sort`,`headingId`,`publicationId`,`articlesGrouped`,`nonSubscriberAccess`,`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column order in the INSERT text: value, sort,
            // headingId, publicationId, the two flags, id, serverId, lastModificationDate.
            // Reordering either side stores values in the wrong columns. Each nullable wrapper is
            // bound as SQL NULL rather than unboxed, which avoids a NullPointerException. For
            // example, a null sort binds NULL at index 2 and a sort of 3 binds 3.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final Subheading value) {
                if (value.getValue() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getValue());
                }
                if (value.getSort() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getSort());
                }
                if (value.getHeadingId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getHeadingId());
                }
                if (value.getPublicationId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPublicationId());
                }
                // The flags are plain booleans with no null case. True is written as 1 and false
                // as 0, which is exactly the value the non-premium query compares against.
                final int _tmp = value.getArticlesGrouped() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = value.getNonSubscriberAccess() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                // A null id binds NULL into the id column. Whatever value the row then holds
                // depends on the table definition rather than on this binder.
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
        this.__updateAdapterOfSubheading = new EntityDeletionOrUpdateAdapter<Subheading>(db) {
            @Override
            public String createQuery() {
                // The row is found by `id`. The SET list also rewrites `id` with the same value
                // bound in the tenth slot, so the key never changes through this statement. The
                // row's serverId is overwritten like any other column.
                return "UPDATE OR ABORT `Subheading` SET `value` = ?,`sort` = ?,`headingId` = ?,`publicationId` = ?,`articlesGrouped` = ?,`nonSubscriberAccess` = ?,`id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
            }

            // Slots 1 to 9 use the same order and null handling as the insert binder. Slot 10 is
            // the WHERE key.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final Subheading value) {
                if (value.getValue() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getValue());
                }
                if (value.getSort() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getSort());
                }
                if (value.getHeadingId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getHeadingId());
                }
                if (value.getPublicationId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPublicationId());
                }
                final int _tmp = value.getArticlesGrouped() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = value.getNonSubscriberAccess() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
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
                // This repeats the id from slot 7. A null id binds NULL here, and `id = NULL` is
                // never true in SQL, so no row is updated.
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // The match is on serverId, not the local id. Every row sharing that serverId is
                // removed, so the count returned to the caller can be greater than 1.
                final String _query = "DELETE FROM subheading WHERE serverId = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Subheading subheading) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only when the insert returns normally. If it throws,
        // for example on an ABORT conflict, endTransaction in the finally block rolls the insert
        // back and the exception propagates.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubheading.insert(subheading);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The handle call changes zero rows when the id is null or missing. No result is returned,
    // so such a call ends without any sign; a constraint conflict throws.
    @Override
    public void update(final Subheading subheading) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE once. Commit and rollback follow the
            // same pattern as insert.
            __updateAdapterOfSubheading.handle(subheading);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByServerId(final long serverId) {
        __db.assertNotSuspendingTransaction();
        // The argument is bound before the transaction begins. The statement is released only
        // after endTransaction, so it is not handed back while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverId);
        __db.beginTransaction();
        try {
            // Returns the number of deleted rows, for example 0 when no row has this serverId.
            // That count is returned only after the commit flag is set.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release must happen even when the delete throws. Otherwise the shared statement
            // would stay held.
            __preparedStmtOfDeleteByServerId.release(_stmt);
        }
    }

    @Override
    public Subheading getByServerId(final long serverId) {
        final String _sql = "SELECT * FROM Subheading WHERE serverId = ?";
        // Takes a pooled query object sized for one argument. It is returned to the pool by
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serverId);
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory, and null passes no
        // cancellation signal. The cursor therefore reads straight from the database until it is
        // closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. A missing
            // column throws immediately instead of giving wrong data later.
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfHeadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "headingId");
            final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
            final int _cursorIndexOfArticlesGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "articlesGrouped");
            final int _cursorIndexOfNonSubscriberAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "nonSubscriberAccess");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
            final Subheading _result;
            // Only the first row is read. If several rows share the serverId, the others are
            // ignored, and an empty result returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                _result = new Subheading();
                final String _tmpValue;
                // getString returns null for a NULL column, so value needs no isNull check, unlike
                // the numeric columns below.
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _result.setValue(_tmpValue);
                final Integer _tmpSort;
                // The isNull test is required because getInt on a NULL column gives 0. Without it,
                // a missing sort would come back as 0 instead of null.
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                _result.setSort(_tmpSort);
                final Long _tmpHeadingId;
                if (_cursor.isNull(_cursorIndexOfHeadingId)) {
                    _tmpHeadingId = null;
                } else {
                    _tmpHeadingId = _cursor.getLong(_cursorIndexOfHeadingId);
                }
                _result.setHeadingId(_tmpHeadingId);
                final Long _tmpPublicationId;
                if (_cursor.isNull(_cursorIndexOfPublicationId)) {
                    _tmpPublicationId = null;
                } else {
                    _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
                }
                _result.setPublicationId(_tmpPublicationId);
                final boolean _tmpArticlesGrouped;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfArticlesGrouped);
                // Any nonzero stored value reads as true. Rows written by this class hold only 1
                // or 0.
                _tmpArticlesGrouped = _tmp != 0;
                _result.setArticlesGrouped(_tmpArticlesGrouped);
                final boolean _tmpNonSubscriberAccess;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNonSubscriberAccess);
                _tmpNonSubscriberAccess = _tmp_1 != 0;
                _result.setNonSubscriberAccess(_tmpNonSubscriberAccess);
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
            // Closing the cursor and releasing the pooled query both happen on every exit path,
            // including when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Subheading> getSubheadingsByHeadingAndPublication(final long headingId,
            final long publicationId) {
        // The SQL names publicationId before headingId, the reverse of the method's parameter
        // order. That is why index 1 gets publicationId and index 2 gets headingId. Rows with a
        // NULL sort come before every numbered sort, because SQLite places NULL first in ascending
        // order.
        final String _sql = "SELECT * FROM subheading WHERE publicationId = ? AND headingId = ? ORDER BY sort ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, publicationId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, headingId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfHeadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "headingId");
            final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
            final int _cursorIndexOfArticlesGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "articlesGrouped");
            final int _cursorIndexOfNonSubscriberAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "nonSubscriberAccess");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
            // The list is presized from the row count. When nothing matches, the loop body never
            // runs and an empty list is returned, never null.
            final List<Subheading> _result = new ArrayList<Subheading>(_cursor.getCount());
            // A new cursor starts before the first row, so moveToNext both advances the cursor and
            // ends the loop after the last row.
            while (_cursor.moveToNext()) {
                final Subheading _item;
                _item = new Subheading();
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _item.setValue(_tmpValue);
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                _item.setSort(_tmpSort);
                final Long _tmpHeadingId;
                if (_cursor.isNull(_cursorIndexOfHeadingId)) {
                    _tmpHeadingId = null;
                } else {
                    _tmpHeadingId = _cursor.getLong(_cursorIndexOfHeadingId);
                }
                _item.setHeadingId(_tmpHeadingId);
                final Long _tmpPublicationId;
                if (_cursor.isNull(_cursorIndexOfPublicationId)) {
                    _tmpPublicationId = null;
                } else {
                    _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
                }
                _item.setPublicationId(_tmpPublicationId);
                final boolean _tmpArticlesGrouped;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfArticlesGrouped);
                _tmpArticlesGrouped = _tmp != 0;
                _item.setArticlesGrouped(_tmpArticlesGrouped);
                final boolean _tmpNonSubscriberAccess;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNonSubscriberAccess);
                _tmpNonSubscriberAccess = _tmp_1 != 0;
                _item.setNonSubscriberAccess(_tmpNonSubscriberAccess);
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
                // Each row becomes a new Subheading, so the list holds one distinct object per row
                // in the order the query sorted them.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Subheading> getNonPremiumSubheadings() {
        // The query takes no arguments, so the pooled query is acquired with zero slots. It
        // matches rows whose flag was stored as 1, which is what the binders write for true.
        final String _sql = "SELECT * FROM subheading WHERE nonSubscriberAccess = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfHeadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "headingId");
            final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
            final int _cursorIndexOfArticlesGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "articlesGrouped");
            final int _cursorIndexOfNonSubscriberAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "nonSubscriberAccess");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
            // The rows are not ordered, because the SQL has no ORDER BY. Callers get them in
            // whatever order SQLite returns and get an empty list when no row has the flag set.
            final List<Subheading> _result = new ArrayList<Subheading>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Subheading _item;
                _item = new Subheading();
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _item.setValue(_tmpValue);
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                _item.setSort(_tmpSort);
                final Long _tmpHeadingId;
                if (_cursor.isNull(_cursorIndexOfHeadingId)) {
                    _tmpHeadingId = null;
                } else {
                    _tmpHeadingId = _cursor.getLong(_cursorIndexOfHeadingId);
                }
                _item.setHeadingId(_tmpHeadingId);
                final Long _tmpPublicationId;
                if (_cursor.isNull(_cursorIndexOfPublicationId)) {
                    _tmpPublicationId = null;
                } else {
                    _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
                }
                _item.setPublicationId(_tmpPublicationId);
                final boolean _tmpArticlesGrouped;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfArticlesGrouped);
                _tmpArticlesGrouped = _tmp != 0;
                _item.setArticlesGrouped(_tmpArticlesGrouped);
                final boolean _tmpNonSubscriberAccess;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNonSubscriberAccess);
                _tmpNonSubscriberAccess = _tmp_1 != 0;
                _item.setNonSubscriberAccess(_tmpNonSubscriberAccess);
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
            // The cleanup is the same as in the other readers. Skipping release would keep the
            // pooled query object from being reused.
            _cursor.close();
            _statement.release();
        }
    }
}
