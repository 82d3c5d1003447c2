/*
 * Defines the Room database holding nine synchronizable tables and hands out one shared instance
 * per process. Callers go through getInstance, which builds the database lazily under a lock, then
 * reach each table through its DAO accessor. The builder registers the 1-to-2 migration, so an
 * existing version 1 file is upgraded in place rather than rejected.
 */
package com.dradedor.paroleetpriere.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dradedor.paroleetpriere.databases.daos.ArticleDao
import com.dradedor.paroleetpriere.databases.daos.CalendarDao
import com.dradedor.paroleetpriere.databases.daos.HeadingDao
import com.dradedor.paroleetpriere.databases.daos.LiturgyDao
import com.dradedor.paroleetpriere.databases.daos.MonthDao
import com.dradedor.paroleetpriere.databases.daos.PublicationDao
import com.dradedor.paroleetpriere.databases.daos.SubheadingDao
import com.dradedor.paroleetpriere.databases.daos.UserDao
import com.dradedor.paroleetpriere.databases.daos.VersionDao
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.databases.entities.Calendar
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Month
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.databases.entities.Version

/**
 * Raising version needs a matching Migration registered in buildDatabase; exportSchema = false
 * stops Room from writing the schema as JSON at compile time.
 */
@Database(
    entities = [
        Article::class,
        Calendar::class,
        Heading::class,
        Liturgy::class,
        Month::class,
        Publication::class,
        Subheading::class,
        User::class,
        Version::class],
    version = 2,
    exportSchema = false)
abstract class AppDatabase: RoomDatabase() {

    /**
     * Room generates the implementation of each accessor, bound to this database instance.
     */
    abstract fun articleDao(): ArticleDao
    abstract fun calendarDao(): CalendarDao
    abstract fun headingDao(): HeadingDao
    abstract fun liturgyDao(): LiturgyDao
    abstract fun monthDao(): MonthDao
    abstract fun publicationDao(): PublicationDao
    abstract fun subheadingDao(): SubheadingDao
    abstract fun userDao(): UserDao
    abstract fun versionDao(): VersionDao

    companion object {

        /**
         * File name of the SQLite database on the device; changing it makes Room open a new, empty
         * file instead of the existing one.
         */
        private var DATABASE_NAME = "PAROLEETPRIERE_DB"
        /**
         * Volatile so that a thread reading outside the lock sees a fully published instance.
         */
        @Volatile private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: once the database is built, the fast path skips the lock,
            // and the recheck inside stops two threads that both saw null from building two
            // databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        // Version 2
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds a nullable integer column; SQLite table names are case-insensitive, so USER
                // matches the User table.
                database.execSQL("ALTER TABLE USER ADD abonnement INTEGER")
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // allowMainThreadQueries lets the blocking, non-suspending DAO calls run on the UI
            // thread without Room throwing.
            return Room
                .databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    DATABASE_NAME
                )
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()
        }
    }
}
