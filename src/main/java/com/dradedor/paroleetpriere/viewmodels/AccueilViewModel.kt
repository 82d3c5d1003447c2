/*
 * Drives a home screen that shows one day of a monthly publication: the day's liturgies and the
 * subheadings that have articles on that day. These are exposed through LiveData for the view to
 * observe. init must run first, because it creates every repository and picks the starting day and
 * publication from the GlobalVars singleton. Day and month navigation move the shared calendar,
 * and selectDay reloads liturgies before getSubheadings queries articles for each liturgy. The
 * selected publication and day are written back to GlobalVars, while tempCalendar keeps the last
 * displayed day so navigation can tell when the month changed.
 */
package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradedor.bleu122utils.extensions.toCamelCase
import com.dradedor.bleu122utils.utils.DateUtils
import com.dradedor.bleu122utils.utils.toDate
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databases.repositories.ArticleRepository
import com.dradedor.paroleetpriere.databases.repositories.HeadingRepository
import com.dradedor.paroleetpriere.databases.repositories.LiturgyRepository
import com.dradedor.paroleetpriere.databases.repositories.MonthRepository
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository
import com.dradedor.paroleetpriere.databases.repositories.SubheadingRepository
import com.dradedor.paroleetpriere.utils.GlobalVars
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.cancel

class AccueilViewModel : ViewModel(), ManageCalendarViewModel {

    private lateinit var subheadingRepository: SubheadingRepository
    private lateinit var liturgyRepository: LiturgyRepository
    private lateinit var publicationRepository: PublicationRepository
    private lateinit var headingRepository: HeadingRepository
    private lateinit var articleRepository: ArticleRepository
    private lateinit var monthRepository: MonthRepository

    /**
     * Position of the selected publication in publications; month navigation moves it by one, and
     * the arrow flags compare it with 0 and with the last index.
     */
    private var currentPublicationIndex = 0
    /**
     * Filled by init from the repository; nextMonth and previousMonth step through it by index, so
     * its order is the order in which months are browsed.
     */
    var publications: ArrayList<Publication>? = null

    var selectedSubheading: Subheading? = null

    /**
     * Holds only subheadings with at least one article in the selected day's window, rebuilt on
     * each getSubheadings call.
     */
    var subheadings = MutableLiveData<ArrayList<Subheading>>()
    var homeHeading : MutableLiveData<Heading> = MutableLiveData()
    override var month : MutableLiveData<String> = MutableLiveData()
        private set
    var liturgyString: MutableLiveData<String> = MutableLiveData()
    var liturgyColor: MutableLiveData<String> = MutableLiveData()
    var currentDay: MutableLiveData<String> = MutableLiveData()
    var navigateToLiturgies = MutableLiveData<Boolean>()
    var navigateToArticles = MutableLiveData<Boolean>()

    var arrowNextMonthVisibility = MutableLiveData<Boolean>()
    var arrowPreviousMonthVisibility = MutableLiveData<Boolean>()
    var arrowNextDayVisibility = MutableLiveData<Boolean>()
    var arrowPreviousDayVisibility = MutableLiveData<Boolean>()

    var liturgy : MutableLiveData<Liturgy> = MutableLiveData()

    /**
     * The selected day; its time of day is the anchor that getSubheadings builds its article
     * window around.
     */
    override var calendar = Calendar.getInstance(Locale.FRENCH)
        private set
    /**
     * Zero-based like Calendar.MONTH, so March is 2.
     */
    override var selectedMonth = calendar.get(Calendar.MONTH)
        private set
    /**
     * Subheadings that have articles under more than one of the day's liturgies;
     * manageSubheadingClick sends these to the liturgies screen.
     */
    private val specialSubheadings = ArrayList<Subheading>()
    /**
     * Copy of the last day shown by selectDay; nextDay, previousDay and setSelectedDay compare its
     * month with calendar to detect a month change, and resetCalendar restores calendar from it.
     */
    private var tempCalendar = Calendar.getInstance(Locale.FRENCH)
    /**
     * Liturgies of the selected day; getSubheadings iterates them, so selectDay fills them before
     * querying articles.
     */
    val liturgies = ArrayList<Liturgy>()


