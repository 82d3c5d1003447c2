/*
 * Room access to the Version table keyed by server id: lookup, insert, update and delete.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.Version

@Dao
interface VersionDao : SynchronizableDao {

    @Query("SELECT * FROM Version WHERE serverId = :serverId")
    fun getByServerId(serverId: Long): Version?

    @Insert fun insert(version: Version)

    @Update fun update(version: Version)

    /**
     * Returns how many rows were deleted, which is 0 if none matched.
     */
    @Query("DELETE FROM Version WHERE serverId = :serverId")
    fun deleteByServerId(serverId: Long): Int
}
