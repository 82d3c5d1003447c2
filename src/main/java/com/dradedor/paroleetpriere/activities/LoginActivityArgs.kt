/*
 * Carries LoginActivity's single required fromAbonnement flag as NavArgs, stored under the same
 * key that LoginActivity reads in manageToolbar.
 */
package com.dradedor.paroleetpriere.activities

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginActivityArgs(
  val fromAbonnement: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromAbonnement", this.fromAbonnement)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginActivityArgs {
      bundle.classLoader = LoginActivityArgs::class.java.classLoader
      val __fromAbonnement : Boolean
      // The key's presence is checked so that a missing flag throws instead of silently becoming
      // false.
      if (bundle.containsKey("fromAbonnement")) {
        __fromAbonnement = bundle.getBoolean("fromAbonnement")
      } else {
        throw IllegalArgumentException("Required argument \"fromAbonnement\" is missing and does not have an android:defaultValue")
      }
      return LoginActivityArgs(__fromAbonnement)
    }
  }
}
