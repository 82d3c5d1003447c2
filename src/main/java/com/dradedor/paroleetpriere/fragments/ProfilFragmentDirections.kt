/*
 * Provides typed navigation actions out of the profile screen; the private constructor means the
 * class is used only through its companion factories. The login action carries one boolean under
 * the "fromAbonnement" key, while the subscribe and activate-account actions send only their
 * action id with no arguments.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradedor.paroleetpriere.R

class ProfilFragmentDirections private constructor() {
    private data class ActionFragmentProfilToLoginActivity(val fromAbonnement: Boolean) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_fragment_profil_to_loginActivity
        override fun getArguments(): Bundle
            {
                // A new Bundle is built on each call, so separate navigations never share argument
                // state.
                val result = Bundle()
                result.putBoolean("fromAbonnement", this.fromAbonnement)
                return result
            }
    }

    companion object {
        fun actionFragmentProfilToLoginActivity(fromAbonnement: Boolean): NavDirections =
                ActionFragmentProfilToLoginActivity(fromAbonnement)

        fun actionFragmentProfilToSubscribeActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragment_profil_to_subscribeActivity)

        fun actionFragmentProfilToActivateAccountActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragment_profil_to_activateAccountActivity)
    }
}
