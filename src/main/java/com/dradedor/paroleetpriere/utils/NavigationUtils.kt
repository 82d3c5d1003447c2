/*
 * Builds the navigation action that opens a subheading's articles. It leads either to a reader
 * screen given a fixed array of article ids, or to an article-list screen. Five public entry
 * points differ only in the origin label they pass to one private routine. That routine queries
 * the Room-backed repositories for articles, derives a French date or month title, and picks the
 * generated direction class for that origin. Articles are fetched in a date window when there is
 * no heading or the heading groups subheadings by date, and by subheading alone otherwise.
 */
package com.dradedor.paroleetpriere.utils

import android.content.Context

import androidx.navigation.NavDirections

import com.dradedor.bleu122utils.extensions.toCamelCase
import com.dradedor.bleu122utils.utils.toDate
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databases.repositories.ArticleRepository
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository
import com.dradedor.paroleetpriere.fragments.AccueilFragmentDirections
import com.dradedor.paroleetpriere.fragments.AncienMensuelFragmentDirections
import com.dradedor.paroleetpriere.fragments.LiturgiesFragmentDirections
import com.dradedor.paroleetpriere.fragments.MensuelFragmentDirections
import com.dradedor.paroleetpriere.fragments.SubheadingFragmentDirections

import java.text.SimpleDateFormat
import java.util.Locale

object NavigationUtils {

    /**
     * Called from the subheading screen, whose reader title is the computed date or month title.
     */
    fun manageSubheadingNavigation(
        context: Context,
        heading: Heading?,
        subheading: Subheading,
        liturgies: ArrayList<Liturgy>?,
        selectedDay: Long?,
    ): NavDirections {
        return manageNavigation(context, heading, subheading, liturgies, selectedDay, origin = "Subheading")
    }

    /**
     * Used from the monthly screen, whose directions carry the title derived from the heading's
     * grouping rule.
     */
    fun manageHeadingNavigation(
        context: Context,
        heading: Heading?,
        subheading: Subheading,
        liturgies: ArrayList<Liturgy>?,
        selectedDay: Long?,
    ): NavDirections {
        return manageNavigation(context, heading, subheading, liturgies, selectedDay, origin = "Mensuel")
    }

    /**
     * The older-issue screen shares the monthly title rule but has its own generated direction
     * class.
     */
    fun manageOldHeadingNavigation(
        context: Context,
        heading: Heading?,
        subheading: Subheading,
        liturgies: ArrayList<Liturgy>?,
        selectedDay: Long?,
    ): NavDirections {
        return manageNavigation(context, heading, subheading, liturgies, selectedDay, origin = "OldMensuel")
    }

    /**
     * From the home screen the reader title is always the selected day, never the publication
     * month.
     */
    fun manageHomeNavigation(
        context: Context,
        heading: Heading?,
        subheading: Subheading,
        liturgies: ArrayList<Liturgy>?,
        selectedDay: Long?,
    ): NavDirections {
        return manageNavigation(context, heading, subheading, liturgies, selectedDay, origin = "Home")
    }

    /**
     * As with home, the liturgies screen titles the reader with the selected day rather than the
     * computed title.
     */
    fun manageLiturgiesNavigation(
        context: Context,
        heading: Heading?,
        subheading: Subheading,
        liturgies: ArrayList<Liturgy>?,
        selectedDay: Long?,
    ): NavDirections {
        return manageNavigation(context, heading, subheading, liturgies, selectedDay, origin = "Liturgies")
    }

