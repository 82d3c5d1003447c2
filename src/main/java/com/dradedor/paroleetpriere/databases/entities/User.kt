/*
 * User is a synchronizable entity for an account token and purchase details. It can be built empty
 * for Gson, or with an email and token. fromJson returns a fresh User parsed from the reader, with
 * the fixed table name "User".
 */
package com.dradedor.paroleetpriere.databases.entities

import com.dradedor.bleu122utils.entities.SynchronizableEntity
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader

class User() : SynchronizableEntity() {
    var email: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("isPremium")
    var isPremium: Boolean? = null

    var needToSubscribe: Boolean? = null

    @Expose
    @SerializedName("purchaseToken")
    var purchaseToken: String? = null

    @Expose
    @SerializedName("orderId")
    var orderId: String? = null

    @Expose
    @SerializedName("productId")
    var productId: String? = null

    @Expose
    @SerializedName("purchaseDate")
    var purchaseDate: String? = null

    @Expose
    @SerializedName("abonnement")
    var abonnement: Int? = null

    /**
     * Delegates to the empty constructor first, so every field initializer has run before email
     * and token are set.
     */
    constructor(email: String, token: String) : this() {
        this.email = email
        this.token = token
    }

    override fun getTableName(): String {
        return "User"
    }

    override fun fromJson(jsonReader: JsonReader): User {
        val gson = GsonBuilder().serializeNulls().create()
        // The parsed User is a new object, and the receiver keeps its own values.
        return gson.fromJson(jsonReader, User::class.java)
    }
}
