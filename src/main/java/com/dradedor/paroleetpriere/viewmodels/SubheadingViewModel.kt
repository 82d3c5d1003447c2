/*
 * Backs a screen that lists the subheadings of one heading in its publication, keeping only those
 * that have articles. init looks up the publication and its month, pins the shared calendar to
 * noon on the first of that month, and for date-grouped headings loads the day's liturgies before
 * filtering the subheadings. nextDay, previousDay and setSelectedDay move the calendar, then call
 * selectDay and then loadSubheadings, because the filter reads the liturgies list that selectDay
 * fills. A click sets one of two LiveData flags, so the screen goes either to liturgies or to
 * articles.
 */
package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import com.dradedor.bleu122utils.extensions.toCamelCase
import com.dradedor.bleu122utils.utils.toDate
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databases.repositories.ArticleRepository
import com.dradedor.paroleetpriere.databases.repositories.LiturgyRepository
import com.dradedor.paroleetpriere.databases.repositories.MonthRepository
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository
import com.dradedor.paroleetpriere.databases.repositories.SubheadingRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SubheadingViewModel : ViewModel(), ManageCalendarViewModel {

    /**
     * Zero-based Calendar month, or -1 before the first init. init only sets up the calendar while
     * it is -1, so a repeated init keeps the day already selected.
     */
    private var currentMonth = -1
    var subheadings = MutableLiveData<List<Subheading>>()
    var showCalendar = MutableLiveData<Boolean>()
    var showDialog = MutableLiveData<Boolean>()
    var liturgy = MutableLiveData<String>()
    var currentDay = MutableLiveData<String>()
    var selectedDay = MutableLiveData<Long>()
    var liturgyColor = MutableLiveData<String?>()
    var title = MutableLiveData<String>()
    override var calendar: Calendar = Calendar.getInstance()
    private lateinit var publication: Publication
    lateinit var heading: Heading
    var selectedSubheading: Subheading? = null
    var direction = MutableLiveData<NavDirections>()
    var navigateToLiturgies = MutableLiveData<Boolean>()
    var navigateToArticles = MutableLiveData<Boolean>()
    private lateinit var subheadingRepository: SubheadingRepository
    private lateinit var articleRepository: ArticleRepository
    private lateinit var publicationRepository: PublicationRepository
    private lateinit var liturgyRepository: LiturgyRepository
    private lateinit var monthRepository: MonthRepository
    /**
     * Subheadings that had articles for more than one of the day's liturgies in the last load.
     * Each loadSubheadings rebuilds it, and manageSubheadingClick reads it.
     */
    private val specialSubheadings = ArrayList<Subheading>()

    val liturgies = ArrayList<Liturgy>()

    fun init(appDatabase: AppDatabase, heading: Heading) {

        this.heading = heading
        this.publicationRepository = PublicationRepository.getInstance(appDatabase.publicationDao())
        this.articleRepository = ArticleRepository.getInstance(appDatabase.articleDao())
        this.publication = publicationRepository.getPublicationByServerId(heading.publicationId!!)
        this.monthRepository = MonthRepository.getInstance(appDatabase.monthDao())
        val publicationMonth = monthRepository.getMonthByServerId(publication.monthId!!)
        if (currentMonth == -1) {
            calendar = Calendar.getInstance()
            // The stored month value is one-based but Calendar.MONTH is zero-based, so a value of
            // 3 becomes 2 (March).
            currentMonth = publicationMonth.value!!.toInt() - 1
            calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
            calendar.set(Calendar.YEAR, publicationMonth.year!!.toInt())
            calendar.set(Calendar.MONTH, currentMonth)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // Noon is the anchor that the article window in loadSubheadings is measured from.
            calendar.set(Calendar.HOUR_OF_DAY, 12)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }
        title.value = calendar.timeInMillis.toDate(SimpleDateFormat("MMMM yyyy", Locale.FRENCH))
            .toCamelCase()
        subheadingRepository = SubheadingRepository.getInstance(appDatabase.subheadingDao())
        liturgyRepository = LiturgyRepository.getInstance(appDatabase.liturgyDao())
        // selectDay must run before loadSubheadings, because the date filter loops over the
        // liturgies it loads.
        if (heading.subheadingsGroupedByDate!!) {
            selectDay()
        } else {
            showCalendar.value = false
        }
        loadSubheadings()
        showDialog.value = false

    }

    /**
     * For ungrouped headings, any article of the subheading counts. For grouped ones, only
     * articles in the selected day's window count, whether fetched per liturgy or without a
     * liturgy.
     */
    private fun loadSubheadings() {
        val subheadings = subheadingRepository.getSubheadingsByHeadingAndPublication(
            heading.headingServerId!!,
            heading.publicationId!!
        )
        val result = ArrayList<Subheading>()
        specialSubheadings.clear()
        for (subheading in subheadings) {
            val articles = ArrayList<Article>()
            if (!heading.subheadingsGroupedByDate!!) {
                val subheadingArticles = articleRepository.getArticlesBySubheading(subheading.serverId!!)
                articles.addAll(subheadingArticles)
            } else {
                var totalLiturgies = 0
                // Articles are looked up from 11 h before to 13 h after the selected day's noon
                liturgies.forEach({
                    // With the calendar at noon Paris time, the window runs from 01:00 that day to
                    // 00:59:59.999 the next day. The "- 1" ends it 1 ms before the next day's
                    // window begins.
                    val liturgyArticles = articleRepository.getArticlesBySubheadingAndDateAndLiturgy(
                        subheading.serverId!!,
                        calendar.timeInMillis - 11 * 3600000,
                        calendar.timeInMillis + 13 * 3600000 - 1,
                        it.liturgyServerId!!
                    )
                    if (!liturgyArticles.isEmpty()) {
                        totalLiturgies++
                        articles.addAll(liturgyArticles)
                    }
                })
                val dayArticles = articleRepository.getArticlesBySubheadingAndDate(
                    subheading.serverId!!,
                    calendar.timeInMillis - 11 * 3600000,
                    calendar.timeInMillis + 13 * 3600000 - 1
                )
                articles.addAll(dayArticles)
                // totalLiturgies counts only the liturgies that returned articles. Two or more
                // such liturgies mark the subheading special, so a click on it leads to the
                // liturgy choice.
                if (totalLiturgies > 1) {
                    specialSubheadings.add(subheading)
                }
            }

            if (!articles.isEmpty()) {
                result.add(subheading)
            }
        }

        this.subheadings.value = result
    }

    /**
     * Publishes the calendar's day and reloads that day's liturgies for the publication month. The
     * first liturgy's title and colour are shown, or an empty title and a null colour when there
     * is none.
     */
    private fun selectDay() {
        this.selectedDay.value = calendar.timeInMillis
        this.currentDay.value =
            calendar.timeInMillis.toDate(SimpleDateFormat("E dd MMM yyyy", Locale.FRENCH))
        liturgies.clear()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val currentLiturgies = liturgyRepository.getLiturgiesByDayAndMonth(
            day,
            publication.monthId!!
        )
        liturgies.addAll(currentLiturgies)
        if (!liturgies.isEmpty()) {
            this.liturgy.value = liturgies[0].title
            this.liturgyColor.value = liturgies[0].color
        } else {
            this.liturgy.value = ""
            this.liturgyColor.value = null
        }
        showCalendar.value = true
    }

    fun nextDay() {
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        // Stepping stays inside the publication month. On the last day, the added day lands in the
        // next month and is undone, so the day stays the same but is still reselected and
        // reloaded.
        if (calendar.get(Calendar.MONTH) != currentMonth) {
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        selectDay()
        loadSubheadings()
    }

    fun previousDay() {
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        // On the first day the step back is undone in the same way.
        if (calendar.get(Calendar.MONTH) != currentMonth) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        selectDay()
        loadSubheadings()
    }

    override fun nextMonth() {
    }

    override fun previousMonth() {
    }

    override fun setSelectedDay(day: Int) {
        // Only the day of month changes, so the year, month and noon time set in init are kept.
        calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
        calendar.set(Calendar.DAY_OF_MONTH, day)
        this.selectDay()
        this.loadSubheadings()
    }

    override val selectedMonth: Int
        get() = currentMonth

    override val month: MutableLiveData<String>
        get() = title

    override fun manageSubheadingClick(subheading: Subheading) {
        selectedSubheading = subheading
        // Subheadings marked special in the last load go to liturgies and every other one goes to
        // articles. The clicked one stays in selectedSubheading.
        if (specialSubheadings.contains(subheading)) {
            navigateToLiturgies.value = true
        } else {
            navigateToArticles.value = true
        }
    }

}
