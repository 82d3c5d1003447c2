package com.dradedor.paroleetpriere.databases.entities

import androidx.room.Entity
import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader

/**
 * Only the inherited fields are kept: Calendar and Publication point at it through versionId.
 */
@Entity(tableName = "Version")
class Version : SynchronizableEntity() {

    override fun getTableName(): String {
        return "Version"
    }

    /**
     * Returns a new Version parsed from the reader. The receiver is not filled in.
     */
    override fun fromJson(jsonReader: JsonReader): Version {
        return GsonBuilder()
            .serializeNulls()
            .create()
            .fromJson(jsonReader, Version::class.java)
    }
}
