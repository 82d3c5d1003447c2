/*
 * Room access to the Calendar table keyed by server id: lookup, insert, update and delete.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.Calendar

@Dao
interface CalendarDao : SynchronizableDao {

    @Query("SELECT * FROM Calendar WHERE serverId = :serverId")
    fun getByServerId(serverId: Long): Calendar?

    @Insert fun insert(calendar: Calendar)

    @Update fun update(calendar: Calendar)

    /**
     * Returns how many rows were deleted, which is 0 if none matched.
     */
    @Query("DELETE FROM Calendar WHERE serverId = :serverId")
    fun deleteByServerId(serverId: Long): Int
}