    /**
     * Must be called before any other method, since the repositories are lateinit and every later
     * method uses them.
     */
    fun init(appDatabase: AppDatabase){
        liturgies.clear()
        subheadingRepository= SubheadingRepository.getInstance(appDatabase.subheadingDao())
        liturgyRepository =
            LiturgyRepository.getInstance(appDatabase.liturgyDao())
        publicationRepository =
            PublicationRepository.getInstance(appDatabase.publicationDao())
        headingRepository =
            HeadingRepository.getInstance(appDatabase.headingDao())
        articleRepository =
            ArticleRepository.getInstance(appDatabase.articleDao())
        monthRepository =
            MonthRepository.getInstance(appDatabase.monthDao())

        // Noon in Paris time anchors the getSubheadings window; if the branches below copy
        // currentCalendar, its stored time replaces this one.
        calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
        calendar.set(Calendar.HOUR_OF_DAY, 12)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        publications = publicationRepository.getAllPublications() as ArrayList<Publication>

        if (GlobalVars.getInstance().selectedPublication != null){
            // A zero time in GlobalVars puts the calendar on day 1 of the selected publication's
            // month; otherwise the stored day is reused and the publication is looked up from it.
            if (GlobalVars.getInstance().currentCalendar.timeInMillis == 0L){
                setCalendarForPublication(GlobalVars.getInstance().selectedPublication!!)
            }else{
                // Get Selected or current date set in Global var
                calendar.timeInMillis = GlobalVars.getInstance().currentCalendar.timeInMillis
                selectedMonth = calendar[Calendar.MONTH]
                // Calendar.MONTH is zero-based while the lookup takes 1 to 12, so a June date
                // looks up month 6.
                GlobalVars.getInstance().selectedPublication = publicationRepository.getPublicationByMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
            }

        }else{
            // Get Current month
            calendar.timeInMillis = GlobalVars.getInstance().currentCalendar.timeInMillis
            selectedMonth = calendar[Calendar.MONTH]
            GlobalVars.getInstance().selectedPublication = publicationRepository.getPublicationByMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
        }

        if (GlobalVars.getInstance().selectedPublication != null){

            // indexOf relies on Publication equality to find the stored publication in the freshly
            // loaded list.
            currentPublicationIndex = publications!!.indexOf(GlobalVars.getInstance().selectedPublication)

            manageHomeHeading()

            arrowNextMonthVisibility.value = true
            arrowPreviousMonthVisibility.value = true

            if (currentPublicationIndex == 0) {
                arrowPreviousMonthVisibility.value = false
            }

            // With a single publication, index 0 is also the last, so both month arrows end
            // hidden.
            if (currentPublicationIndex >= publications!!.size - 1) {
                arrowNextMonthVisibility.value = false
            }
        }
    }

    private fun getSubheadings(headingServerId: Long = -1, publicationServerId: Long = -1){
        // A publication without a home heading (0 or less) lists no subheadings, on every day.
        val subheadings = if (headingServerId > 0) subheadingRepository.getSubheadingsByHeadingAndPublication(headingServerId, publicationServerId) else emptyList()

        val tempSubheadings = ArrayList<Subheading>()
        specialSubheadings.clear()

        for (subheading in subheadings){
            var isEmpty = false
            val tempArticles = ArrayList<Article>()

            var count = 0
            for (liturgy in liturgies){
                // The window runs from 11 hours before calendar's time to 1 ms short of 13 hours
                // after it, 24 hours in all; from noon it spans 01:00 of the day to 00:59:59.999
                // of the next.
                val articles = articleRepository.getArticlesBySubheadingAndDateAndLiturgy(subheading.serverId!!, calendar.timeInMillis - 11 * 60 * 60 * 1000, calendar.timeInMillis + 13 * 60 * 60 * 1000 - 1, liturgy.liturgyServerId!!)
                // isEmpty only reflects the liturgy just queried; count tallies how many liturgies
                // returned articles.
                isEmpty = articles.isEmpty()
                if (!isEmpty) {
                    count++
                    tempArticles.addAll(articles)
                }
            }

            // Articles of subheadings without litugies (point de voue etc.)
            val articles = articleRepository.getArticlesBySubheadingAndDate(subheading.serverId!!, calendar.timeInMillis - 11 * 60 * 60 * 1000, calendar.timeInMillis + 13 * 60 * 60 * 1000 - 1)
            tempArticles.addAll(articles)

            // Two liturgies that each have an article give count 2 and mark the subheading
            // special; one liturgy, or articles only without a liturgy, does not.
            if (count > 1){
                specialSubheadings.add(subheading)
            }

            // A subheading without articles, whether under a liturgy or outside one, is left out
            // of the list.
            if (tempArticles.isNotEmpty()) {
                tempSubheadings.add(subheading)
            }
        }

        this.subheadings.value = tempSubheadings
    }

