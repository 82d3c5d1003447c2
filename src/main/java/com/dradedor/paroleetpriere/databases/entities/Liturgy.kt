/*
 * Room entity for a liturgy on a given day of a month, created from JSON by Gson and passed
 * between components as a Parcelable. The inherited id, serverId and lastModificationDate are
 * parcelled first, followed by title, color, day, position, liturgyServerId and monthServerId. The
 * Parcel constructor and writeToParcel must share that order.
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

@Entity(tableName = "Liturgy")
class Liturgy() : SynchronizableEntity(), Parcelable {
    /**
     * LiturgyDao.getLiturgiesByDayAndMonth matches this together with day.
     */
    @Expose
    @SerializedName("monthServerId")
    var monthServerId: Long? = null

    @Expose
    @SerializedName("day")
    var day: Long? = null

    /**
     * Ascending sort key within one day's list.
     */
    @Expose
    @SerializedName("position")
    var position: Long? = null

    @Expose
    @SerializedName("liturgyServerId")
    var liturgyServerId: Long? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("color")
    var color: String? = null

    override fun getTableName(): String {
        return "Liturgy"
    }

    /**
     * Returns a new Liturgy parsed from the reader; the receiver is not changed.
     */
    override fun fromJson(jsonReader: JsonReader): Liturgy {
        return GsonBuilder()
            .serializeNulls()
            .create()
            .fromJson(jsonReader, Liturgy::class.java)
    }

    constructor(parcel: Parcel) : this() {
        // Each readValue consumes the next value written, so the reads must mirror writeToParcel
        // one for one; a value written as null reads back as null.
        id = parcel.readValue(Long::class.java.classLoader) as? Long?
        serverId = parcel.readValue(Long::class.java.classLoader) as? Long?
        lastModificationDate = parcel.readValue(Long::class.java.classLoader) as? Long?
        title = parcel.readString()
        color = parcel.readString()
        day = parcel.readValue(Long::class.java.classLoader) as? Long?
        position = parcel.readValue(Long::class.java.classLoader) as? Long?
        liturgyServerId = parcel.readValue(Long::class.java.classLoader) as? Long?
        monthServerId = parcel.readValue(Long::class.java.classLoader) as? Long?
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(serverId)
        parcel.writeValue(lastModificationDate)
        parcel.writeString(title)
        parcel.writeString(color)
        parcel.writeValue(day)
        parcel.writeValue(position)
        parcel.writeValue(liturgyServerId)
        parcel.writeValue(monthServerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static field Android needs to rebuild Liturgy
     * objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Liturgy> {
        override fun createFromParcel(parcel: Parcel): Liturgy {
            return Liturgy(parcel)
        }

        override fun newArray(size: Int): Array<Liturgy?> {
            return arrayOfNulls(size)
        }
    }
}
