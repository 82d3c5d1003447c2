/*
 * Adapts the subheading DAO to the SynchronizableRepository contract, handing the same DAO to the
 * base class and casting each generic entity to Subheading before delegating. It adds two read
 * queries: one for subheadings under a given heading and publication, both identified by server
 * ids, and one for subheadings not marked premium.
 */
package com.dradedor.paroleetpriere.databases.repositories

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.SubheadingDao
import com.dradedor.paroleetpriere.databases.entities.Subheading

class SubheadingRepository(private val subheadingDao: SubheadingDao) : SynchronizableRepository(subheadingDao) {

    companion object {
        @Volatile private var instance: SubheadingRepository? = null

        /**
         * The volatile field is read first without locking. The second null check inside
         * synchronized stops two threads that both saw null from each building an instance.
         */
        fun getInstance(subheadingDao: SubheadingDao): SubheadingRepository {
            return instance ?: synchronized(this) {
                instance ?: SubheadingRepository(subheadingDao).also { instance = it }
            }
        }
    }

    override suspend fun getById(id: Long): SynchronizableEntity {
        TODO("not implemented")
    }

    override suspend fun getByServerId(serverId: Long): SynchronizableEntity? {
        return subheadingDao.getByServerId(serverId)
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        subheadingDao.insert(synchronizableEntity as Subheading)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        subheadingDao.update(synchronizableEntity as Subheading)
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        return subheadingDao.deleteByServerId(serverId)
    }

    /**
     * Both arguments are server ids, not local ids.
     */
    fun getSubheadingsByHeadingAndPublication(headingServerId: Long, publicationServerId: Long): List<Subheading> {
        return subheadingDao.getSubheadingsByHeadingAndPublication(headingServerId, publicationServerId)
    }

    fun getNonPremiumSubheadings(): List<Subheading> {
        return subheadingDao.getNonPremiumSubheadings()
    }

}
