/*
 * Describes the one navigation action from the articles screen to a single-article screen and
 * packages its four arguments for the navigation library. Callers obtain a NavDirections from the
 * companion factory. A navigation controller then reads getActionId and getArguments to perform
 * the move.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion factory.
 */
class ArticlesFragmentDirections private constructor() {
    private data class ActionFragmentArticlesToArticleFragment(
        val articles: LongArray,
        val title: String?,
        val liturgy: Liturgy?,
        val nonSubscriberAccess: Boolean
    ) : NavDirections {
        /**
         * Resource id of the action; the navigation graph must define it for navigation to
         * resolve.
         */
        override fun getActionId(): Int = R.id.action_fragment_articles_to_articleFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // These keys must match the argument names the destination reads back.
            result.putLongArray("articles", this.articles)
            result.putString("title", this.title)
            if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
                result.putParcelable("liturgy", this.liturgy as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
                result.putSerializable("liturgy", this.liturgy as Serializable?)
            } else {
                throw UnsupportedOperationException(Liturgy::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("nonSubscriberAccess", this.nonSubscriberAccess)
            return result
        }
    }

    companion object {
        /**
         * Returns the private implementation typed as NavDirections, so callers see only the
         * interface.
         */
        fun actionFragmentArticlesToArticleFragment(
            articles: LongArray,
            title: String?,
            liturgy: Liturgy?,
            nonSubscriberAccess: Boolean
        ): NavDirections =
            ActionFragmentArticlesToArticleFragment(articles, title, liturgy, nonSubscriberAccess)
    }
}
