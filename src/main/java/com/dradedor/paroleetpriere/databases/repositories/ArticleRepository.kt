/*
 * ArticleRepository is a process-wide singleton that adapts the generic SynchronizableRepository
 * operations to ArticleDao. Generic entities are cast to Article before reaching the DAO. It adds
 * queries by subheading, date range, liturgy and publication, each passed straight to the DAO.
 * Some queries return LiveData for observers, and others return plain lists.
 */
package com.dradedor.paroleetpriere.databases.repositories

import androidx.lifecycle.LiveData
import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.ArticleDao
import com.dradedor.paroleetpriere.databases.entities.Article

class ArticleRepository(private val articleDao: ArticleDao) : SynchronizableRepository(articleDao){

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: ArticleRepository? = null

        fun getInstance(articleDao: ArticleDao) =
            instance ?: synchronized(this) {
                instance ?: ArticleRepository(articleDao).also { instance = it }
            }
    }

    override suspend fun getById(id: Long): SynchronizableEntity {
        TODO("not implemented")
    }

    fun getByLocalId(id: Long): Article {
        // The !! throws NullPointerException when the DAO finds no article with this local id.
        return articleDao.getByLocalId(id)!!
    }

    override suspend fun getByServerId(serverId: Long): SynchronizableEntity? {
        return articleDao.getByServerId(serverId)
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        // The cast throws if the entity is null or not an Article.
        articleDao.insert(synchronizableEntity as Article)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        articleDao.update(synchronizableEntity as Article)
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        return articleDao.deleteByServerId(serverId)
    }

    /**
     * A non-suspending call with the same DAO call and row count as deleteByServerId, for callers
     * outside a coroutine.
     */
    fun deleteArticleByServerId(serverId: Long): Int {
        return articleDao.deleteByServerId(serverId)
    }

    /**
     * Returns LiveData, so observers get the list again whenever the DAO reports a change.
     */
    fun getLiveArticlesBySubheading(subheadingServerId: Long):LiveData<List<Article>> {
        return articleDao.getLiveArticlesBySubheading(subheadingServerId)
    }

    fun getArticlesBySubheading(subheadingServerId: Long):List<Article> {
        return articleDao.getArticlesBySubheading(subheadingServerId)
    }

    /**
     * Both dates and the liturgy are passed through unchanged; the DAO query decides how the range
     * is bounded.
     */
    fun getArticlesBySubheadingAndDateAndLiturgy(subheadingServerId: Long, startDate: Long, endDate: Long, liturgyServerId: Long):List<Article> {
        return articleDao.getArticlesBySubheadingAndDateAndLiturgy(subheadingServerId, startDate, endDate, liturgyServerId)
    }

    fun getArticlesBySubheadingAndDate(subheadingServerId: Long, startDate: Long, endDate: Long):List<Article> {
        return articleDao.getArticlesBySubheadingAndDate(subheadingServerId, startDate, endDate)
    }

    /**
     * If the caller omits liturgyServerId, -1 is passed to the DAO.
     */
    fun getLiveArticlesBySubheadingAndDateAndLiturgy(subheadingServerId: Long, startDate: Long, endDate: Long, liturgyServerId: Long = -1):LiveData<List<Article>> {
        return articleDao.getLiveArticlesBySubheadingAndDateAndLiturgy(subheadingServerId, startDate, endDate, liturgyServerId)
    }

    fun getArticlesByPublication(publicationServerId: Long):List<Article> {
        return articleDao.getArticlesByPublication(publicationServerId)
    }

}
