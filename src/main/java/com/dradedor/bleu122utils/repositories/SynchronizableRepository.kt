/*
 * Base for repositories of synchronized entities: subclasses supply lookup, insert, update and
 * delete, and save combines them into an upsert keyed by the server id.
 */
package com.dradedor.bleu122utils.repositories

import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.bleu122utils.entities.SynchronizableEntity

abstract class SynchronizableRepository(private val synchronizableDao: SynchronizableDao) {
    abstract suspend fun getById(id: Long): SynchronizableEntity?
    abstract suspend fun getByServerId(serverId: Long): SynchronizableEntity?
    abstract suspend fun insert(synchronizableEntity: SynchronizableEntity?)
    abstract suspend fun update(synchronizableEntity: SynchronizableEntity?)
    abstract suspend fun deleteByServerId(serverId: Long): Int

    /**
     * Updates the row holding the same serverId, keeping its local id, or inserts a new row.
     */
    suspend fun save(synchronizableEntity: SynchronizableEntity) {
        // A null serverId skips the lookup, so such an entity is always inserted. For example,
        // serverId 7 matching a stored row with id 3 gives the entity id 3 before update.
        val existing = synchronizableEntity.serverId?.let { getByServerId(it) }
        if (existing != null) {
            // An id-keyed update such as LiturgyDao_Impl's would miss the stored row without this
            // copied local id.
            synchronizableEntity.id = existing.id
            update(synchronizableEntity)
        } else {
            insert(synchronizableEntity)
        }
    }
}
