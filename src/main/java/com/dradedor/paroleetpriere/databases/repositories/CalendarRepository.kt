/*
 * CalendarRepository is a singleton that connects the generic SynchronizableRepository operations
 * to CalendarDao. Lookup, insert, update and delete by server id go straight to the DAO. Insert
 * and update first cast the generic entity to Calendar. There are no extra queries.
 */
package com.dradedor.paroleetpriere.databases.repositories

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.CalendarDao
import com.dradedor.paroleetpriere.databases.entities.Calendar

class CalendarRepository(private val calendarDao: CalendarDao) : SynchronizableRepository(calendarDao){

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: CalendarRepository? = null

        /**
         * The first caller's DAO creates the single instance under the companion lock. Later calls
         * return that instance whatever DAO they pass.
         */
        fun getInstance(calendarDao: CalendarDao) =
            instance ?: synchronized(this) {
                instance ?: CalendarRepository(calendarDao).also { instance = it }
            }
    }

    override suspend fun getById(id: Long): SynchronizableEntity {
        TODO("not implemented")
    }

    override suspend fun getByServerId(serverId: Long): SynchronizableEntity? {
        return calendarDao.getByServerId(serverId)
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        // A null entity or one of another type fails this cast and throws before the DAO is
        // reached.
        calendarDao.insert(synchronizableEntity as Calendar)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        calendarDao.update(synchronizableEntity as Calendar)
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        // Returns the DAO's count of deleted rows, which is 0 when no calendar has this server id.
        return calendarDao.deleteByServerId(serverId)
    }

}
