/*
 * Room database over nine tables, each ending in the columns id, serverId and
 * lastModificationDate. createOpenHelper builds the SQLite helper, whose delegate creates, drops
 * and opens the schema at version 2. createInvalidationTracker watches the same nine tables so
 * observers learn of changes. Each DAO getter builds its DAO lazily, once, around this database,
 * and clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.dradedor.paroleetpriere.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dradedor.paroleetpriere.databases.daos.ArticleDao;
import com.dradedor.paroleetpriere.databases.daos.ArticleDao_Impl;
import com.dradedor.paroleetpriere.databases.daos.CalendarDao;
import com.dradedor.paroleetpriere.databases.daos.CalendarDao_Impl;
import com.dradedor.paroleetpriere.databases.daos.HeadingDao;
import com.dradedor.paroleetpriere.databases.daos.HeadingDao_Impl;
import com.dradedor.paroleetpriere.databases.daos.LiturgyDao;
import com.dradedor.paroleetpriere.databases.daos.LiturgyDao_Impl;
import com.dradedor.paroleetpriere.databases.daos.MonthDao;
import com.dradedor.paroleetpriere.databases.daos.MonthDao_Impl;
import com.dradedor.paroleetpriere.databases.daos.PublicationDao;
import com.dradedor.paroleetpriere.databases.daos.PublicationDao_Impl;
import com.dradedor.paroleetpriere.databases.daos.SubheadingDao;
import com.dradedor.paroleetpriere.databases.daos.SubheadingDao_Impl;
import com.dradedor.paroleetpriere.databases.daos.UserDao;
import com.dradedor.paroleetpriere.databases.daos.UserDao_Impl;
import com.dradedor.paroleetpriere.databases.daos.VersionDao;
import com.dradedor.paroleetpriere.databases.daos.VersionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ids are plain INTEGER PRIMARY KEY (no AUTOINCREMENT): after clearAllTables the next User row
 * gets id 1 again, the only row UserDao reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile and filled by its getter under double-checked locking on this
  // object. A DAO is therefore built at most once, and a thread that reads a non-null value sees
  // it fully built.
  private volatile ArticleDao _articleDao;

  private volatile CalendarDao _calendarDao;

  private volatile HeadingDao _headingDao;

  private volatile LiturgyDao _liturgyDao;

  private volatile MonthDao _monthDao;

  private volatile PublicationDao _publicationDao;

  private volatile SubheadingDao _subheadingDao;

  private volatile UserDao _userDao;

  private volatile VersionDao _versionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 2. The hash strings passed after the delegate are compared with the one
    // stored in room_master_table when the file opens, and a mismatch makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Only Subheading has NOT NULL columns. Each id is INTEGER PRIMARY KEY, so inserting a
        // null id makes SQLite pick the rowid. No table puts UNIQUE on serverId, so nothing in the
        // schema stops duplicate serverIds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`title` TEXT, `htmlFile` TEXT, `htmlFilePremium` TEXT, `publicationDate` INTEGER, `position` INTEGER, `subheadingId` INTEGER, `liturgyId` INTEGER, `isActive` INTEGER, `isPremium` INTEGER, `publicationId` INTEGER, `id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Calendar` (`value` TEXT, `versionId` INTEGER, `id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Heading` (`value` TEXT, `color` TEXT, `sort` INTEGER, `subheadingsGroupedByDate` INTEGER, `publicationId` INTEGER, `headingServerId` INTEGER, `id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        // Column order here matches the nine columns LiturgyDao_Impl binds on insert and update.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Liturgy` (`monthServerId` INTEGER, `day` INTEGER, `position` INTEGER, `liturgyServerId` INTEGER, `title` TEXT, `color` TEXT, `id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Month` (`publicationId` INTEGER, `value` TEXT, `year` TEXT, `id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Publication` (`versionId` INTEGER, `monthId` INTEGER, `homeHeading` INTEGER, `isPremium` INTEGER, `coverImage` TEXT, `isDownloaded` INTEGER, `id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        // articlesGrouped and nonSubscriberAccess are the only NOT NULL columns in the schema;
        // inserting a Subheading with either one null fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Subheading` (`value` TEXT, `sort` INTEGER, `headingId` INTEGER, `publicationId` INTEGER, `articlesGrouped` INTEGER NOT NULL, `nonSubscriberAccess` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`email` TEXT, `token` TEXT, `isPremium` INTEGER, `needToSubscribe` INTEGER, `purchaseToken` TEXT, `orderId` TEXT, `productId` TEXT, `purchaseDate` TEXT, `abonnement` INTEGER, `id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        // Version holds only the three columns every table shares.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Version` (`id` INTEGER PRIMARY KEY, `serverId` INTEGER, `lastModificationDate` INTEGER)");
        // room_master_table keeps the schema hash that is read back on open; INSERT OR REPLACE
        // keeps that to a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7c1f0e2d3b4958677a1b2c3d4e5f601')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs when a destructive migration discards the old schema. room_master_table is not
        // dropped here because createAllTables rewrites its row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `Article`");
        db.execSQL("DROP TABLE IF EXISTS `Calendar`");
        db.execSQL("DROP TABLE IF EXISTS `Heading`");
        db.execSQL("DROP TABLE IF EXISTS `Liturgy`");
        db.execSQL("DROP TABLE IF EXISTS `Month`");
        db.execSQL("DROP TABLE IF EXISTS `Publication`");
        db.execSQL("DROP TABLE IF EXISTS `Subheading`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Version`");
        // The callback list is read into a local so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs on a brand-new file after the tables exist, so callbacks here may seed data.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
        // that queries or writes already goes through a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // FTS sync triggers are removed before migrating; createAllTables declares no FTS tables,
        // so none exist to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7c1f0e2d3b4958677a1b2c3d4e5f601", "a7c1f0e2d3b4958677a1b2c3d4e5f601");
    // The helper opens the file named in config; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory carried in config decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty. The names listed below must
    // match the tables created above, or writes to a table would notify no observer.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Article","Calendar","Heading","Liturgy","Month","Publication","Subheading","User","Version");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because clearing every
    // table blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the nine deletes all-or-nothing, and with no foreign keys declared
      // their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Article`");
      _db.execSQL("DELETE FROM `Calendar`");
      _db.execSQL("DELETE FROM `Heading`");
      _db.execSQL("DELETE FROM `Liturgy`");
      _db.execSQL("DELETE FROM `Month`");
      _db.execSQL("DELETE FROM `Publication`");
      _db.execSQL("DELETE FROM `Subheading`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Version`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves the write-ahead log into the main file so that VACUUM can shrink
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. When this call ran inside an outer transaction,
      // endTransaction leaves that transaction open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every column maps directly to INTEGER or TEXT, so no type converters are required.
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for version 2, so the list is empty.
    return new ArrayList<Migration>();
  }

  @Override
  public ArticleDao articleDao() {
    // Fast path: a volatile read without locking. Only callers that see null enter the
    // synchronized block, where the second check stops a second instance.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          // The DAO receives this database and runs its statements on it.
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public CalendarDao calendarDao() {
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  @Override
  public HeadingDao headingDao() {
    if (_headingDao != null) {
      return _headingDao;
    } else {
      synchronized(this) {
        if(_headingDao == null) {
          _headingDao = new HeadingDao_Impl(this);
        }
        return _headingDao;
      }
    }
  }

  @Override
  public LiturgyDao liturgyDao() {
    if (_liturgyDao != null) {
      return _liturgyDao;
    } else {
      synchronized(this) {
        if(_liturgyDao == null) {
          // LiturgyDao_Impl keeps this database for its transactions, shared statements and
          // queries.
          _liturgyDao = new LiturgyDao_Impl(this);
        }
        return _liturgyDao;
      }
    }
  }

  @Override
  public MonthDao monthDao() {
    if (_monthDao != null) {
      return _monthDao;
    } else {
      synchronized(this) {
        if(_monthDao == null) {
          _monthDao = new MonthDao_Impl(this);
        }
        return _monthDao;
      }
    }
  }

  @Override
  public PublicationDao publicationDao() {
    if (_publicationDao != null) {
      return _publicationDao;
    } else {
      synchronized(this) {
        if(_publicationDao == null) {
          _publicationDao = new PublicationDao_Impl(this);
        }
        return _publicationDao;
      }
    }
  }

  @Override
  public SubheadingDao subheadingDao() {
    if (_subheadingDao != null) {
      return _subheadingDao;
    } else {
      synchronized(this) {
        if(_subheadingDao == null) {
          _subheadingDao = new SubheadingDao_Impl(this);
        }
        return _subheadingDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }
}
