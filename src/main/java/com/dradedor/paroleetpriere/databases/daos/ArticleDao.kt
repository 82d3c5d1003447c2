/*
 * Room queries over the Article table, by local or server id, or listed per subheading in position
 * order with optional date and liturgy filters; the LiveData variants emit a new list whenever the
 * table changes.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.Article

@Dao
interface ArticleDao : SynchronizableDao{
    /**
     * Returns null when no row has that local id.
     */
    @Query("SELECT * FROM Article WHERE id = :id")
    fun getByLocalId(id: Long): Article?

    @Query("SELECT * FROM Article WHERE serverId = :serverId")
    fun getByServerId(serverId: Long): Article?

    @Query("SELECT * FROM Article WHERE isActive = 1 AND subheadingId = :subheadingServerId AND (publicationDate BETWEEN :startDate AND :endDate) AND (liturgyId = :liturgyServerId OR liturgyId = 0) ORDER BY position ASC")
    fun getArticlesBySubheadingAndDateAndLiturgy(subheadingServerId: Long, startDate: Long, endDate: Long, liturgyServerId: Long): List<Article>

    /**
     * Room runs this LiveData query off the main thread. Like the blocking query above, it keeps
     * only active rows with publicationDate inside the range, both ends included, and a liturgyId
     * of 0 matches every liturgy. Rows whose liturgyId is NULL never match.
     */
    @Query("SELECT * FROM Article WHERE isActive = 1 AND subheadingId = :subheadingServerId AND (publicationDate BETWEEN :startDate AND :endDate) AND (liturgyId = :liturgyServerId OR liturgyId = 0) ORDER BY position ASC")
    fun getLiveArticlesBySubheadingAndDateAndLiturgy(subheadingServerId: Long, startDate: Long, endDate: Long, liturgyServerId: Long): LiveData<List<Article>>

    /**
     * Drops the liturgy condition, so active articles of every liturgy within the date range are
     * returned.
     */
    @Query("SELECT * FROM Article WHERE isActive = 1 AND subheadingId = :subheadingServerId AND (publicationDate BETWEEN :startDate AND :endDate) ORDER BY position ASC")
    fun getArticlesBySubheadingAndDate(subheadingServerId: Long, startDate: Long, endDate: Long): List<Article>

    @Query("SELECT * FROM Article WHERE isActive = 1 AND subheadingId = :subheadingServerId ORDER BY position ASC")
    fun getLiveArticlesBySubheading(subheadingServerId: Long): LiveData<List<Article>>

    /**
     * Ignores dates and liturgy and returns all active articles of the subheading.
     */
    @Query("SELECT * FROM Article WHERE isActive = 1 AND subheadingId = :subheadingServerId ORDER BY position ASC")
    fun getArticlesBySubheading(subheadingServerId: Long): List<Article>

    /**
     * Unlike the other lists, this one neither filters on isActive nor orders its rows, so their
     * order is unspecified.
     */
    @Query("SELECT * FROM Article WHERE publicationId = :publicationServerId")
    fun getArticlesByPublication(publicationServerId: Long): List<Article>

    @Insert fun insert(article: Article)

    @Update fun update(article: Article)

    /**
     * Returns the number of rows removed, which is 0 when the server id is unknown.
     */
    @Query("DELETE FROM Article WHERE serverId = :serverId")
    fun deleteByServerId(serverId: Long): Int
}
