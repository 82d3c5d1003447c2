/*
 * Builds the navigation requests for the three moves out of the subheading screen: to an articles
 * list, to a single article view, and to a liturgies list. Callers use the companion factories,
 * which wrap the arguments in private data classes and return them typed only as NavDirections.
 * Each class supplies a fixed action id from R and, when asked, packs its fields into a new Bundle
 * under string keys that the destination must read back under the same names. Heading, Subheading
 * and Liturgy are written as Parcelable or Serializable depending on which interface the class
 * implements at runtime.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Subheading
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the action classes
 * and the companion factories.
 */
class SubheadingFragmentDirections private constructor() {
  /**
   * Arguments for the move to the articles list; heading and subheading are required, while title
   * and liturgy may be null.
   */
  private data class ActionFragmentSubheadingToArticlesFragment(
    val day: Long,
    val heading: Heading,
    val subheading: Subheading,
    val title: String?,
    val liturgy: Liturgy?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_subheading_to_articlesFragment

    /**
     * The interface checks run on every call and pick how each entity is written, so each cast
     * only runs in the branch whose interface was just confirmed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("day", this.day)
      // Parcelable is tested before Serializable, so a type implementing both is written as
      // Parcelable; a type implementing neither makes getArguments throw instead of returning a
      // bundle.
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
      // putString accepts null, so with no title the "title" key is still present and holds null.
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
        // The nullable cast lets a null liturgy through, so the key is stored with a null value
        // instead of the cast failing.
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

  /**
   * As a data class field, the LongArray takes part in equality by reference, so two instances
   * built from separate arrays holding the same ids are not equal.
   */
  private data class ActionFragmentSubheadingToArticleFragment(
    val articles: LongArray,
    val title: String?,
    val liturgy: Liturgy?,
    val nonSubscriberAccess: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_subheading_to_articleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLongArray("articles", this.articles)
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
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

  private data class ActionFragmentSubheadingToLiturgiesFragment(
    val heading: Heading,
    val subheading: Subheading,
    val liturgies: Array<Liturgy>,
    val day: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_subheading_to_liturgiesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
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
      // Passing Array<Liturgy> straight to putParcelableArray only compiles because Liturgy is
      // Parcelable, so the Liturgy checks in this file always take their Parcelable branch.
      result.putParcelableArray("liturgies", this.liturgies)
      result.putLong("day", this.day)
      return result
    }
  }

  /**
   * Each factory maps its parameters one to one onto the matching private class, in the same
   * order.
   */
  companion object {
    fun actionFragmentSubheadingToArticlesFragment(
      day: Long,
      heading: Heading,
      subheading: Subheading,
      title: String?,
      liturgy: Liturgy?
    ): NavDirections =
        ActionFragmentSubheadingToArticlesFragment(day, heading, subheading, title, liturgy)

    fun actionFragmentSubheadingToArticleFragment(
      articles: LongArray,
      title: String?,
      liturgy: Liturgy?,
      nonSubscriberAccess: Boolean
    ): NavDirections =
        ActionFragmentSubheadingToArticleFragment(articles, title, liturgy, nonSubscriberAccess)

    fun actionFragmentSubheadingToLiturgiesFragment(
      heading: Heading,
      subheading: Subheading,
      liturgies: Array<Liturgy>,
      day: Long
    ): NavDirections = ActionFragmentSubheadingToLiturgiesFragment(heading, subheading, liturgies,
        day)
  }
}
