/*
 * Room entity for Month rows, created from JSON by Gson.
 */
package com.dradedor.paroleetpriere.databases.entities

import androidx.room.Entity
import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader

@Entity(tableName = "Month")
class Month : SynchronizableEntity() {

    @Expose
    @SerializedName("publicationId")
    var publicationId: Long? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    /**
     * Kept as a String, unlike the Int year that PublicationDao's queries take.
     */
    @Expose
    @SerializedName("year")
    var year: String? = null


    override fun getTableName(): String {
        return "Month"
    }

    /**
     * Returns a new Month from the reader; this instance stays unchanged.
     */
    override fun fromJson(jsonReader: JsonReader): Month {
        return GsonBuilder()
            .serializeNulls()
            .create()
            .fromJson(jsonReader, Month::class.java)
    }
}
