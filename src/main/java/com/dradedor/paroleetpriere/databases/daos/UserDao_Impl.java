/*
 * Persists the User entity through Room with insert, update and delete adapters built once in the
 * constructor over the shared database, plus a read of one row. The two Boolean fields are stored
 * as integers: true becomes 1, false becomes 0 and null stays NULL; on reading, any non-zero value
 * becomes true. Each write runs in its own transaction that is committed only when the statement
 * returns, so a constraint failure rolls it back. getUser fills a new User column by column from
 * the row it finds, or returns null when there is none.
 */
package com.dradedor.paroleetpriere.databases.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradedor.paroleetpriere.databases.entities.User;

/**
 * Data access for the single User row: getUser reads local id 1 only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared database that owns the transactions and cursors used by every method here.
  private final RoomDatabase __db;

  // Insert adapter for all twelve User columns; with OR ABORT a conflict throws and the write is
  // rolled back.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Delete adapter whose statement matches on id alone; no other field of the passed User is
  // consulted.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Update adapter that rewrites every column of the row whose id matches the passed User.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders are filled by index in bind, so their positions must follow this
        // column list exactly.
        return "INSERT OR ABORT INTO `User` (`email`,`token`,`isPremium`,`needToSubscribe`,`purchaseToken`,`orderId`,`productId`,`purchaseDate`,`abonnement`,`id`,`serverId`,`lastModificationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        // Boolean to integer in two steps: true gives 1, false gives 0, and null stays null so it
        // is bound as SQL NULL.
        final Integer _tmp;
        if (value.isPremium() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPremium() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Same conversion for needToSubscribe, bound at position 4.
        final Integer _tmp_1;
        if (value.getNeedToSubscribe() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNeedToSubscribe() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchaseToken());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductId());
        }
        if (value.getPurchaseDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchaseDate());
        }
        // abonnement is an Integer widened to long for binding; null becomes SQL NULL.
        if (value.getAbonnement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAbonnement());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastModificationDate());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A User with a null id binds NULL, and because id = NULL is never true in SQL, no row is
        // deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // id is both set (position 10) and matched (position 13); with a null id the update
        // matches no row and changes nothing.
        return "UPDATE OR ABORT `User` SET `email` = ?,`token` = ?,`isPremium` = ?,`needToSubscribe` = ?,`purchaseToken` = ?,`orderId` = ?,`productId` = ?,`purchaseDate` = ?,`abonnement` = ?,`id` = ?,`serverId` = ?,`lastModificationDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        final Integer _tmp;
        if (value.isPremium() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPremium() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getNeedToSubscribe() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNeedToSubscribe() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchaseToken());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductId());
        }
        if (value.getPurchaseDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchaseDate());
        }
        if (value.getAbonnement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAbonnement());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getServerId());
        }
        if (value.getLastModificationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastModificationDate());
        }
        // Binds the id again, this time for the WHERE clause rather than the SET list.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      // Marks success only after the insert returned; if it threw, endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is not passed on, so zero matched rows looks
      // like success to the caller.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the rows with this User's id; the count of removed rows is not returned.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUser() {
    final String _sql = "SELECT * FROM User WHERE id = 1";
    // Zero bound arguments, because the id is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name so the order of SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfNeedToSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "needToSubscribe");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfAbonnement = CursorUtil.getColumnIndexOrThrow(_cursor, "abonnement");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final User _result;
      // Returns null when no row has id 1; otherwise only the first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new User();
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setToken(_cursor.getString(_cursorIndexOfToken));
        // Reads as integer, then converts: a stored 1 or 2 gives true, 0 gives false, and NULL
        // stays null.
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
        final Boolean _tmpNeedToSubscribe;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNeedToSubscribe)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNeedToSubscribe);
        }
        if (_tmp_1 == null) {
          _tmpNeedToSubscribe = null;
        } else {
          _tmpNeedToSubscribe = _tmp_1 != 0;
        }
        _result.setNeedToSubscribe(_tmpNeedToSubscribe);
        _result.setPurchaseToken(_cursor.getString(_cursorIndexOfPurchaseToken));
        _result.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _result.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _result.setPurchaseDate(_cursor.getString(_cursorIndexOfPurchaseDate));
        // abonnement is read with getInt after an isNull check, so NULL stays null instead of
        // becoming a number.
        final Integer _tmpAbonnement;
        if (_cursor.isNull(_cursorIndexOfAbonnement)) {
          _tmpAbonnement = null;
        } else {
          _tmpAbonnement = _cursor.getInt(_cursorIndexOfAbonnement);
        }
        _result.setAbonnement(_tmpAbonnement);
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
      // The cursor is closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