    private fun manageHomeHeading() {
        // The !! throws on a null homeHeading; a value of 0 or less clears the heading, and the
        // default -1 arguments leave the subheadings empty.
        if (GlobalVars.getInstance().selectedPublication?.homeHeading!! > 0) {
            homeHeading.value = headingRepository.getHeadingByHeadingServerId(GlobalVars.getInstance().selectedPublication!!.homeHeading!!)
            // selectDay reloads liturgies for the current day, and getSubheadings iterates them.
            selectDay()
            getSubheadings(GlobalVars.getInstance().selectedPublication!!.homeHeading!!, GlobalVars.getInstance().selectedPublication!!.serverId!!)
        } else {
            homeHeading.value = null
            selectDay()
            getSubheadings()
        }
    }

    /**
     * Loads everything for the day in calendar under the selected publication, then hides a day
     * arrow only at the outer edges of the publications list.
     */
    private fun selectDay(){
        arrowPreviousDayVisibility.value = true
        arrowNextDayVisibility.value = true

        // Get Liturgies
        liturgies.clear()
        // Liturgies are matched by day of month and the publication's monthId, so the month and
        // year come from the publication rather than from calendar.
        liturgies.addAll(liturgyRepository.getLiturgiesByDayAndMonth(calendar[Calendar.DAY_OF_MONTH], GlobalVars.getInstance().selectedPublication!!.monthId!!))

        if (liturgies.isNotEmpty()){
            // Only the first liturgy supplies the day's title and colour; a day without liturgies
            // shows an empty title and a null colour.
            liturgy.value = liturgies[0]
            liturgyString.value = liturgy.value!!.title
            liturgyColor.value = liturgy.value!!.color
        }else{
            liturgyString.value = ""
            liturgyColor.value = null
        }

        currentDay.value = toDate(calendar.timeInMillis, SimpleDateFormat("E dd MMM yyyy", Locale.FRENCH))
        month.value = toDate(calendar.timeInMillis, DateUtils.MMMM_YYYY).toCamelCase()


        // From here on tempCalendar marks this day as the one on screen, which later month
        // comparisons rely on.
        tempCalendar.timeInMillis = calendar.timeInMillis

        // Get Readings of current day
        getSubheadings(GlobalVars.getInstance().selectedPublication!!.homeHeading!!, GlobalVars.getInstance().selectedPublication!!.serverId!!)

        // The next-day arrow hides only on the last day of the last publication's month, for
        // example day 31 of a December publication.
        if (calendar[Calendar.DAY_OF_MONTH] == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)){
            if (currentPublicationIndex == publications!!.size - 1){
                arrowNextDayVisibility.value = false
            }
        }

