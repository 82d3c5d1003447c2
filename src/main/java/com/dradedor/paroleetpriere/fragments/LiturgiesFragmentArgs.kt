/*
 * Holds the four navigation arguments of the liturgies screen and converts them to and from a
 * Bundle under the keys "heading", "subheading", "liturgies" and "day". toBundle chooses
 * putParcelable or putSerializable for heading and subheading by checking their classes at
 * runtime. fromBundle requires every key to be present and non-null, throwing
 * IllegalArgumentException otherwise. A type that is neither Parcelable nor Serializable makes
 * both directions throw UnsupportedOperationException.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Subheading
import java.io.Serializable

data class LiturgiesFragmentArgs(
  val heading: Heading,
  val subheading: Subheading,
  val liturgies: Array<Liturgy>,
  val day: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check inspects the declared class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
      result.putParcelable("heading", this.heading as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Heading::class.java)) {
      result.putSerializable("heading", this.heading as Serializable)
    } else {
      throw UnsupportedOperationException(Heading::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Subheading::class.java)) {
      result.putParcelable("subheading", this.subheading as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Subheading::class.java)) {
      result.putSerializable("subheading", this.subheading as Serializable)
    } else {
      throw UnsupportedOperationException(Subheading::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Passing Array<Liturgy> to putParcelableArray compiles only because Liturgy is a Parcelable
    // type.
    result.putParcelableArray("liturgies", this.liturgies)
    result.putLong("day", this.day)
    return result
  }

  companion object {
    /**
     * Exposes fromBundle as a static method to Java callers.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiturgiesFragmentArgs {
      // Gives the bundle a class loader that can resolve the app's own Parcelable classes when it
      // is unmarshalled.
      bundle.setClassLoader(LiturgiesFragmentArgs::class.java.classLoader)
      val __heading : Heading?
      if (bundle.containsKey("heading")) {
        if (Parcelable::class.java.isAssignableFrom(Heading::class.java) ||
            Serializable::class.java.isAssignableFrom(Heading::class.java)) {
          // bundle.get returns the stored object whether it was put as Parcelable or Serializable,
          // so one read covers both toBundle branches.
          __heading = bundle.get("heading") as Heading?
        } else {
          throw UnsupportedOperationException(Heading::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__heading == null) {
          throw IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"heading\" is missing and does not have an android:defaultValue")
      }
      val __subheading : Subheading?
      if (bundle.containsKey("subheading")) {
        if (Parcelable::class.java.isAssignableFrom(Subheading::class.java) ||
            Serializable::class.java.isAssignableFrom(Subheading::class.java)) {
          __subheading = bundle.get("subheading") as Subheading?
        } else {
          throw UnsupportedOperationException(Subheading::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subheading == null) {
          throw IllegalArgumentException("Argument \"subheading\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subheading\" is missing and does not have an android:defaultValue")
      }
      val __liturgies : Array<Liturgy>?
      if (bundle.containsKey("liturgies")) {
        val __liturgiesParcelableArray : Array<Parcelable>? = bundle.getParcelableArray("liturgies")
        // A null array stays null through the safe calls and is rejected below, while an element
        // that is not a Liturgy throws ClassCastException.
        __liturgies = __liturgiesParcelableArray?.map { it as Liturgy }?.toTypedArray()
        if (__liturgies == null) {
          throw IllegalArgumentException("Argument \"liturgies\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liturgies\" is missing and does not have an android:defaultValue")
      }
      val __day : Long
      if (bundle.containsKey("day")) {
        // Unlike the fragment's getLong(..., 0L), this path has no default, so a missing day
        // fails.
        __day = bundle.getLong("day")
      } else {
        throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
      }
      // All four values have been checked non-null above, so they pass as non-null constructor
      // arguments.
      return LiturgiesFragmentArgs(__heading, __subheading, __liturgies, __day)
    }
  }
}
