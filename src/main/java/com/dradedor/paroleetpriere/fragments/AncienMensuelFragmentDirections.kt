/*
 * Builds the NavDirections for the four navigation actions that leave the old monthly screen,
 * pairing each action id with an argument Bundle. The companion functions are the only entry
 * point, and each private data class holds its arguments until getArguments turns them into a
 * Bundle. Heading, Subheading and Liturgy values go in as Parcelable or Serializable, chosen by a
 * runtime check of which interface the class implements, and getArguments throws
 * UnsupportedOperationException when neither applies. The Bundle keys must match the argument
 * names the destinations read.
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
 * The private constructor prevents instances, so callers reach the actions only through the
 * companion.
 */
class AncienMensuelFragmentDirections private constructor() {
  private data class ActionAncienMensuelFragmentToFragmentSubheading(val heading: Heading) :
      NavDirections {
    override fun getActionId(): Int = R.id.action_ancienMensuelFragment_to_fragment_subheading

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a class that implements both interfaces is stored as
      // Parcelable.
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
  }

  /**
   * Data class equality on the LongArray property compares the array reference, so two directions
   * holding equal but distinct arrays are not equal.
   */
  private data class ActionAncienMensuelFragmentToArticleFragment(
    val articles: LongArray,
    val title: String?,
    val liturgy: Liturgy?,
    val nonSubscriberAccess: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ancienMensuelFragment_to_articleFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLongArray("articles", this.articles)
      // A null title is stored as a null value under "title", so the key is still present.
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
        // A null liturgy casts to null and is stored under "liturgy" as null.
        result.putParcelable("liturgy", this.liturgy as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
        result.putSerializable("liturgy", this.liturgy as Serializable?)
      } else {
        throw UnsupportedOperationException(Liturgy::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("nonSubscriberAccess", this.nonSubscriberAccess)
      return result
    }
  }

  /**
   * Carries the day, heading, subheading, title and liturgy arguments, each written under its own
   * key.
   */
  private data class ActionAncienMensuelFragmentToFragmentArticles(
    val day: Long,
    val heading: Heading,
    val subheading: Subheading,
    val title: String?,
    val liturgy: Liturgy?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ancienMensuelFragment_to_fragment_articles

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("day", this.day)
      if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
        result.putParcelable("heading", this.heading as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Heading::class.java)) {
        result.putSerializable("heading", this.heading as Serializable)
      } else {
        throw UnsupportedOperationException(Heading::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Subheading goes through the same Parcelable-then-Serializable check as Heading, and either
      // check can throw independently.
      if (Parcelable::class.java.isAssignableFrom(Subheading::class.java)) {
        result.putParcelable("subheading", this.subheading as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Subheading::class.java)) {
        result.putSerializable("subheading", this.subheading as Serializable)
      } else {
        throw UnsupportedOperationException(Subheading::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
        result.putParcelable("liturgy", this.liturgy as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
        result.putSerializable("liturgy", this.liturgy as Serializable?)
      } else {
        throw UnsupportedOperationException(Liturgy::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, so the home destination receives an empty
     * Bundle.
     */
    fun actionAncienMensuelFragmentToFragmentAccueil(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ancienMensuelFragment_to_fragment_accueil)

    fun actionAncienMensuelFragmentToFragmentSubheading(heading: Heading): NavDirections =
        ActionAncienMensuelFragmentToFragmentSubheading(heading)

    fun actionAncienMensuelFragmentToArticleFragment(
      articles: LongArray,
      title: String?,
      liturgy: Liturgy?,
      nonSubscriberAccess: Boolean
    ): NavDirections = ActionAncienMensuelFragmentToArticleFragment(articles, title, liturgy,
        nonSubscriberAccess)

    fun actionAncienMensuelFragmentToFragmentArticles(
      day: Long,
      heading: Heading,
      subheading: Subheading,
      title: String?,
      liturgy: Liturgy?
    ): NavDirections = ActionAncienMensuelFragmentToFragmentArticles(day, heading, subheading,
        title, liturgy)
  }
}
