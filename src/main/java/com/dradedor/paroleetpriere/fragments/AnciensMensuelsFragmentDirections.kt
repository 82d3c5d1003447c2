/*
 * Supplies the navigation action from this screen to the single-publication fragment; the private
 * constructor leaves the companion function as the only entry point.
 */
package com.dradedor.paroleetpriere.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradedor.paroleetpriere.R

class AnciensMensuelsFragmentDirections private constructor() {
    companion object {
        fun actionFragmentAnciensMensuelsToAncienMensuelFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_anciens_mensuels_to_ancienMensuelFragment)
    }
}
