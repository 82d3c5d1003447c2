/*
 * Stores and loads Article rows in a SQLite table through Room's runtime classes, converting
 * between the Article object's nullable getters and setters and the table's columns. Each of the
 * three write methods wraps one statement in its own transaction on the shared RoomDatabase. The
 * read methods bind long arguments into a pooled query, walk the cursor and build a new Article
 * for each row. Boolean fields are stored as 1, 0 or NULL, and every numeric column keeps NULL
 * apart from zero when read back. The two LiveData reads hand their query to the database's
 * invalidation tracker, so any change to the article table runs it again, and they keep their
 * bound statement until the callable is garbage collected.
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

import com.dradedor.paroleetpriere.databases.entities.Article;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ArticleDao on top of one RoomDatabase. Its only fields are the adapters and the
 * shared statement built in the constructor; every query object, cursor and result list is created
 * inside the method that uses it.
 */
public final class ArticleDao_Impl implements ArticleDao {
  /**
   * The database every method runs on. It supplies the transactions for the writes, executes the
   * queries and owns the invalidation tracker that drives the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT text from createQuery and calls bind for each article, so the SQL column
   * list and the binding order in bind must stay in step.
   */
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  /**
   * Drives the UPDATE in the same way; handle binds one article and executes the statement.
   */
  private final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

