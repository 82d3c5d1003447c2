/*
 * Room access to the Month table keyed by server id: lookup, insert, update and delete.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.Month

@Dao
interface MonthDao : SynchronizableDao {

    @Query("SELECT * FROM Month WHERE serverId = :serverId")
    fun getByServerId(serverId: Long): Month?

    @Insert fun insert(month: Month)

    @Update fun update(month: Month)

    /**
     * Returns the number of rows removed, which is 0 if none matched.
     */
    @Query("DELETE FROM Month WHERE serverId = :serverId")
    fun deleteByServerId(serverId: Long): Int
}
