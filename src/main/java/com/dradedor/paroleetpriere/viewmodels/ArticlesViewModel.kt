/*
 * Prepares an article list and a title for one subheading: init picks a LiveData query, optionally
 * narrowed to a one-day window around selectedDay and to a liturgy. It then builds the title
 * either from that day or from the month of the heading's publication.
 */
package com.dradedor.paroleetpriere.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradedor.bleu122utils.extensions.toCamelCase
import com.dradedor.bleu122utils.utils.toDate
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Month
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databases.repositories.ArticleRepository
import com.dradedor.paroleetpriere.databases.repositories.MonthRepository
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ArticlesViewModel : ViewModel() {

    var title: MutableLiveData<String> = MutableLiveData()
    /**
     * Assigned only in init; reading it first throws UninitializedPropertyAccessException, and a
     * second init replaces the LiveData, so observers must re-subscribe.
     */
    lateinit var articles : LiveData<List<Article>>

    fun init(
        appDatabase: AppDatabase,
        heading: Heading,
        subheading: Subheading,
        selectedDay: Long,
        liturgy: Liturgy?) {
        val articleRepository: ArticleRepository =
            ArticleRepository.getInstance(
                appDatabase.articleDao())
        Log.w("selectedDay", selectedDay.toString())
        // Date range: from 11 hours before to 13 hours after selectedDay
        articles =
            if (selectedDay > 0) {
                if (liturgy != null){
                    // The bounds are 39600000 + 46800000 - 1 = 86399999 ms apart, one millisecond
                    // short of a full day.
                    articleRepository.getLiveArticlesBySubheadingAndDateAndLiturgy(
                        subheading.serverId!!,
                        selectedDay - 39600000,
                        selectedDay + 46800000 - 1,
                        liturgy.liturgyServerId!!,
                    )
                }
                else{
                    // Without a liturgy the same query runs with -1 in the liturgy id slot.
                    articleRepository.getLiveArticlesBySubheadingAndDateAndLiturgy(
                        subheading.serverId!!,
                        selectedDay - 39600000,
                        selectedDay + 46800000 - 1,
                        -1,
                    )
                }
            }
            else {
                // A selectedDay of zero or below drops both the date and the liturgy filters.
                articleRepository.getLiveArticlesBySubheading(
                    subheading.serverId!!
                )
            }

        // Setting value directly means init must run on the main thread.
        title.value =
            if (heading.subheadingsGroupedByDate!!){
                selectedDay.toDate(SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH))
            }
            else {
                // Follows heading.publicationId to a Publication and its monthId to a Month; a
                // null id at either step throws NullPointerException.
                val publicationRepository: PublicationRepository =
                    PublicationRepository.getInstance(
                        appDatabase.publicationDao())
                val currentPublication : Publication = publicationRepository.getPublicationByServerId(
                    heading.publicationId!!
                )

                val monthRepository: MonthRepository =
                    MonthRepository.getInstance(appDatabase.monthDao())
                val currentMonth: Month = monthRepository.getMonthByServerId(currentPublication.monthId!!)

                val calendar: Calendar = Calendar.getInstance()
                calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
                // Month values run from 1 to 12, while Calendar.MONTH runs from 0 to 11.
                calendar.set(Calendar.YEAR, currentMonth.year!!.toInt())
                calendar.set(Calendar.MONTH, currentMonth.value!!.toInt() - 1)
                // Day 2 with the current time of day keeps the instant more than a day inside the
                // month, so a zone shift during formatting cannot show the previous month.
                calendar.set(Calendar.DAY_OF_MONTH, 2)
                calendar.timeInMillis.toDate(SimpleDateFormat("MMMM yyyy", Locale.FRENCH)).toCamelCase()
            }
    }
}
