/*
 * Builds NavDirections for the three navigation actions that leave the article screen, pairing
 * each action id with its argument Bundle. Only the login action carries an argument, the
 * fromAbonnement flag, which is wrapped in a private data class. The other two actions use
 * ActionOnlyNavDirections and so pass an empty argument set.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradedor.paroleetpriere.R

/**
 * The private constructor leaves the companion factory functions as the only way to get these
 * directions.
 */
class ArticleFragmentDirections private constructor() {
    private data class ActionArticleFragmentToActivityLogin(val fromAbonnement:
            Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.action_articleFragment_to_activity_login

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("fromAbonnement", this.fromAbonnement)
            return result
        }
    }

    companion object {
        fun actionArticleFragmentToActivityLogin(fromAbonnement: Boolean): NavDirections =
                ActionArticleFragmentToActivityLogin(fromAbonnement)

        fun actionArticleFragmentToActivityActivateAccount(): NavDirections =
                ActionOnlyNavDirections(R.id.action_articleFragment_to_activity_activate_account)

        fun actionArticleFragmentToActivitySubscribe(): NavDirections =
                ActionOnlyNavDirections(R.id.action_articleFragment_to_activity_subscribe)
    }
}
