/*
 * Room access to a single local User row, always read by the fixed id 1.
 */
package com.dradedor.paroleetpriere.databases.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dradedor.bleu122utils.daos.SynchronizableDao
import com.dradedor.paroleetpriere.databases.entities.User

@Dao
interface UserDao : SynchronizableDao {

    /**
     * Returns null until a row with id 1 exists.
     */
    @Query("SELECT * FROM User WHERE id = 1")
    fun getUser(): User?

    @Insert
    fun insert(user: User)

    @Update fun update(user: User)

    @Delete
    fun delete(user: User)
}
