/*
 * Room access to the Heading table: lookups by two different id columns, a live per-publication
 * list ordered by sort, and insert, update and delete by server id.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.Heading

@Dao
interface HeadingDao : SynchronizableDao {

    /**
     * Matches the headingServerId column, not serverId as getByServerId below does; returns null
     * if no row matches.
     */
    @Query("SELECT * FROM Heading WHERE headingServerId = :headingServerId")
    fun getByHeadingServerId(headingServerId: Long): Heading?

    @Query("SELECT * FROM Heading WHERE serverId = :serverId")
    fun getByServerId(serverId: Long): Heading?

    @Query("SELECT * FROM Heading WHERE publicationId = :publicationServerId ORDER BY sort ASC")
    fun getHeadingsByPublicationId(publicationServerId: Long): LiveData<List<Heading>>

    @Insert fun insert(heading: Heading)

    @Update fun update(heading: Heading)

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM Heading WHERE serverId = :serverId")
    fun deleteByServerId(serverId: Long): Int
}
