/*
 * Publication is a synchronizable entity whose exposed fields map to the JSON keys of the same
 * name. fromJson returns a new instance parsed from the reader. The table name is the runtime
 * class name. Equality and hashing both use the same four fields, so equal publications always
 * hash alike.
 */
package com.dradedor.paroleetpriere.databases.entities

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader

class Publication : SynchronizableEntity() {
    @Expose
    @SerializedName("versionId")
    var versionId: Long? = null

    @Expose
    @SerializedName("monthId")
    var monthId: Long? = null

    @Expose
    @SerializedName("homeHeading")
    var homeHeading: Long? = null

    @Expose
    @SerializedName("coverImage")
    var coverImage: String? = null

    @Expose
    @SerializedName("isPremium")
    var isPremium: Boolean? = null

    var isDownloaded: Boolean? = null

    override fun getTableName(): String {
        // Uses the fully qualified runtime class name, so a subclass would report its own name.
        return this.javaClass.name
    }

    override fun fromJson(jsonReader: JsonReader): Publication {
        val gson = GsonBuilder().serializeNulls().create()
       // The result is a new object and the receiver is left unchanged; using this.javaClass makes
       // Gson build the runtime class.
       return gson.fromJson(jsonReader, this.javaClass)
    }

    /**
     * coverImage, isDownloaded and inherited fields are ignored, so publications differing only in
     * those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Publication

        if (versionId != other.versionId) return false
        if (monthId != other.monthId) return false
        if (homeHeading != other.homeHeading) return false
        if (isPremium != other.isPremium) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: versionId null gives 0, monthId 1 gives 31*0+1 = 1, homeHeading null gives 31,
        // isPremium true (hash 1231) gives 31*31+1231 = 2192.
        var result = versionId?.hashCode() ?: 0
        result = 31 * result + (monthId?.hashCode() ?: 0)
        result = 31 * result + (homeHeading?.hashCode() ?: 0)
        result = 31 * result + (isPremium?.hashCode() ?: 0)
        return result
    }
}
