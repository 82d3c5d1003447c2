/*
 * Room entity for Calendar rows, filled from JSON by Gson and stored under the table name it
 * reports.
 */
package com.dradedor.paroleetpriere.databases.entities

import androidx.room.Entity
import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader

@Entity(tableName = "Calendar")
class Calendar : SynchronizableEntity() {

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("versionId")
    var versionId: Long? = null


    /**
     * Returns the same name as the Entity tableName.
     */
    override fun getTableName(): String {
        return "Calendar"
    }

    /**
     * Returns a new instance instead of filling this one.
     */
    override fun fromJson(jsonReader: JsonReader): Calendar {
        return GsonBuilder()
            .serializeNulls()
            .create()
            .fromJson(jsonReader, Calendar::class.java)
    }
}