    /**
     * Every public wrapper lands here, and each passes one of the five labels matched by the when
     * expressions below.
     */
    private fun manageNavigation(
        context: Context,
        heading: Heading?,
        subheading: Subheading,
        liturgies: ArrayList<Liturgy>?,
        selectedDay: Long?,
        origin: String,
    ): NavDirections {
        // Stays 0 when articles are fetched by subheading alone, and that 0 is the day the list
        // directions then receive.
        var day: Long = 0
        val articles: ArrayList<Article> = arrayListOf()

        // A missing heading and a date-grouped heading both take the dated path, which needs a
        // non-null selectedDay.
        if (heading == null || heading.subheadingsGroupedByDate!!) {
            day = selectedDay!!

            // Articles dated from 11 hours before to 13 hours after the selected day
            articles.addAll(ArticleRepository.getInstance(AppDatabase.getInstance(context).articleDao()).getArticlesBySubheadingAndDate(
                subheading.serverId!!,
                selectedDay - 11 * 60 * 60 * 1000,
                selectedDay + 13 * 60 * 60 * 1000 - 1
            ))

            // Each liturgy appends its own dated results after the plain dated results, so article
            // order follows query order. For selectedDay 86,400,000 the window runs from
            // 46,800,000 to 133,199,999; the minus one stops it a millisecond short of the 13-hour
            // mark.
            liturgies?.forEach { liturgy ->
                articles.addAll(ArticleRepository.getInstance(AppDatabase.getInstance(context).articleDao()).getArticlesBySubheadingAndDateAndLiturgy(
                    subheading.serverId!!,
                    selectedDay - 11 * 60 * 60 * 1000,
                    selectedDay + 13 * 60 * 60 * 1000 - 1,
                    liturgy.liturgyServerId!!
                ))
            }
        } else {
            articles.addAll(ArticleRepository.getInstance(AppDatabase.getInstance(context).articleDao()).getArticlesBySubheading(subheading.serverId!!))
        }

        // Only the first liturgy is forwarded, and only when the subheading groups its articles;
        // otherwise the screen receives null.
        val liturgy = if (subheading.articlesGrouped && liturgies != null) liturgies[0] else null

        // For example, one matching article opens the reader with a one-element id array. Three
        // articles under a non-grouped subheading open the list screen instead. Zero articles
        // under a grouped subheading still open the reader, with an empty array.
        val direction: NavDirections? = if (articles.size == 1 || subheading.articlesGrouped) {
            // Ids keep the fetch order, which is the order the reader receives.
            val articleIds = LongArray(articles.size)
            articles.forEachIndexed { index, article ->
                articleIds[index] = article.id!!
            }

            // The title is the full French date for date-grouped headings (or none), and otherwise
            // the camel-cased publication month.
            val title = if (heading == null || heading.subheadingsGroupedByDate!!) {
                // The day, full French month name and year, matching the dated fetch above.
                val format = SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH)
                selectedDay!!.toDate(format)
            } else {
                val format = SimpleDateFormat("MMMM yyyy", Locale.FRENCH)
                // Looks up the heading's publication, takes its month, formats it as French month
                // and year, and camel-cases the result.
                DateUtils.getPublicationMonth(
                    AppDatabase.getInstance(context),
                    PublicationRepository.getInstance(AppDatabase.getInstance(context).publicationDao())
                        .getPublicationByServerId(heading!!.publicationId!!)
                ).toDate(format).toCamelCase()
            }

            // Home and Liturgies label the reader with the day formatted as a date instead of the
            // computed title.
            when(origin) {
                "Home" -> AccueilFragmentDirections.actionFragmentAccueilToArticleFragment(articleIds, day.toDate(SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH)), liturgy, subheading.nonSubscriberAccess)
                "Mensuel" -> MensuelFragmentDirections.actionFragmentMensuelToArticleFragment(articleIds, title, liturgy, subheading.nonSubscriberAccess)
                "OldMensuel" -> AncienMensuelFragmentDirections.actionAncienMensuelFragmentToArticleFragment(articleIds, title, liturgy, subheading.nonSubscriberAccess)
                "Liturgies" -> LiturgiesFragmentDirections.actionLiturgiesFragmentToArticleFragment(articleIds, day.toDate(SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH)), liturgy, subheading.nonSubscriberAccess)
                "Subheading" -> SubheadingFragmentDirections.actionFragmentSubheadingToArticleFragment(articleIds, title, liturgy, subheading.nonSubscriberAccess)
                else -> null
            }
        } else {
            // The list screen always gets the publication-month title, so this branch needs a
            // heading with a publicationId.
            val format = SimpleDateFormat("MMMM yyyy", Locale.FRENCH)
            val title = DateUtils.getPublicationMonth(
                AppDatabase.getInstance(context),
                PublicationRepository.getInstance(AppDatabase.getInstance(context).publicationDao())
                    .getPublicationByServerId(heading?.publicationId!!)
            ).toDate(format).toCamelCase()

            // Home and Liturgies pass the first liturgy regardless of grouping, while the other
            // origins pass the possibly null grouped liturgy.
            when (origin) {
                "Home" -> AccueilFragmentDirections.actionFragmentAccueilToFragmentArticles(day, heading, subheading, title, liturgies!![0])
                "Mensuel" -> MensuelFragmentDirections.actionFragmentMensuelToFragmentArticles(day, heading, subheading, title, liturgy)
                "OldMensuel" -> AncienMensuelFragmentDirections.actionAncienMensuelFragmentToFragmentArticles(day, heading, subheading, title, liturgy)
                "Liturgies" -> LiturgiesFragmentDirections.actionLiturgiesFragmentToFragmentArticles(day, heading, subheading, title, liturgies!![0])
                "Subheading" -> SubheadingFragmentDirections.actionFragmentSubheadingToArticlesFragment(day, heading, subheading, title, liturgy)
                else -> null
            }
        }

        // Only an origin label missing from both when expressions yields null and reaches this
        // exception.
        return direction ?: throw UninitializedPropertyAccessException("lateinit property direction has not been initialized")
    }

}
