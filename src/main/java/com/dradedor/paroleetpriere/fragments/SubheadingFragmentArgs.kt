/*
 * Carries the single required Heading argument of the subheading screen to and from a Bundle under
 * the "heading" key. toBundle stores it as Parcelable when Heading implements that and otherwise
 * as Serializable, throwing if neither applies. fromBundle reads it back and rejects a missing key
 * or a null value with IllegalArgumentException.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dradedor.paroleetpriere.databases.entities.Heading
import java.io.Serializable

data class SubheadingFragmentArgs(
  val heading: Heading
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
      result.putParcelable("heading", this.heading as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Heading::class.java)) {
      result.putSerializable("heading", this.heading as Serializable)
    } else {
      throw UnsupportedOperationException(Heading::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubheadingFragmentArgs {
      // The class loader is set before any read so the Heading object can be unmarshalled from the
      // bundle.
      bundle.classLoader = SubheadingFragmentArgs::class.java.classLoader
      val __heading : Heading?
      if (bundle.containsKey("heading")) {
        if (Parcelable::class.java.isAssignableFrom(Heading::class.java) ||
            Serializable::class.java.isAssignableFrom(Heading::class.java)) {
          // The nullable cast lets a stored null pass through to the explicit null check below
          // rather than failing in the cast.
          __heading = bundle.get("heading") as Heading?
        } else {
          throw UnsupportedOperationException(Heading::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__heading == null) {
          throw IllegalArgumentException("Argument \"heading\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"heading\" is missing and does not have an android:defaultValue")
      }
      return SubheadingFragmentArgs(__heading)
    }
  }
}
