/*
 * Room queries over Publication: lookup by server id or by month and year, lists newest first (all
 * of them, only the displayable ones, or those older than a given month as LiveData), plus insert,
 * update and delete.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.Publication

@Dao
interface PublicationDao : SynchronizableDao {

    /**
     * Returns null when no row carries that server id.
     */
    @Query("SELECT * FROM Publication WHERE serverId = :serverId")
    fun getByServerId(serverId: Long): Publication?

    @Query("SELECT * FROM Publication WHERE month = :month AND year = :year")
    fun getPublicationByMonth(month: Int, year: Int): Publication?

    @Query("SELECT * FROM Publication WHERE isToDisplay = 1 ORDER BY year DESC, month DESC")
    fun getAllPublicationsToDisplay(): List<Publication>

    // Publications older than the given month and year, most recent first
    @Query("SELECT * FROM Publication WHERE (year || substr('00' || cast(month % 12 + 1 as text), -2)) < (:year || substr('00' || cast(:month as text), -2)) ORDER BY year DESC, month DESC")
    fun getOldPublications(month: Int, year: Int): LiveData<List<Publication>>

    /**
     * Unlike getAllPublicationsToDisplay, this list includes rows whose isToDisplay is not 1.
     */
    @Query("SELECT * FROM Publication ORDER BY year DESC, month DESC")
    fun getAllPublications(): List<Publication>

    @Insert fun insert(publication: Publication)

    @Update fun update(publication: Publication)

    /**
     * Returns the number of rows deleted, which is 0 for an unknown id.
     */
    @Query("DELETE FROM Publication WHERE serverId = :serverId")
    fun deleteByServerId(serverId: Long): Int
}
