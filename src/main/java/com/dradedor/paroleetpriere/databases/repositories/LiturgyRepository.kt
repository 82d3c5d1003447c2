/*
 * Adapts the liturgy DAO to the SynchronizableRepository contract, handing the same DAO to the
 * base class and delegating each override to it. Inserts and updates accept any
 * SynchronizableEntity and cast it to Liturgy. getLiturgiesByDayAndMonth adds a query keyed by a
 * day number and a month server id.
 */
package com.dradedor.paroleetpriere.databases.repositories

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.LiturgyDao
import com.dradedor.paroleetpriere.databases.entities.Liturgy

class LiturgyRepository(private val liturgyDao: LiturgyDao) : SynchronizableRepository(liturgyDao) {

    companion object {
        @Volatile private var instance: LiturgyRepository? = null

        /**
         * This is a double-checked singleton. The volatile read skips the lock once the instance
         * is set, and the recheck under the companion lock means first callers who race still get
         * a single instance.
         */
        fun getInstance(liturgyDao: LiturgyDao): LiturgyRepository {
            return instance ?: synchronized(this) {
                instance ?: LiturgyRepository(liturgyDao).also { instance = it }
            }
        }
    }

    override suspend fun getById(id: Long): SynchronizableEntity {
        TODO("not implemented")
    }

    override suspend fun getByServerId(serverId: Long): SynchronizableEntity? {
        return liturgyDao.getByServerId(serverId)
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        liturgyDao.insert(synchronizableEntity as Liturgy)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        liturgyDao.update(synchronizableEntity as Liturgy)
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        return liturgyDao.deleteByServerId(serverId)
    }

    fun getLiturgiesByDayAndMonth(day: Int, monthServerId: Long): List<Liturgy> {
        return liturgyDao.getLiturgiesByDayAndMonth(day, monthServerId)
    }

}
