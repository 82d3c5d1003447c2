/*
 * Subheading is a synchronizable entity read from JSON with Gson. Its table name is the fixed
 * string "Subheading".
 */
package com.dradedor.paroleetpriere.databases.entities

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader

class Subheading() : SynchronizableEntity() {
    @Expose
    @SerializedName("headingId")
    var headingId: Long? = null

    @Expose
    @SerializedName("publicationId")
    var publicationId: Long? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    /**
     * The false initializer runs in the no-argument constructor, so a JSON object without this key
     * leaves the value false.
     */
    @Expose
    @SerializedName("articlesGrouped")
    var articlesGrouped: Boolean = false

    @Expose
    @SerializedName("sort")
    var sort: Int? = null

    @Expose
    @SerializedName("nonSubscriberAccess")
    var nonSubscriberAccess: Boolean = false

    override fun getTableName(): String {
        return "Subheading"
    }

    override fun fromJson(jsonReader: JsonReader): Subheading {
        val gson = GsonBuilder().serializeNulls().create()
        // Returns a new instance of the fixed Subheading class rather than filling the receiver.
        return gson.fromJson(jsonReader, Subheading::class.java)
    }
}
