/*
 * Carries the five navigation arguments for an articles screen, converting between a typed value
 * and an Android Bundle. toBundle writes each property under a fixed string key, and fromBundle
 * reads the same keys back, so the key strings in both methods must stay identical. A custom
 * entity type is stored as Parcelable if it implements that interface, otherwise as Serializable.
 * Any other type makes either direction throw UnsupportedOperationException.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Subheading
import java.io.Serializable

/**
 * Immutable argument holder: heading and subheading are non-null, while title and liturgy may be
 * null. fromBundle enforces this on the way in.
 */
data class ArticlesFragmentArgs (
    val day: Long,
    val heading: Heading,
    val subheading: Subheading,
    val title: String?,
    val liturgy: Liturgy?
    ) : NavArgs {
    /**
     * Builds a fresh Bundle on every call; day goes in as a primitive long and title as a string
     * that may be null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("day", this.day)
        // The Parcelable check runs first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
            result.putParcelable("heading", this.heading as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Heading::class.java)) {
            result.putSerializable("heading", this.heading as Serializable)
        } else {
            throw UnsupportedOperationException(Heading::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Subheading::class.java)) {
            result.putParcelable("subheading", this.subheading as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subheading::class.java)) {
            result.putSerializable("subheading", this.subheading as Serializable)
        } else {
            throw UnsupportedOperationException(Subheading::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
            // Casting to the nullable Parcelable type lets a null liturgy be stored under its key
            // instead of failing the cast.
            result.putParcelable("liturgy", this.liturgy as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
            result.putSerializable("liturgy", this.liturgy as Serializable?)
        } else {
            throw UnsupportedOperationException(Liturgy::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticlesFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // entity classes.
            bundle.classLoader = ArticlesFragmentArgs::class.java.classLoader
            val __day : Long
            // Every key must be present even when its value may be null; a Bundle without "day"
            // throws IllegalArgumentException instead of defaulting to 0.
            if (bundle.containsKey("day")) {
                __day = bundle.getLong("day")
            } else {
                throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
            }
            val __heading : Heading?
            if (bundle.containsKey("heading")) {
                if (Parcelable::class.java.isAssignableFrom(Heading::class.java) ||
                    Serializable::class.java.isAssignableFrom(Heading::class.java)
                ) {
                    // The untyped get returns whatever was stored, Parcelable or Serializable, and
                    // the cast restores the entity type; a stored value of another type fails with
                    // ClassCastException.
                    __heading = bundle.get("heading") as Heading?
                } else {
                    throw UnsupportedOperationException(Heading::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected here because the constructor needs a
                // non-null Heading.
                if (__heading == null) {
                    throw IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"heading\" is missing and does not have an android:defaultValue")
            }
            val __subheading : Subheading?
            if (bundle.containsKey("subheading")) {
                if (Parcelable::class.java.isAssignableFrom(Subheading::class.java) ||
                    Serializable::class.java.isAssignableFrom(Subheading::class.java)
                ) {
                    __subheading = bundle.get("subheading") as Subheading?
                } else {
                    throw UnsupportedOperationException(Subheading::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subheading == null) {
                    throw IllegalArgumentException("Argument \"subheading\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subheading\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // Unlike heading, a null title is accepted as long as the key exists.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __liturgy : Liturgy?
            if (bundle.containsKey("liturgy")) {
                if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java) ||
                    Serializable::class.java.isAssignableFrom(Liturgy::class.java)
                ) {
                    // No null check follows, so a stored null gives args whose liturgy is null.
                    __liturgy = bundle.get("liturgy") as Liturgy?
                } else {
                    throw UnsupportedOperationException(Liturgy::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liturgy\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, smart casts let the nullable heading and subheading locals
            // pass as non-null constructor arguments.
            return ArticlesFragmentArgs(__day, __heading, __subheading, __title, __liturgy)
        }

    }
}
