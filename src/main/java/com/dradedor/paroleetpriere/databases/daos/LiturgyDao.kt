/*
 * Room access to Liturgy rows, either listed for one day of a month in position order or handled
 * one at a time by server id.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.Liturgy

@Dao
interface LiturgyDao : SynchronizableDao {

    /**
     * The Int day is compared with the Long column as a plain SQLite integer; an empty list means
     * no liturgy is stored for that day.
     */
    @Query("SELECT * FROM Liturgy WHERE day = :day AND monthServerId = :monthServerId ORDER BY position ASC")
    fun getLiturgiesByDayAndMonth(day: Int, monthServerId: Long): List<Liturgy>

    @Query("SELECT * FROM Liturgy WHERE serverId = :serverId")
    fun getByServerId(serverId: Long): Liturgy?

    @Insert fun insert(liturgy: Liturgy)

    @Update fun update(liturgy: Liturgy)

    @Query("DELETE FROM Liturgy WHERE serverId = :serverId")
    fun deleteByServerId(serverId: Long): Int
}
