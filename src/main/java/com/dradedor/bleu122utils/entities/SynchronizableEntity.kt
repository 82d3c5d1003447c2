/*
 * Base type for entities synced with a server: Gson reads and writes the exposed modification date
 * and server id, and the local id carries no @Expose.
 */
package com.dradedor.bleu122utils.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader

import java.io.Serializable

abstract class SynchronizableEntity : Serializable {
    @SerializedName("lastModificationDate")
    @Expose
    var lastModificationDate : Long? = null

    @SerializedName("serverId")
    @Expose
    var serverId : Long? = null

    var id: Long? = null

    abstract fun fromJson(jsonReader: JsonReader): SynchronizableEntity
    abstract fun getTableName(): String
}
