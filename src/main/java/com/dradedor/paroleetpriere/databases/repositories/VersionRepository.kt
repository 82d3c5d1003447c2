/*
 * Adapts the version DAO to the SynchronizableRepository contract and adds no queries of its own.
 * Lookup and deletion go by server id, and inserts and updates cast the generic entity to Version
 * before delegating.
 */
package com.dradedor.paroleetpriere.databases.repositories

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.VersionDao
import com.dradedor.paroleetpriere.databases.entities.Version

class VersionRepository(private val versionDao: VersionDao) : SynchronizableRepository(versionDao) {

    companion object {
        @Volatile private var instance: VersionRepository? = null

        /**
         * Lazily creates one shared instance under the companion lock, and the volatile field lets
         * later callers skip the lock once it is set.
         */
        fun getInstance(versionDao: VersionDao): VersionRepository {
            return instance ?: synchronized(this) {
                instance ?: VersionRepository(versionDao).also { instance = it }
            }
        }
    }

    override suspend fun getById(id: Long): SynchronizableEntity {
        TODO("not implemented")
    }

    override suspend fun getByServerId(serverId: Long): SynchronizableEntity? {
        return versionDao.getByServerId(serverId)
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        // A null argument, or one of another entity type, makes the cast throw.
        versionDao.insert(synchronizableEntity as Version)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        versionDao.update(synchronizableEntity as Version)
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        return versionDao.deleteByServerId(serverId)
    }

}
