/*
 * Builds the navigation requests that leave the monthly screen for four destinations. Each
 * companion function wraps its values in a private NavDirections data class that pairs a fixed
 * R.id action with a Bundle. A fresh Bundle is built on every getArguments call. Object arguments
 * go in as Parcelable when their class implements it, else as Serializable, else an exception is
 * thrown. Longs, strings, booleans and long arrays go in directly, and no state is shared between
 * instances.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Subheading
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MensuelFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the interface type, so callers can only hand the result to navigation and cannot
         * read its fields.
         */
        fun actionFragmentMensuelToSubheadingFragment(heading: Heading): NavDirections =
            ActionFragmentMensuelToSubheadingFragment(heading)

        /**
         * No arguments travel with this action, so the library's action-only directions are
         * enough.
         */
        fun actionFragmentMensuelToFragmentAccueil(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_mensuel_to_fragment_accueil)

        /**
         * title and liturgy may be null; day, heading and subheading are required.
         */
        fun actionFragmentMensuelToFragmentArticles(
            day: Long,
            heading: Heading,
            subheading: Subheading,
            title: String?,
            liturgy: Liturgy?
        ): NavDirections = ActionFragmentMensuelToFragmentArticles(
            day,
            heading,
            subheading,
            title,
            liturgy
        )

        /**
         * articles holds record ids; an empty array is passed through unchanged.
         */
        fun actionFragmentMensuelToArticleFragment(
            articles: LongArray,
            title: String?,
            liturgy: Liturgy?,
            nonSubscriberAccess: Boolean
        ): NavDirections = ActionFragmentMensuelToArticleFragment(
            articles,
            title,
            liturgy,
            nonSubscriberAccess
        )
    }

    /**
     * The data class equality compares the wrapped heading.
     */
    private data class ActionFragmentMensuelToSubheadingFragment(
        val heading: Heading
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_mensuel_to_subheadingFragment

        /**
         * The key strings must match the names the destination reads back, or that argument
         * arrives missing.
         */
        override fun getArguments() = Bundle().apply {
            // The check runs on the declared class at runtime each time, so Parcelable wins when
            // Heading implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
                @Suppress("UNCHECKED_CAST")
                putParcelable("heading", this@ActionFragmentMensuelToSubheadingFragment.heading as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Heading::class.java)) {
                putSerializable("heading", this@ActionFragmentMensuelToSubheadingFragment.heading as java.io.Serializable)
            } else {
                // The error is raised only when the arguments are read, not when the directions
                // object is created.
                throw UnsupportedOperationException(Heading::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Carries the full selection path (day, heading and subheading) plus optional display data.
     */
    private data class ActionFragmentMensuelToFragmentArticles(
        val day: Long,
        val heading: Heading,
        val subheading: Subheading,
        val title: String?,
        val liturgy: Liturgy?
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_mensuel_to_fragment_articles

        /**
         * Keys are written in constructor order; order does not matter to Bundle lookup, only the
         * key names do.
         */
        override fun getArguments() = Bundle().apply {
            putLong("day", this@ActionFragmentMensuelToFragmentArticles.day)
            if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
                @Suppress("UNCHECKED_CAST")
                putParcelable("heading", this@ActionFragmentMensuelToFragmentArticles.heading as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Heading::class.java)) {
                putSerializable("heading", this@ActionFragmentMensuelToFragmentArticles.heading as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(Heading::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Subheading::class.java)) {
                @Suppress("UNCHECKED_CAST")
                putParcelable("subheading", this@ActionFragmentMensuelToFragmentArticles.subheading as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Subheading::class.java)) {
                putSerializable("subheading", this@ActionFragmentMensuelToFragmentArticles.subheading as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(Subheading::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null title is stored under its key as a null value.
            putString("title", this@ActionFragmentMensuelToFragmentArticles.title)
            // liturgy is cast to a nullable type, so a null liturgy is stored as a null entry
            // instead of failing the cast.
            if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
                @Suppress("UNCHECKED_CAST")
                putParcelable("liturgy", this@ActionFragmentMensuelToFragmentArticles.liturgy as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
                putSerializable("liturgy", this@ActionFragmentMensuelToFragmentArticles.liturgy as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(Liturgy::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * nonSubscriberAccess is a plain flag passed to the article screen alongside the id list.
     */
    private data class ActionFragmentMensuelToArticleFragment(
        val articles: LongArray,
        val title: String?,
        val liturgy: Liturgy?,
        val nonSubscriberAccess: Boolean
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_mensuel_to_articleFragment

        /**
         * Unlike the other actions, no heading or subheading is sent here, only the article ids
         * and display data.
         */
        override fun getArguments() = Bundle().apply {
            // The array object is put into the Bundle as given.
            putLongArray("articles", this@ActionFragmentMensuelToArticleFragment.articles)
            putString("title", this@ActionFragmentMensuelToArticleFragment.title)
            if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
                @Suppress("UNCHECKED_CAST")
                putParcelable("liturgy", this@ActionFragmentMensuelToArticleFragment.liturgy as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
                putSerializable("liturgy", this@ActionFragmentMensuelToArticleFragment.liturgy as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(Liturgy::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Always written, so the destination sees either true or false under this key.
            putBoolean("nonSubscriberAccess",
                    this@ActionFragmentMensuelToArticleFragment.nonSubscriberAccess)
        }
    }
}
