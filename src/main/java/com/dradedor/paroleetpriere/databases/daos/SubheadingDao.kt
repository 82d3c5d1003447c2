/*
 * Room access to Subheading rows: by server id, by heading and publication in position order, the
 * non-premium ones, and insert, update and delete.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.Subheading

@Dao
interface SubheadingDao : SynchronizableDao {

    @Query("SELECT * FROM Subheading WHERE serverId = :serverId")
    fun getByServerId(serverId: Long): Subheading?

    @Query("SELECT * FROM Subheading WHERE headingId = :headingServerId AND publicationId = :publicationServerId ORDER BY position ASC")
    fun getSubheadingsByHeadingAndPublication(headingServerId: Long, publicationServerId: Long): List<Subheading>

    /**
     * Rows whose isPremium is NULL are left out, because NULL = 0 is not true in SQL.
     */
    @Query("SELECT * FROM Subheading WHERE isPremium = 0")
    fun getNonPremiumSubheadings(): List<Subheading>

    @Insert fun insert(subheading: Subheading)

    @Update fun update(subheading: Subheading)

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM Subheading WHERE serverId = :serverId")
    fun deleteByServerId(serverId: Long): Int
}
