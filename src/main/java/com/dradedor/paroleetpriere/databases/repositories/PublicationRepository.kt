/*
 * Adapts the publication DAO to the SynchronizableRepository contract and adds publication queries
 * by month and year, by server id, and for full or displayable lists. Deletion by server id also
 * records the id in the shared GlobalVars instance before removing the row. That record is the
 * only state this class touches beyond the DAO.
 */
package com.dradedor.paroleetpriere.databases.repositories

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.dradedor.bleu122utils.repositories.SynchronizableRepository
import com.dradedor.paroleetpriere.databases.daos.PublicationDao
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.utils.GlobalVars

class PublicationRepository(private val publicationDao: PublicationDao) : SynchronizableRepository(publicationDao) {

    companion object {
        @Volatile private var instance: PublicationRepository? = null

        fun getInstance(publicationDao: PublicationDao): PublicationRepository {
            return instance ?: synchronized(this) {
                instance ?: PublicationRepository(publicationDao).also { instance = it }
            }
        }
    }

    override suspend fun getById(id: Long): SynchronizableEntity {
        TODO("not implemented")
    }

    override suspend fun getByServerId(serverId: Long): SynchronizableEntity? {
        return publicationDao.getByServerId(serverId)
    }

    override suspend fun insert(synchronizableEntity: SynchronizableEntity?) {
        // A null or non-Publication argument makes the cast throw before the DAO is reached.
        publicationDao.insert(synchronizableEntity as Publication)
    }

    override suspend fun update(synchronizableEntity: SynchronizableEntity?) {
        publicationDao.update(synchronizableEntity as Publication)
    }

    override suspend fun deleteByServerId(serverId: Long): Int {
        // The id is recorded before the delete runs, so it is kept even when no row matches and
        // the DAO returns 0.
        GlobalVars.getInstance().publicationsDeleted.add(serverId)
        return publicationDao.deleteByServerId(serverId)
    }

    /**
     * This takes a Publication directly, so unlike the update override it needs no cast.
     */
    fun updatePublication(publication: Publication) {
        publicationDao.update(publication)
    }

    fun getPublicationByMonth(month: Int, year: Int): Publication? {
        return publicationDao.getPublicationByMonth(month, year)
    }

    fun getPublicationByServerId(publicationId: Long): Publication {
        return publicationDao.getByServerId(publicationId)!!
    }

    fun getAllPublications(): List<Publication> {
        return publicationDao.getAllPublications()
    }

    fun getAllPublicationsToDisplay(): List<Publication> {
        return publicationDao.getAllPublicationsToDisplay()
    }

}
