/*
 * Adapts the user DAO to the SynchronizableRepository contract for a store that is read as a
 * single user row through getUser. Inserts and updates cast the generic entity to User before
 * delegating.
 */
package com.dradedor.paroleetpriere.databases.repositories

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.UserDao
import com.dradedor.paroleetpriere.databases.entities.User

class UserRepository(private val userDao: UserDao) : SynchronizableRepository(userDao) {

    companion object {
        @Volatile private var instance: UserRepository? = null

        /**
         * Later calls return the cached instance and ignore their argument.
         */
        fun getInstance(userDao: UserDao): UserRepository {
            return instance ?: synchronized(this) {
                instance ?: UserRepository(userDao).also { instance = it }
            }
        }
    }

    fun getUser(): User? {
        return userDao.getUser()
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        userDao.insert(synchronizableEntity as User)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        userDao.update(synchronizableEntity as User)
    }

    override suspend fun getById(id: Long): SynchronizableEntity? {
        TODO("not implemented")
    }

    /**
     * The serverId argument is not used, so every lookup returns the one row that getUser yields,
     * or null when none is stored.
     */
    override suspend fun getByServerId(serverId: Long): SynchronizableEntity? {
        return userDao.getUser()
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        TODO("not implemented")
    }

}
