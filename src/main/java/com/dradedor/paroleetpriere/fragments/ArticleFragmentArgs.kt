/*
 * Holds the four navigation arguments for the article screen and converts them to and from a
 * Bundle under fixed string keys. toBundle writes each field under its own key and fromBundle
 * reads the same keys back, so the key strings in both methods must match exactly. fromBundle
 * needs every key to be present, even for nullable values, and throws IllegalArgumentException
 * otherwise. Liturgy is stored as Parcelable or Serializable, depending on which interface its
 * class implements, checked by reflection at runtime.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import java.io.Serializable

/**
 * Because articles is a LongArray, the data-class equals and hashCode compare that array by
 * reference, not by its contents.
 */
data class ArticleFragmentArgs(
    val articles: LongArray,
    val title: String?,
    val liturgy: Liturgy?,
    val nonSubscriberAccess: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLongArray("articles", this.articles)
        result.putString("title", this.title)
        // Parcelable is checked first, so a type implementing both interfaces goes through
        // putParcelable; the nullable casts let a null liturgy be stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
            result.putParcelable("liturgy", this.liturgy as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
            result.putSerializable("liturgy", this.liturgy as Serializable?)
        } else {
            // The check is on the Liturgy class, not the value, so if it fails it fails on every
            // call, even when liturgy is null.
            throw UnsupportedOperationException(Liturgy::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("nonSubscriberAccess", this.nonSubscriberAccess)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Liturgy class when
            // the value is read.
            bundle.classLoader = ArticleFragmentArgs::class.java.classLoader
            val __articles : LongArray?
            if (bundle.containsKey("articles")) {
                __articles = bundle.getLongArray("articles")
                // A key that is present but holds null is rejected here, because articles is
                // non-null.
                if (__articles == null) {
                    throw IllegalArgumentException("Argument \"articles\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articles\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // Unlike articles, a present title key holding null is accepted and yields a null
                // title.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __liturgy : Liturgy?
            if (bundle.containsKey("liturgy")) {
                if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java) ||
                        Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
                    // bundle.get returns whatever object was stored, so this one path reads both
                    // the parcelable and the serializable form written by toBundle.
                    __liturgy = bundle.get("liturgy") as Liturgy?
                } else {
                    throw UnsupportedOperationException(Liturgy::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liturgy\" is missing and does not have an android:defaultValue")
            }
            val __nonSubscriberAccess : Boolean
            if (bundle.containsKey("nonSubscriberAccess")) {
                // The containsKey check matters because getBoolean returns false for a missing
                // key, which could not be told apart from a stored false.
                __nonSubscriberAccess = bundle.getBoolean("nonSubscriberAccess")
            } else {
                throw IllegalArgumentException("Required argument \"nonSubscriberAccess\" is missing and does not have an android:defaultValue")
            }
            return ArticleFragmentArgs(__articles, __title, __liturgy, __nonSubscriberAccess)
        }
    }
}
