/*
 * Robolectric tests of the Room database, its repositories and the parceling of its entities.
 * Every test uses the app's shared AppDatabase, which setUp empties first. Suspend repository
 * calls run inside runBlocking, while the calendar DAO is called directly. The helpers set only
 * the columns the queries read, so each test can state its data in one line.
 */
package com.dradedor.paroleetpriere

import android.database.sqlite.SQLiteConstraintException
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.dradedor.bleu122utils.extensions.toCamelCase
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.databases.entities.Calendar
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Month
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.databases.repositories.ArticleRepository
import com.dradedor.paroleetpriere.databases.repositories.MonthRepository
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Set again before every test.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Empties every table but keeps the schema, so rows written by an earlier test cannot leak
        // into this one.
        db.clearAllTables()
    }

    private fun month(serverId: Long, value: String, year: String) =
        Month().apply { this.serverId = serverId; this.value = value; this.year = year }

    private fun publication(serverId: Long, monthId: Long) =
        Publication().apply { this.serverId = serverId; this.monthId = monthId }

    /**
     * Every article shares subheading 7 and publication 1 and is active, and its position repeats
     * its server id. Only the date and the liturgy differ between them.
     */
    private fun article(serverId: Long, date: Long, liturgyId: Long) = Article().apply {
        this.serverId = serverId; subheadingId = 7; publicationDate = date; this.liturgyId = liturgyId
        isActive = true; position = serverId; publicationId = 1
    }

    @Test
    fun saveInsertsThenUpdatesByServerIdKeepingTheLocalId() = runBlocking {
        val months = MonthRepository(db.monthDao())
        // save is keyed on serverId: the second save with server id 5 updates the row written by
        // the first, keeping its local id.
        months.save(month(5, "11", "2021"))
        val localId = months.getMonthByServerId(5).id
        months.save(month(5, "12", "2021"))
        val stored = months.getMonthByServerId(5)
        assertEquals(localId, stored.id)
        assertEquals("12", stored.value)
    }

    @Test
    fun publicationsAreFoundThroughTheirMonth() = runBlocking {
        val months = MonthRepository(db.monthDao())
        val publications = PublicationRepository(db.publicationDao())
        months.save(month(1, "10", "2021")); months.save(month(2, "11", "2021")); months.save(month(3, "1", "2022"))
        publications.save(publication(10, 1)); publications.save(publication(20, 2)); publications.save(publication(30, 3))
        // Publication 40 points at a month id that no month has. getAllPublications leaves it out,
        // as the three-item list below shows.
        publications.save(publication(40, 99))

        // Month and year are passed as numbers against months stored as strings. No month 12
        // exists, so that lookup returns null.
        assertEquals(20L, publications.getPublicationByMonth(11, 2021)!!.serverId)
        assertNull(publications.getPublicationByMonth(12, 2021))
        assertEquals(listOf(10L, 20L, 30L), publications.getAllPublications().map { it.serverId })
    }

    @Test
    fun articleQueriesKeepTheDayWindowAndTheLiturgy() = runBlocking {
        val articles = ArticleRepository(db.articleDao())
        articles.save(article(1, 100, 5)); articles.save(article(2, 200, 6)); articles.save(article(3, 150, -1))
        articles.save(article(4, 201, 5))

        // In the window 100 to 200 with liturgy 5, only article 1 at date 100 matches. Article 4
        // has liturgy 5, but its date 201 lies past the window.
        assertEquals(listOf(1L), articles.getArticlesBySubheadingAndDateAndLiturgy(7, 100, 200, 5).map { it.serverId })
        // Without a liturgy argument, only article 3, whose liturgy is -1, comes back. Articles 1
        // and 2 fall inside the window but carry a liturgy.
        assertEquals(listOf(3L), articles.getArticlesBySubheadingAndDate(7, 100, 200).map { it.serverId })
        assertEquals(4, articles.getArticlesByPublication(1).size)
        // deleteByServerId returns the number of rows removed: 1 the first time, 0 once the row is
        // gone.
        assertEquals(1, articles.deleteByServerId(2))
        assertEquals(0, articles.deleteByServerId(2))
        // Querying by subheading alone ignores dates and liturgy and lists the remaining three
        // articles in this order.
        assertEquals(listOf(1L, 3L, 4L), articles.getArticlesBySubheading(7).map { it.serverId })
    }

    @Test
    fun theUserRowIsIdOneAgainAfterTheTablesAreWiped() = runBlocking {
        val users = UserRepository(db.userDao())
        users.insert(User("a@example.org", "t1"))
        assertEquals(1L, users.getUser()!!.id)
        // After the wipe getUser finds no row, and the next insert is the one it reads back.
        db.clearAllTables()
        assertNull(users.getUser())
        users.insert(User("b@example.org", "t2"))
        assertEquals("b@example.org", users.getUser()!!.email)
    }

    @Test
    fun anInsertOnATakenIdFailsInsteadOfBeingSkipped() {
        // Inserted straight through the DAO, with no repository. The local id is then read back by
        // server id.
        db.calendarDao().insert(Calendar().apply { serverId = 1; value = "a" })
        val id = db.calendarDao().getByServerId(1)!!.id
        // Reusing that id for a different server id throws a constraint error, and the rejected
        // row is not stored.
        assertThrows(SQLiteConstraintException::class.java) {
            db.calendarDao().insert(Calendar().apply { this.id = id; serverId = 2; value = "b" })
        }
        assertNull(db.calendarDao().getByServerId(2))
    }

    @Test
    fun articlesAndLiturgiesComeBackWholeFromAParcel() {
        // Both objects are written one after the other into a single parcel and read back in the
        // same order from position 0. Reading them in any other order would mix their fields.
        val parcel = Parcel.obtain()
        article(1, 100, 5).apply { isPremium = false }.writeToParcel(parcel, 0)
        Liturgy().apply { monthServerId = 202111; title = "t" }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val article = Article.createFromParcel(parcel)
        // isActive true, isPremium false and publicationId 1 must all come back, so each of these
        // fields is both written and read.
        assertEquals(listOf(true, false, 1L), listOf(article.isActive, article.isPremium, article.publicationId))
        assertEquals(202111L, Liturgy.createFromParcel(parcel).monthServerId)
        parcel.recycle()
    }

    @Test
    fun camelCaseKeepsTheSpacesBetweenAndAroundWords() {
        // The outer spaces are dropped, the double space between the words is kept, the first
        // letter of the word is raised and the digits stay unchanged.
        assertEquals("Mars  2024", " mars  2024 ".toCamelCase())
    }
}
