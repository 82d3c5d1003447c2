/*
 * Room entity for one article row that Gson also builds from JSON and that Android components pass
 * around as a Parcelable. The base class supplies id, serverId and lastModificationDate, which the
 * parcel code reads and writes first. The remaining nullable fields follow in a fixed order that
 * writeToParcel and the Parcel constructor must keep identical.
 */
package com.dradedor.paroleetpriere.databases.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader

@Entity(tableName = "Article")
class Article() : SynchronizableEntity(), Parcelable {

    /**
     * ArticleDao lists only the rows where this is stored as 1.
     */
    @Expose
    @SerializedName("isActive")
    var isActive: Boolean? = null

    @Expose
    @SerializedName("isPremium")
    var isPremium: Boolean? = null

    @Expose
    @SerializedName("publicationId")
    var publicationId: Long? = null


    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("htmlFile")
    var htmlFile: String? = null

    @Expose
    @SerializedName("htmlFilePremium")
    var htmlFilePremium: String? = null

    @Expose
    @SerializedName("publicationDate")
    var publicationDate: Long? = null

    /**
     * Sort key, ascending, for ArticleDao's per-subheading lists.
     */
    @Expose
    @SerializedName("position")
    var position: Long? = null

    /**
     * Holds the subheading's server id, which ArticleDao compares with its subheadingServerId
     * argument.
     */
    @Expose
    @SerializedName("subheadingId")
    var subheadingId: Long? = null

    /**
     * In ArticleDao's liturgy filter, 0 matches any liturgy.
     */
    @Expose
    @SerializedName("liturgyId")
    var liturgyId: Long? = null

    constructor(parcel: Parcel) : this() {
        // readValue gives null for a value that was written as null, and as? gives null for any
        // other type, so every field can come back null.
        id = parcel.readValue(Long::class.java.classLoader) as? Long?
        serverId = parcel.readValue(Long::class.java.classLoader) as? Long?
        lastModificationDate = parcel.readValue(Long::class.java.classLoader) as? Long?
        title = parcel.readString()
        htmlFile = parcel.readString()
        htmlFilePremium = parcel.readString()
        publicationDate = parcel.readValue(Long::class.java.classLoader) as? Long?
        position = parcel.readValue(Long::class.java.classLoader) as? Long?
        subheadingId = parcel.readValue(Long::class.java.classLoader) as? Long?
        liturgyId = parcel.readValue(Long::class.java.classLoader) as? Long?
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean?
        isPremium = parcel.readValue(Boolean::class.java.classLoader) as? Boolean?
        publicationId = parcel.readValue(Long::class.java.classLoader) as? Long?
    }

    override fun getTableName(): String {
        return "Article"
    }

    /**
     * Ignores this object and returns a new Article. Because excludeFieldsWithoutExposeAnnotation
     * is not set, Gson fills every field by its SerializedName, whether or not it carries Expose.
     */
    override fun fromJson(jsonReader: JsonReader): Article {
        return GsonBuilder()
            .serializeNulls()
            .create()
            .fromJson(jsonReader, Article::class.java)
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor, or every
     * later value lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(serverId)
        parcel.writeValue(lastModificationDate)
        parcel.writeString(title)
        parcel.writeString(htmlFile)
        parcel.writeString(htmlFilePremium)
        parcel.writeValue(publicationDate)
        parcel.writeValue(position)
        parcel.writeValue(subheadingId)
        parcel.writeValue(liturgyId)
        parcel.writeValue(isActive)
        parcel.writeValue(isPremium)
        parcel.writeValue(publicationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels an Article.
     */
    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            return Article(parcel)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }
}
