/*
 * HeadingRepository is a singleton that adapts the generic SynchronizableRepository operations to
 * HeadingDao, casting entities to Heading on insert and update. It also offers two lookups. One
 * observes the headings of a publication through LiveData. The other fetches a single heading by
 * server id and returns null when none matches.
 */
package com.dradedor.paroleetpriere.databases.repositories

import androidx.lifecycle.LiveData
import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.HeadingDao
import com.dradedor.paroleetpriere.databases.entities.Heading

class HeadingRepository(private val headingDao: HeadingDao) : SynchronizableRepository(headingDao){

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: HeadingRepository? = null

        /**
         * Only the first call creates the repository, under the companion lock. Later calls return
         * that same instance and ignore their DAO argument.
         */
        fun getInstance(headingDao: HeadingDao) =
            instance ?: synchronized(this) {
                instance ?: HeadingRepository(headingDao).also { instance = it }
            }
    }

    override suspend fun getById(id: Long): SynchronizableEntity {
        TODO("not implemented")
    }

    override suspend fun getByServerId(serverId: Long): SynchronizableEntity? {
        return headingDao.getByServerId(serverId)
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        // The cast throws for a null entity or one that is not a Heading.
        headingDao.insert(synchronizableEntity as Heading)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        headingDao.update(synchronizableEntity as Heading)
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        return headingDao.deleteByServerId(serverId)
    }

    /**
     * The argument is a publication's server id. The LiveData re-emits the list whenever the DAO
     * reports a change.
     */
    fun getHeadingsByPublicationId(publicationServerId: Long):LiveData<List<Heading>> {
        return headingDao.getHeadingsByPublicationId(publicationServerId)
    }

    /**
     * Calls the DAO's getByHeadingServerId rather than getByServerId and returns its nullable
     * result unchanged.
     */
    fun getHeadingByHeadingServerId(serverId: Long): Heading? {
        return headingDao.getByHeadingServerId(serverId)
    }
}
