/*
 * Builds navigation directions from the liturgies screen to two destinations: an articles list for
 * a day, heading and subheading, and a single article view given an array of article ids. Callers
 * get a NavDirections from the companion factory functions and hand it to a NavController, which
 * reads the action id and the argument Bundle. Each direction is an immutable data class whose
 * getArguments packs its fields under fixed string keys that the destination must read back under
 * the same names. Object arguments are stored as Parcelable or Serializable depending on which
 * interface their class implements, checked at runtime.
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
 * Never instantiated because the constructor is private; it is used only through its companion.
 */
class LiturgiesFragmentDirections private constructor() {
  private data class ActionLiturgiesFragmentToFragmentArticles(
    val day: Long,
    val heading: Heading,
    val subheading: Subheading,
    val title: String?,
    val liturgy: Liturgy?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_liturgiesFragment_to_fragment_articles

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("day", this.day)
      // The test is on the class, not the value, so every call takes the same branch; Parcelable
      // is tried first, so a class implementing both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
        result.putParcelable("heading", this.heading as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Heading::class.java)) {
        result.putSerializable("heading", this.heading as Serializable)
      } else {
        // This is reached only if Heading implements neither interface, and it fails when the
        // Bundle is built at navigation time, not when the direction is created.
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
      // title may be null, in which case the key is still written, holding null.
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
        // The nullable cast lets a null liturgy through, so the key is always present even when no
        // liturgy is given.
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
   * Direction to the single-article destination, carrying the article ids, an optional title and
   * liturgy, and the nonSubscriberAccess flag.
   */
  private data class ActionLiturgiesFragmentToArticleFragment(
    val articles: LongArray,
    val title: String?,
    val liturgy: Liturgy?,
    val nonSubscriberAccess: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_liturgiesFragment_to_articleFragment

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

  companion object {
    /**
     * heading and subheading are required here, while title and liturgy may be null.
     */
    fun actionLiturgiesFragmentToFragmentArticles(
      day: Long,
      heading: Heading,
      subheading: Subheading,
      title: String?,
      liturgy: Liturgy?
    ): NavDirections = ActionLiturgiesFragmentToFragmentArticles(day, heading, subheading, title,
        liturgy)

    fun actionLiturgiesFragmentToArticleFragment(
      articles: LongArray,
      title: String?,
      liturgy: Liturgy?,
      nonSubscriberAccess: Boolean
    ): NavDirections = ActionLiturgiesFragmentToArticleFragment(articles, title, liturgy,
        nonSubscriberAccess)
  }
}