  /**
   * One reusable DELETE statement. Each use must pair acquire with release, which deleteByServerId
   * does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  /**
   * Only wires the adapters and the shared statement to the given database. No SQL runs here; each
   * statement's text is taken from createQuery when a DAO method first needs it.
   */
  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT, as @Insert declares: an article whose row conflicts with an existing one, for
        // example on its key, throws and is not stored. Use update to change an existing row.
        return "INSERT OR ABORT INTO `Article` (`title`,`htmlFile`,`htmlFilePremium`,`publicationDate`,`position`,`subheadingId`,`liturgyId`,`isActive`,`isPremium`,`publicationId`,`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 13 placeholders in the order of the column list above, from title as 1 to
      // lastModificationDate as 13. Reordering either side without the other would store values in
      // the wrong columns. A getter that returns null is bound as SQL NULL rather than skipped, so
      // each placeholder gets a value on every call.
      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // The text fields use bindString; a null title, html file or premium html file is stored
        // as NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getHtmlFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHtmlFile());
        }
        if (value.getHtmlFilePremium() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHtmlFilePremium());
        }
        // From here on the numeric fields use bindLong, so publication date, position and the id
        // columns are stored as 64-bit INTEGER values.
        if (value.getPublicationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPublicationDate());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPosition());
        }
        if (value.getSubheadingId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSubheadingId());
        }
        if (value.getLiturgyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLiturgyId());
        }
        // The Boolean is first reduced to an Integer so that three states survive: true becomes 1,
        // false becomes 0 and null stays null. The read queries test isActive = 1, so an article
        // inserted with isActive true is listed by them, and one with false or null is not.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // isPremium uses the same 1, 0 or NULL encoding for parameter 9. No query in this class
        // filters on it; it is only read back into the Article.
        final Integer _tmp_1;
        if (value.isPremium() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPremium() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getPublicationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPublicationId());
        }
        // The local id is bound like any other column; a null id goes in as NULL.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        // serverId is the key that getByServerId and deleteByServerId use. Nothing here checks
        // that it is unique, so two articles with the same serverId are accepted unless the table
        // itself refuses them.
        if (value.getServerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getServerId());
        }
        // This is the highest index, 13, which matches the thirteen question marks in the VALUES
        // list; adding a column means extending both.
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastModificationDate());
        }
      }
    };
    // Built on the same database as the insertion adapter. Unlike the insert, it needs a row key,
    // taken from getId, to find the row it rewrites.
    this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. As a SET target (parameter 11) it is rewritten with its own value,
        // and as the WHERE key (parameter 14) it selects the row. OR ABORT makes an update that
        // would break a constraint throw and leave the row unchanged.
        return "UPDATE OR ABORT `Article` SET `title` = ?,`htmlFile` = ?,`htmlFilePremium` = ?,`publicationDate` = ?,`position` = ?,`subheadingId` = ?,`liturgyId` = ?,`isActive` = ?,`isPremium` = ?,`publicationId` = ?,`id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
      }

      // Binds the SET values in exactly the order the insertion adapter uses. Any column added to
      // one adapter must be added to the other at the same index, or updates would write values
      // into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getHtmlFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHtmlFile());
        }
        if (value.getHtmlFilePremium() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHtmlFilePremium());
        }
        if (value.getPublicationDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPublicationDate());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPosition());
        }
        if (value.getSubheadingId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSubheadingId());
        }
        if (value.getLiturgyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLiturgyId());
        }
        // The Boolean encoding matches the insert side. An update that sets isActive to false
        // therefore drops the article from every query here that requires isActive = 1.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.isPremium() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPremium() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getPublicationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPublicationId());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        // serverId can be changed by an update like any other column, because the row is found by
        // id and not by serverId.
        if (value.getServerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastModificationDate());
        }
        // The WHERE key comes from the same getId as parameter 11. If getId is null, WHERE id =
        // NULL is never true in SQL, so no row changes and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    // The table is named in lower case here. SQLite matches table names without regard to case, so
    // this targets the same Article table as the other statements.
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article WHERE serverId = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back before the exception reaches the caller.
   * Nothing is returned, so a caller that needs the stored row must read it back with
   * getByServerId or getByLocalId.
   */
  @Override
  public void insert(final Article article) {
    // Room guard that throws when this blocking call is made from a coroutine context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticle.insert(article);
      // Marks success only after the insert has returned. Without this call, endTransaction would
      // roll the new row back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on every path: it commits if marked
      // successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Applies the update adapter inside its own transaction, as insert does. The row is chosen by
   * the article's id, and an id with no matching row changes nothing without raising an error.
   */
  @Override
  public void update(final Article article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped, so callers cannot
      // tell a matched update from one that changed nothing.
      __updateAdapterOfArticle.handle(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose serverId equals the argument and returns how many were removed. A
   * result of 0 means no match, and more than 1 means several rows shared that serverId. The
   * parameter is named id but it is compared with serverId, not with the local id column.
   */
  @Override
  public int deleteByServerId(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement and binds its single placeholder before opening the
    // transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder, the serverId in the WHERE clause.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed by this DELETE alone.
      final int _result = _stmt.executeUpdateDelete();
      // Commits only after the delete has succeeded. If the delete throws, this line is skipped
      // and the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended before the statement is handed back, so it returns to the shared
      // slot only after its work has been committed or rolled back.
      __db.endTransaction();
      // Hands the statement back so the next deleteByServerId can reuse it.
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  /**
   * Returns the article with this serverId, or null. There is no ORDER BY, so if several rows
   * share the serverId, only the first one SQLite returns is mapped and the rest are ignored.
   * Unlike the writes, it runs without an explicit transaction.
   */
  @Override
  public Article getByServerId(final long serverId) {
    final String _sql = "SELECT * FROM Article WHERE serverId = ?";
    // Takes a query object from Room's pool with room for one argument. It must be released
    // exactly once, here in finally, so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument, compared with serverId.
    _statement.bindLong(_argIndex, serverId);
    // The same blocking-call guard the writes use, checked before any database access.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied first; null means no
    // cancellation signal, so the query cannot be interrupted.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves each column index by name once, before any row is read, so the column order of
      // SELECT * does not matter. A missing column throws here instead of yielding wrong values
      // later.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFile");
      final int _cursorIndexOfHtmlFilePremium = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFilePremium");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSubheadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingId");
      final int _cursorIndexOfLiturgyId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Article _result;
      // Only the first row is read; moveToFirst is false for an empty result, which leads to the
      // null branch.
      if(_cursor.moveToFirst()) {
        _result = new Article();
        // The text columns go straight to the setters, with no isNull check.
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setHtmlFile(_cursor.getString(_cursorIndexOfHtmlFile));
        _result.setHtmlFilePremium(_cursor.getString(_cursorIndexOfHtmlFilePremium));
        final Long _tmpPublicationDate;
        // getLong has no way to report NULL, so isNull is checked first. That keeps a NULL
        // publication date as null instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
          _tmpPublicationDate = null;
        } else {
          _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
        }
        _result.setPublicationDate(_tmpPublicationDate);
        // Position, subheading, liturgy, publication and both id columns follow the same pattern
        // that keeps NULL apart from zero.
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final Long _tmpSubheadingId;
        if (_cursor.isNull(_cursorIndexOfSubheadingId)) {
          _tmpSubheadingId = null;
        } else {
          _tmpSubheadingId = _cursor.getLong(_cursorIndexOfSubheadingId);
        }
        _result.setSubheadingId(_tmpSubheadingId);
        final Long _tmpLiturgyId;
        if (_cursor.isNull(_cursorIndexOfLiturgyId)) {
          _tmpLiturgyId = null;
        } else {
          _tmpLiturgyId = _cursor.getLong(_cursorIndexOfLiturgyId);
        }
        _result.setLiturgyId(_tmpLiturgyId);
        // Booleans are decoded in two steps, column to Integer and then Integer to Boolean,
        // mirroring the encoding in bind.
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp == null) {
          _tmpIsActive = null;
        } else {
          // Any nonzero value counts as true: 1 and 2 both give true, 0 gives false and NULL stays
          // null. Queries that filter on isActive = 1 still skip a row holding 2, even though that
          // row would load as active.
          _tmpIsActive = _tmp != 0;
        }
        _result.setActive(_tmpIsActive);
        final Boolean _tmpIsPremium;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp_1 == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp_1 != 0;
        }
        _result.setPremium(_tmpIsPremium);
        final Long _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _result.setPublicationId(_tmpPublicationId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The local id is read back so the returned Article can be passed to update, which finds
        // rows by id.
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
        // No matching row yields null rather than an empty Article, so callers must check the
        // result before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, both on the normal
      // path and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the active articles of one subheading, sorted by position, as a LiveData that reloads
   * whenever the article table changes. The subheading is bound once here, so a different
   * subheading needs a new call and a new LiveData.
   */
  @Override
  public LiveData<List<Article>> getLiveArticlesBySubheading(final long subheading) {
    final String _sql = "SELECT * FROM article WHERE subheadingId = ? AND isActive = 1 ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subheading);
    // The tracker watches the table named article and runs call() again after writes to it,
    // including those made by insert, update and deleteByServerId above. false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"article"}, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, unlike the one-shot reads. This body
        // runs later, each time the LiveData computes its value, not during this method call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved again on every run, because each run opens a new cursor.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHtmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFile");
          final int _cursorIndexOfHtmlFilePremium = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFilePremium");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSubheadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingId");
          final int _cursorIndexOfLiturgyId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
          // Sizes the list from the row count up front. An empty result gives an empty list, never
          // null.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in
          // position order.
          while(_cursor.moveToNext()) {
            final Article _item;
            _item = new Article();
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setHtmlFile(_cursor.getString(_cursorIndexOfHtmlFile));
            _item.setHtmlFilePremium(_cursor.getString(_cursorIndexOfHtmlFilePremium));
            final Long _tmpPublicationDate;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmpPublicationDate = null;
            } else {
              _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            _item.setPublicationDate(_tmpPublicationDate);
            final Long _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final Long _tmpSubheadingId;
            if (_cursor.isNull(_cursorIndexOfSubheadingId)) {
              _tmpSubheadingId = null;
            } else {
              _tmpSubheadingId = _cursor.getLong(_cursorIndexOfSubheadingId);
            }
            _item.setSubheadingId(_tmpSubheadingId);
            final Long _tmpLiturgyId;
            if (_cursor.isNull(_cursorIndexOfLiturgyId)) {
              _tmpLiturgyId = null;
            } else {
              _tmpLiturgyId = _cursor.getLong(_cursorIndexOfLiturgyId);
            }
            _item.setLiturgyId(_tmpLiturgyId);
            final Boolean _tmpIsActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp != 0;
            }
            // Only rows with isActive = 1 get this far, so every item here loads with active set
            // to true.
            _item.setActive(_tmpIsActive);
            final Boolean _tmpIsPremium;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp_1 == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp_1 != 0;
            }
            _item.setPremium(_tmpIsPremium);
            final Long _tmpPublicationId;
            if (_cursor.isNull(_cursorIndexOfPublicationId)) {
              _tmpPublicationId = null;
            } else {
              _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
            }
            _item.setPublicationId(_tmpPublicationId);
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
            // Each row becomes a new Article, and no object is reused between runs, so each
            // LiveData update delivers a fresh list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound because the next invalidation
          // runs this same query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the garbage collector finalizes this callable,
      // since the LiveData may call it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of getLiveArticlesBySubheading with the same SQL. It reads once on the calling
   * thread and returns a new list. In SQLite's ascending order, rows with a NULL position come
   * first.
   */
  @Override
  public List<Article> getArticlesBySubheading(final long subheading) {
    final String _sql = "SELECT * FROM article WHERE subheadingId = ? AND isActive = 1 ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subheading);
    // Checked after binding but before any database access, the same guard the writes use.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFile");
      final int _cursorIndexOfHtmlFilePremium = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFilePremium");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSubheadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingId");
      final int _cursorIndexOfLiturgyId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      // Presized from getCount; zero rows give an empty list.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setHtmlFile(_cursor.getString(_cursorIndexOfHtmlFile));
        _item.setHtmlFilePremium(_cursor.getString(_cursorIndexOfHtmlFilePremium));
        final Long _tmpPublicationDate;
        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
          _tmpPublicationDate = null;
        } else {
          _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
        }
        _item.setPublicationDate(_tmpPublicationDate);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Long _tmpSubheadingId;
        if (_cursor.isNull(_cursorIndexOfSubheadingId)) {
          _tmpSubheadingId = null;
        } else {
          _tmpSubheadingId = _cursor.getLong(_cursorIndexOfSubheadingId);
        }
        _item.setSubheadingId(_tmpSubheadingId);
        final Long _tmpLiturgyId;
        if (_cursor.isNull(_cursorIndexOfLiturgyId)) {
          _tmpLiturgyId = null;
        } else {
          _tmpLiturgyId = _cursor.getLong(_cursorIndexOfLiturgyId);
        }
        _item.setLiturgyId(_tmpLiturgyId);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp != 0;
        }
        // The WHERE clause already requires isActive = 1, so every item in this list loads as
        // active.
        _item.setActive(_tmpIsActive);
        final Boolean _tmpIsPremium;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp_1 == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp_1 != 0;
        }
        _item.setPremium(_tmpIsPremium);
        final Long _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _item.setPublicationId(_tmpPublicationId);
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
      // The cursor is closed first and the statement released after, so this query object is free
      // for the next read once the list is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, by position, the active articles of one subheading whose publicationDate lies in the
   * range from dateStart to dateEnd and whose liturgyId equals the argument. Both ends of the
   * range are included: with dateStart 100 and dateEnd 200, dates 100 and 200 match and 201 does
   * not. Rows with a NULL publicationDate or a NULL liturgyId never match, because comparisons
   * with NULL are not true.
   */
  @Override
  public List<Article> getArticlesBySubheadingAndDateAndLiturgy(final long subheading,
      final long dateStart, final long dateEnd, final long liturgyId) {
    // Unlike the LiveData variant further down, rows with a negative liturgyId are not added here;
    // only an exact liturgyId match passes.
    final String _sql = "SELECT * FROM article WHERE subheadingId = ? AND isActive = 1 AND publicationDate >= ? AND publicationDate <= ? AND liturgyId = ? ORDER BY position";
    // Four slots, bound in the order the placeholders appear: subheading, start date, end date,
    // liturgy.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subheading);
    _argIndex = 2;
    // If dateStart is greater than dateEnd, no date passes both tests and the list is empty.
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateEnd);
    _argIndex = 4;
    // Bound as a plain long; a negative argument matches only rows that store that exact negative
    // value.
    _statement.bindLong(_argIndex, liturgyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFile");
      final int _cursorIndexOfHtmlFilePremium = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFilePremium");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSubheadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingId");
      final int _cursorIndexOfLiturgyId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      // Presized from the row count; no match gives an empty list.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setHtmlFile(_cursor.getString(_cursorIndexOfHtmlFile));
        _item.setHtmlFilePremium(_cursor.getString(_cursorIndexOfHtmlFilePremium));
        final Long _tmpPublicationDate;
        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
          _tmpPublicationDate = null;
        } else {
          _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
        }
        _item.setPublicationDate(_tmpPublicationDate);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Long _tmpSubheadingId;
        if (_cursor.isNull(_cursorIndexOfSubheadingId)) {
          _tmpSubheadingId = null;
        } else {
          _tmpSubheadingId = _cursor.getLong(_cursorIndexOfSubheadingId);
        }
        _item.setSubheadingId(_tmpSubheadingId);
        final Long _tmpLiturgyId;
        if (_cursor.isNull(_cursorIndexOfLiturgyId)) {
          _tmpLiturgyId = null;
        } else {
          _tmpLiturgyId = _cursor.getLong(_cursorIndexOfLiturgyId);
        }
        _item.setLiturgyId(_tmpLiturgyId);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp != 0;
        }
        // With isActive = 1 in the WHERE clause, this always sets active to true.
        _item.setActive(_tmpIsActive);
        final Boolean _tmpIsPremium;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp_1 == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp_1 != 0;
        }
        _item.setPremium(_tmpIsPremium);
        final Long _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _item.setPublicationId(_tmpPublicationId);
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
      // Releases the cursor and then the pooled statement, whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form with a wider liturgy test: a row passes when its liturgyId equals the argument
   * or is negative. For liturgyId 5, rows with 5 and with -1 are listed, and rows with 3, 0 or
   * NULL are not. The date range includes both ends, as in the one-shot version.
   */
  @Override
  public LiveData<List<Article>> getLiveArticlesBySubheadingAndDateAndLiturgy(
      final long subheading, final long dateStart, final long dateEnd, final long liturgyId) {
    // The parentheses keep the OR inside the liturgy test. Without them, AND would bind first, and
    // any row with a negative liturgyId would pass regardless of subheading, isActive or date.
    final String _sql = "SELECT * FROM article WHERE subheadingId = ? AND isActive = 1 AND publicationDate >= ? AND publicationDate <= ? AND (liturgyId = ? OR liturgyId < 0) ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subheading);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateEnd);
    _argIndex = 4;
    // All four arguments are fixed here for the whole life of the returned LiveData.
    _statement.bindLong(_argIndex, liturgyId);
    // Like the other LiveData read, it is recomputed after any write to the article table, not
    // only after writes to rows in this subheading.
    return __db.getInvalidationTracker().createLiveData(new String[] {"article"}, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHtmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFile");
          final int _cursorIndexOfHtmlFilePremium = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFilePremium");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSubheadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingId");
          final int _cursorIndexOfLiturgyId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
          // A fresh list is built on every run, presized from that run's cursor.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            _item = new Article();
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setHtmlFile(_cursor.getString(_cursorIndexOfHtmlFile));
            _item.setHtmlFilePremium(_cursor.getString(_cursorIndexOfHtmlFilePremium));
            final Long _tmpPublicationDate;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmpPublicationDate = null;
            } else {
              _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            }
            _item.setPublicationDate(_tmpPublicationDate);
            final Long _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final Long _tmpSubheadingId;
            if (_cursor.isNull(_cursorIndexOfSubheadingId)) {
              _tmpSubheadingId = null;
            } else {
              _tmpSubheadingId = _cursor.getLong(_cursorIndexOfSubheadingId);
            }
            _item.setSubheadingId(_tmpSubheadingId);
            final Long _tmpLiturgyId;
            if (_cursor.isNull(_cursorIndexOfLiturgyId)) {
              _tmpLiturgyId = null;
            } else {
              _tmpLiturgyId = _cursor.getLong(_cursorIndexOfLiturgyId);
            }
            _item.setLiturgyId(_tmpLiturgyId);
            final Boolean _tmpIsActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp != 0;
            }
            _item.setActive(_tmpIsActive);
            final Boolean _tmpIsPremium;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp_1 == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp_1 != 0;
            }
            _item.setPremium(_tmpIsPremium);
            final Long _tmpPublicationId;
            if (_cursor.isNull(_cursorIndexOfPublicationId)) {
              _tmpPublicationId = null;
            } else {
              _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
            }
            _item.setPublicationId(_tmpPublicationId);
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
          // Only the cursor is closed; the bound statement is kept for later runs.
          _cursor.close();
        }
      }

      // Releases the statement once the callable is garbage collected, because until then the
      // LiveData may run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns, by position, the active articles of one subheading in the inclusive date range whose
   * liturgyId is negative. For dates 100 to 200, a row with liturgyId -1 and date 150 is returned,
   * and one with liturgyId 0 is not, because 0 is not below 0. These are the same negative-liturgy
   * rows that the LiveData variant adds to its exact matches.
   */
  @Override
  public List<Article> getArticlesBySubheadingAndDate(final long subheading, final long dateStart,
      final long dateEnd) {
    final String _sql = "SELECT * FROM article WHERE subheadingId = ? AND isActive = 1 AND publicationDate >= ? AND publicationDate <= ? AND liturgyId < 0 ORDER BY position";
    // Three slots only, since the liturgy test uses the constant 0 rather than an argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subheading);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 3;
    // The end date is included, as in the other date queries.
    _statement.bindLong(_argIndex, dateEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFile");
      final int _cursorIndexOfHtmlFilePremium = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFilePremium");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSubheadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingId");
      final int _cursorIndexOfLiturgyId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      // Presized from getCount; an empty range yields an empty list.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setHtmlFile(_cursor.getString(_cursorIndexOfHtmlFile));
        _item.setHtmlFilePremium(_cursor.getString(_cursorIndexOfHtmlFilePremium));
        final Long _tmpPublicationDate;
        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
          _tmpPublicationDate = null;
        } else {
          _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
        }
        _item.setPublicationDate(_tmpPublicationDate);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Long _tmpSubheadingId;
        if (_cursor.isNull(_cursorIndexOfSubheadingId)) {
          _tmpSubheadingId = null;
        } else {
          _tmpSubheadingId = _cursor.getLong(_cursorIndexOfSubheadingId);
        }
        _item.setSubheadingId(_tmpSubheadingId);
        final Long _tmpLiturgyId;
        if (_cursor.isNull(_cursorIndexOfLiturgyId)) {
          _tmpLiturgyId = null;
        } else {
          _tmpLiturgyId = _cursor.getLong(_cursorIndexOfLiturgyId);
        }
        _item.setLiturgyId(_tmpLiturgyId);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp != 0;
        }
        _item.setActive(_tmpIsActive);
        final Boolean _tmpIsPremium;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp_1 == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp_1 != 0;
        }
        _item.setPremium(_tmpIsPremium);
        final Long _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _item.setPublicationId(_tmpPublicationId);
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
      // The list holds only rows that passed all five conditions, in ascending position.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every article with this publicationId, including inactive ones, since isActive is not
   * tested. There is no ORDER BY, so the list comes back in whatever order SQLite returns and
   * callers should not rely on it.
   */
  @Override
  public List<Article> getArticlesByPublication(final long id) {
    final String _sql = "SELECT * FROM article WHERE publicationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is compared with publicationId only.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFile");
      final int _cursorIndexOfHtmlFilePremium = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFilePremium");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSubheadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingId");
      final int _cursorIndexOfLiturgyId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      // No match gives an empty list, never null.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setHtmlFile(_cursor.getString(_cursorIndexOfHtmlFile));
        _item.setHtmlFilePremium(_cursor.getString(_cursorIndexOfHtmlFilePremium));
        final Long _tmpPublicationDate;
        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
          _tmpPublicationDate = null;
        } else {
          _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
        }
        _item.setPublicationDate(_tmpPublicationDate);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Long _tmpSubheadingId;
        if (_cursor.isNull(_cursorIndexOfSubheadingId)) {
          _tmpSubheadingId = null;
        } else {
          _tmpSubheadingId = _cursor.getLong(_cursorIndexOfSubheadingId);
        }
        _item.setSubheadingId(_tmpSubheadingId);
        final Long _tmpLiturgyId;
        if (_cursor.isNull(_cursorIndexOfLiturgyId)) {
          _tmpLiturgyId = null;
        } else {
          _tmpLiturgyId = _cursor.getLong(_cursorIndexOfLiturgyId);
        }
        _item.setLiturgyId(_tmpLiturgyId);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp != 0;
        }
        // This query does not filter on isActive, so items here can load with active set to true,
        // false or null.
        _item.setActive(_tmpIsActive);
        final Boolean _tmpIsPremium;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp_1 == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp_1 != 0;
        }
        _item.setPremium(_tmpIsPremium);
        final Long _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _item.setPublicationId(_tmpPublicationId);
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
      // Releases the cursor and statement even when mapping throws partway through the list.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by the local id column rather than by serverId and returns the mapped article,
   * or null if there is none.
   */
  @Override
  public Article getByLocalId(final long id) {
    final String _sql = "SELECT * FROM Article WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is compared with the id column, the same key update uses in its WHERE clause.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHtmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFile");
      final int _cursorIndexOfHtmlFilePremium = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFilePremium");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSubheadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadingId");
      final int _cursorIndexOfLiturgyId = CursorUtil.getColumnIndexOrThrow(_cursor, "liturgyId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final Article _result;
      // Only the first matching row is mapped; an empty result goes to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new Article();
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setHtmlFile(_cursor.getString(_cursorIndexOfHtmlFile));
        _result.setHtmlFilePremium(_cursor.getString(_cursorIndexOfHtmlFilePremium));
        final Long _tmpPublicationDate;
        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
          _tmpPublicationDate = null;
        } else {
          _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
        }
        _result.setPublicationDate(_tmpPublicationDate);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final Long _tmpSubheadingId;
        if (_cursor.isNull(_cursorIndexOfSubheadingId)) {
          _tmpSubheadingId = null;
        } else {
          _tmpSubheadingId = _cursor.getLong(_cursorIndexOfSubheadingId);
        }
        _result.setSubheadingId(_tmpSubheadingId);
        final Long _tmpLiturgyId;
        if (_cursor.isNull(_cursorIndexOfLiturgyId)) {
          _tmpLiturgyId = null;
        } else {
          _tmpLiturgyId = _cursor.getLong(_cursorIndexOfLiturgyId);
        }
        _result.setLiturgyId(_tmpLiturgyId);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp == null) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _tmp != 0;
        }
        _result.setActive(_tmpIsActive);
        final Boolean _tmpIsPremium;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        }
        if (_tmp_1 == null) {
          _tmpIsPremium = null;
        } else {
          _tmpIsPremium = _tmp_1 != 0;
        }
        _result.setPremium(_tmpIsPremium);
        final Long _tmpPublicationId;
        if (_cursor.isNull(_cursorIndexOfPublicationId)) {
          _tmpPublicationId = null;
        } else {
          _tmpPublicationId = _cursor.getLong(_cursorIndexOfPublicationId);
        }
        _result.setPublicationId(_tmpPublicationId);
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
        // No row with this id gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released after, on both the found and
      // not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
