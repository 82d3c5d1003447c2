/*
 * Room entity for Heading rows, deserialized from JSON by Gson and also Java-serializable.
 */
package com.dradedor.paroleetpriere.databases.entities

import androidx.room.Entity
import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import java.io.Serializable

@Entity(tableName = "Heading")
class Heading : SynchronizableEntity(), Serializable {

    @Expose
    @SerializedName("color")
    var color: String? = null

    /**
     * HeadingDao.getByHeadingServerId looks headings up by this column, which is separate from the
     * inherited serverId.
     */
    @Expose
    @SerializedName("headingServerId")
    var headingServerId: Long? = null

    /**
     * HeadingDao lists the headings whose publicationId equals a publication's server id.
     */
    @Expose
    @SerializedName("publicationId")
    var publicationId: Long? = null

    /**
     * Ascending sort key for HeadingDao's per-publication list.
     */
    @Expose
    @SerializedName("sort")
    var sort: Int? = null

    @Expose
    @SerializedName("subheadingsGroupedByDate")
    var subheadingsGroupedByDate: Boolean? = null

    @Expose
    @SerializedName("value")
    var value: String? = null


    override fun getTableName(): String {
        return "Heading"
    }

    /**
     * Builds a new Heading from the reader and leaves the receiver unchanged.
     */
    override fun fromJson(jsonReader: JsonReader): Heading {
        return GsonBuilder()
            .serializeNulls()
            .create()
            .fromJson(jsonReader, Heading::class.java)
    }
}
