/*
 * Builds the navigation directions used to leave the home screen: each companion function returns
 * a NavDirections that pairs an action id from R.id with a Bundle of arguments. Actions without
 * arguments use ActionOnlyNavDirections, while the three with arguments are private data classes
 * whose getArguments packs their fields under fixed string keys. Heading, Subheading and Liturgy
 * are stored as Parcelable or Serializable, depending on which interface their class implements at
 * runtime. The Bundle is built only when getArguments is called, so an unsupported type throws
 * UnsupportedOperationException then, not when the directions are created.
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
 * The private constructor means no instance is ever made; callers use only the companion
 * functions.
 */
class AccueilFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal day, heading, subheading, title and liturgy
   * compare equal.
   */
  private data class ActionFragmentAccueilToFragmentArticles(
    val day: Long,
    val heading: Heading,
    val subheading: Subheading,
    val title: String?,
    val liturgy: Liturgy?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_accueil_to_fragment_articles

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each key string must match the name the destination reads its argument under.
      result.putLong("day", this.day)
      // Parcelable is checked first, so a class implementing both interfaces is always stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
        result.putParcelable("heading", this.heading as Parcelable)
      }
      else if(Serializable::class.java.isAssignableFrom(Heading::class.java)) {
        result.putSerializable("heading", this.heading as Serializable)
      }
      else {
        throw UnsupportedOperationException(Heading::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Subheading::class.java)) {
        result.putParcelable("subheading", this.subheading as Parcelable)
      }
      else if(Serializable::class.java.isAssignableFrom(Subheading::class.java)) {
        result.putSerializable("subheading", this.subheading as Serializable)
      }
      else {
        throw UnsupportedOperationException(Subheading::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null title is stored as a null entry under "title", not left out.
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
        // The cast is to a nullable Parcelable, so a null liturgy passes through as a null entry
        // instead of failing.
        result.putParcelable("liturgy", this.liturgy as Parcelable?)
      }
      else if(Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
        result.putSerializable("liturgy", this.liturgy as Serializable?)
      }
      else {
        throw UnsupportedOperationException(Liturgy::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries a list of article ids, an optional title and liturgy, and an access flag to the
   * article screen.
   */
  private data class ActionFragmentAccueilToArticleFragment(
    val articles: LongArray,
    val title: String?,
    val liturgy: Liturgy?,
    val nonSubscriberAccess: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_accueil_to_articleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The LongArray is put into the Bundle by reference as the "articles" entry.
      result.putLongArray("articles", this.articles)
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Liturgy::class.java)) {
        result.putParcelable("liturgy", this.liturgy as Parcelable?)
      }
      else if(Serializable::class.java.isAssignableFrom(Liturgy::class.java)) {
        result.putSerializable("liturgy", this.liturgy as Serializable?)
      }
      else {
        throw UnsupportedOperationException(Liturgy::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is always written, so the destination always finds a value under
      // "nonSubscriberAccess".
      result.putBoolean("nonSubscriberAccess", this.nonSubscriberAccess)
      return result
    }
  }

  /**
   * Carries a heading, a subheading, a liturgy array and a day to the liturgies screen.
   */
  private data class ActionFragmentAccueilToLiturgiesFragment(
    val heading: Heading,
    val subheading: Subheading,
    val liturgies: Array<Liturgy>,
    val day: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_accueil_to_liturgiesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Heading::class.java)) {
        result.putParcelable("heading", this.heading as Parcelable)
      }
      else if(Serializable::class.java.isAssignableFrom(Heading::class.java)) {
        result.putSerializable("heading", this.heading as Serializable)
      }
      else {
        throw UnsupportedOperationException(Heading::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Subheading::class.java)) {
        result.putParcelable("subheading", this.subheading as Parcelable)
      }
      else if(Serializable::class.java.isAssignableFrom(Subheading::class.java)) {
        result.putSerializable("subheading", this.subheading as Serializable)
      }
      else {
        throw UnsupportedOperationException(Subheading::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the single values above, the liturgies array has no Serializable branch and is put
      // in only as a Parcelable array.
      result.putParcelableArray("liturgies", this.liturgies as Array<Parcelable>)
      result.putLong("day", this.day)
      return result
    }
  }

  companion object {
    /**
     * No arguments travel with this action, so only its action id is given.
     */
    fun actionFragmentAccueilToFragmentMensuel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_accueil_to_fragment_mensuel)

    /**
     * Returns the private class typed as NavDirections, so callers see only the action id and
     * argument Bundle.
     */
    fun actionFragmentAccueilToFragmentArticles(
      day: Long,
      heading: Heading,
      subheading: Subheading,
      title: String?,
      liturgy: Liturgy?
    ): NavDirections = ActionFragmentAccueilToFragmentArticles(day, heading, subheading, title,
        liturgy)

    fun actionFragmentAccueilToArticleFragment(
      articles: LongArray,
      title: String?,
      liturgy: Liturgy?,
      nonSubscriberAccess: Boolean
    ): NavDirections = ActionFragmentAccueilToArticleFragment(articles, title, liturgy,
        nonSubscriberAccess)

    /**
     * Like the monthly action, this one carries no arguments.
     */
    fun actionFragmentAccueilToAncienMensuelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_accueil_to_ancienMensuelFragment)

    /**
     * Parameters keep the same order as the constructor, with day last, unlike the articles
     * action, where day comes first.
     */
    fun actionFragmentAccueilToLiturgiesFragment(
      heading: Heading,
      subheading: Subheading,
      liturgies: Array<Liturgy>,
      day: Long
    ): NavDirections = ActionFragmentAccueilToLiturgiesFragment(heading, subheading, liturgies, day)
  }
}
