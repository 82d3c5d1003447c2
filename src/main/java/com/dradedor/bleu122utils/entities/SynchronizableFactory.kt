/*
 * Contract that builds a SynchronizableEntity from a JSON name or from a table row id, and applies
 * server-sent deletions to a Room database.
 */
package com.dradedor.bleu122utils.entities

import androidx.room.RoomDatabase

import com.google.gson.stream.JsonReader

import java.io.IOException

interface SynchronizableFactory {
    fun getSynchronizableEntityFromJson(name: String, jsonReader: JsonReader): SynchronizableEntity?
    fun getSynchronizableEntityToPush(idRow: Long, tableName: String) : SynchronizableEntity?

    @Throws(IOException::class)
    suspend fun getSynchronizableEntityToDelete(jsonReader: JsonReader, database: RoomDatabase?): Boolean
}