        if (calendar[Calendar.DAY_OF_MONTH] == calendar.getActualMinimum(Calendar.DAY_OF_MONTH)){
            if (currentPublicationIndex == 0){
                arrowPreviousDayVisibility.value = false
            }
        }
    }

    fun nextDay(){
        arrowPreviousDayVisibility.value = true

        // Adding to DAY_OF_YEAR rolls into the next month and year, so 31 January becomes 1
        // February, and the month check below sends that to nextMonth.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        if (calendar[Calendar.MONTH] == tempCalendar[Calendar.MONTH]){
            GlobalVars.getInstance().currentCalendar.timeInMillis = calendar.timeInMillis
            selectDay()

            if (calendar[Calendar.DAY_OF_MONTH] == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                if (currentPublicationIndex == publications!!.size - 1) {
                    arrowNextDayVisibility.value = false
                }
            }

        }else{
            // nextMonth selects day 1 of the next publication's month, with that publication.
            nextMonth()
            setSelectedDay(1)
        }
        getSubheadings(GlobalVars.getInstance().selectedPublication!!.homeHeading!!, GlobalVars.getInstance().selectedPublication!!.serverId!!)
    }

    fun previousDay(){
        arrowNextDayVisibility.value = true

        // Going back from 1 March gives 28 or 29 February, and the differing month sends control
        // to previousMonth.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        if (calendar[Calendar.MONTH] == tempCalendar[Calendar.MONTH]){
            GlobalVars.getInstance().currentCalendar.timeInMillis = calendar.timeInMillis
            selectDay()

            if (calendar[Calendar.DAY_OF_MONTH] == calendar.getActualMinimum(Calendar.DAY_OF_MONTH)){
                if (currentPublicationIndex == 0){
                    arrowPreviousDayVisibility.value = false
                }
            }

        }else{
            previousMonth()
            // previousMonth leaves the calendar in the new month, so the actual maximum is that
            // month's length, for example 30 for April; the month now matches tempCalendar, so
            // setSelectedDay only runs selectDay.
            setSelectedDay(calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        getSubheadings(GlobalVars.getInstance().selectedPublication!!.homeHeading!!, GlobalVars.getInstance().selectedPublication!!.serverId!!)
    }

    override fun nextMonth(){
        // The index moves first; a step past the end is undone and the calendar stays put, so only
        // the subheadings refresh.
        currentPublicationIndex++
        arrowPreviousMonthVisibility.value = true

        if (currentPublicationIndex == publications!!.size){
            currentPublicationIndex = publications!!.size - 1
        }else {

            if (currentPublicationIndex == publications!!.size -1){
                arrowNextMonthVisibility.value = false
            }

            // Moves calendar to day 1 of the new publication's month before the month label is
            // rebuilt from it.
            setCalendarForPublication(publications!![currentPublicationIndex])
            GlobalVars.getInstance().currentCalendar.timeInMillis = calendar.timeInMillis

            month.value = toDate(calendar.timeInMillis, DateUtils.MMMM_YYYY).toCamelCase()
            // Day 1 of that month becomes the selected day, with its publication and liturgies.
            setSelectedDay(1)
        }

        getSubheadings(GlobalVars.getInstance().selectedPublication!!.homeHeading!!, GlobalVars.getInstance().selectedPublication!!.serverId!!)
    }

    override fun previousMonth(){
        // A step below 0 is undone, leaving the calendar and the publication unchanged.
        currentPublicationIndex--
        arrowNextMonthVisibility.value = true

        if (currentPublicationIndex == -1){
            currentPublicationIndex = 0
        }else{

            if (currentPublicationIndex == 0){
                arrowPreviousMonthVisibility.value = false
            }

            setCalendarForPublication(publications!![currentPublicationIndex])
            GlobalVars.getInstance().currentCalendar.timeInMillis = calendar.timeInMillis

            month.value = toDate(calendar.timeInMillis, DateUtils.MMMM_YYYY).toCamelCase()
            // Day 1 of that month becomes the selected day, with its publication and liturgies.
            setSelectedDay(1)
        }

        getSubheadings(GlobalVars.getInstance().selectedPublication!!.homeHeading!!, GlobalVars.getInstance().selectedPublication!!.serverId!!)
    }

    private fun setCalendarForPublication(publication: Publication) {
        // The month entity stores the month number and year as strings; a value of "3" becomes
        // selectedMonth 2, March.
        val publicationMonth = monthRepository.getMonthByServerId(publication.monthId!!)

        selectedMonth = publicationMonth.value!!.toInt() - 1

        calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
        // Day 1 exists in every month, so the result always lies in the publication's month
        // whatever day calendar held; the time of day is kept.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, selectedMonth)
        calendar.set(Calendar.YEAR, Integer.parseInt(publicationMonth.year!!))
        GlobalVars.getInstance().currentCalendar.timeInMillis = calendar.timeInMillis
    }

    /**
     * Compares the month with the day on screen: a different month switches to the publication at
     * currentPublicationIndex and reloads the heading, while the same month only reloads the day.
     */
    override fun setSelectedDay(day: Int){
        calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
        calendar.set(Calendar.DAY_OF_MONTH, day)
        if (calendar[Calendar.MONTH] != tempCalendar[Calendar.MONTH]){
            selectedMonth = calendar[Calendar.MONTH]
            GlobalVars.getInstance().selectedPublication = publications!![currentPublicationIndex]
            manageHomeHeading()
        }else{
            selectDay()
        }
        // Written last, so GlobalVars holds the final day even after manageHomeHeading has run.
        GlobalVars.getInstance().currentCalendar.timeInMillis = calendar.timeInMillis
    }

    fun resetCalendar(){
        // Drops any calendar change that selectDay has not yet shown.
        calendar.timeInMillis = tempCalendar.timeInMillis
    }

    override fun manageSubheadingClick(subheading: Subheading){
        selectedSubheading = subheading

        // Subheadings with articles under several liturgies lead to a liturgy choice first; others
        // open their articles directly.
        if (specialSubheadings.contains(subheading)){
            navigateToLiturgies.value = true
        }else{
            navigateToArticles.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
