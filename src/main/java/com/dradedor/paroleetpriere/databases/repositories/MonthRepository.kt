/*
 * Adapts the month DAO to the SynchronizableRepository contract, with each override casting or
 * delegating straight to it. getByServerId narrows its return type to Month?, and
 * getMonthByServerId wraps the same lookup for callers that require the row to exist.
 */
package com.dradedor.paroleetpriere.databases.repositories

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.MonthDao
import com.dradedor.paroleetpriere.databases.entities.Month

class MonthRepository(private val monthDao: MonthDao) : SynchronizableRepository(monthDao) {

    companion object {
        @Volatile private var instance: MonthRepository? = null

        /**
         * The first DAO passed wins, and later calls return the cached instance whatever DAO they
         * pass.
         */
        fun getInstance(monthDao: MonthDao): MonthRepository {
            return instance ?: synchronized(this) {
                instance ?: MonthRepository(monthDao).also { instance = it }
            }
        }
    }

    override suspend fun getById(id: Long): SynchronizableEntity {
        TODO("not implemented")
    }

    override suspend fun getByServerId(serverId: Long): Month? {
        return monthDao.getByServerId(serverId)
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        monthDao.insert(synchronizableEntity as Month)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        monthDao.update(synchronizableEntity as Month)
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        return monthDao.deleteByServerId(serverId)
    }

    /**
     * A month with this server id must already be stored, because a null result makes the !!
     * operator throw NullPointerException.
     */
    fun getMonthByServerId(serverId: Long): Month {
        return monthDao.getByServerId(serverId)!!
    }

}
