/*
 * Robolectric tests of HomeActivity's bottom navigation, its sync check on resume and the Accueil
 * day view, with AccueilViewModel also driven on its own. The activity tests build the whole
 * screen and idle the main looper after each click, so fragment and LiveData work has run before
 * each assertion. The view-model tests skip the UI: they set the day in GlobalVars' shared
 * calendar, call init with the synced database and read the LiveData values directly. When a step
 * crosses into another month, the selected publication is read back from the same GlobalVars
 * singleton.
 */
package com.dradedor.paroleetpriere

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dradedor.paroleetpriere.activities.HomeActivity
import com.dradedor.paroleetpriere.activities.SplashScreenActivity
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.fragments.AccueilFragment
import com.dradedor.paroleetpriere.fragments.AnciensMensuelsFragment
import com.dradedor.paroleetpriere.fragments.MensuelFragment
import com.dradedor.paroleetpriere.fragments.ProfilFragment
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.viewmodels.AccueilViewModel
import mobileapi.MobileApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

/** The home shell (bottom navigation, daily sync check) and the Accueil day view. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so every use reaches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Tries up to seconds × 50 times, idling the looper and then sleeping 20 ms, so the default 10
     * s allows 500 tries. It returns the first non-null value, or null on timeout. The real sleep
     * gives work outside the main looper time to finish.
     */
    private fun <T> waitFor(seconds: Int = 10, value: () -> T?): T? {
        repeat(seconds * 50) {
            looper.idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * The fragment on screen: the host found at nav_fragment, then its child manager's primary
     * navigation fragment. Either !! fails the test if navigation is not set up.
     */
    private fun shown(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Each click is followed by idle, so the work it posts has run before the next assertion.
     */
    private fun click(view: View) {
        view.performClick()
        looper.idle()
    }

    /** The text beside [id] in its row (the day text beside the arrows, the liturgy beside its colour). */
    private fun textBeside(home: HomeActivity, id: Int) =
        ((home.findViewById<View>(id).parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    /**
     * Only the rows the RecyclerView has laid out as children, which can be fewer than the items
     * in its adapter.
     */
    private fun rows(home: HomeActivity): List<View> =
        home.findViewById<RecyclerView>(R.id.recycler_view_sous_rubriques).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Reads the first child of each row as its label.
     */
    private fun rowTexts(home: HomeActivity) = rows(home).map { ((it as ViewGroup).getChildAt(0) as TextView).text.toString() }

    /**
     * Milliseconds for the given hour of the given day in the Paris time zone, in the fixtures'
     * year. clear() first resets every field, so minutes, seconds and millis are zero. The month
     * is zero-based, as in Calendar.
     */
    private fun paris(month: Int, day: Int, hour: Int) =
        Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris")).apply { clear(); set(2021, month, day, hour, 0, 0) }.timeInMillis

    /**
     * The day is set in the shared calendar before init, so the model starts on it.
     */
    private fun dayView(db: AppDatabase, month: Int, day: Int) = AccueilViewModel().apply {
        GlobalVars.getInstance().currentCalendar.set(2021, month, day)
        init(db)
    }

    @Test
    fun bottomNavigationSwitchesBetweenTheFourScreens() {
        TestApp.synced()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = home.findNavController(R.id.nav_fragment)
        // Accueil is the start destination.
        assertEquals(R.id.fragment_accueil, nav.currentDestination!!.id)
        assertTrue(shown(home) is AccueilFragment)
        // Each pair is a bottom navigation item and the fragment class it must show. The item id
        // is also the destination id, and the loop ends back on Accueil.
        for ((item, screen) in listOf(R.id.fragment_mensuel to MensuelFragment::class.java,
                R.id.fragment_anciens_mensuels to AnciensMensuelsFragment::class.java,
                R.id.fragment_profil to ProfilFragment::class.java, R.id.fragment_accueil to AccueilFragment::class.java)) {
            click(home.findViewById(item))
            assertEquals(item, nav.currentDestination!!.id)
            assertTrue(screen.isInstance(shown(home)))
        }
    }

    @Test
    fun aDayOldSyncIsCheckedOnResumeAndRestartsThroughTheSplashWhenTheServiceChanged() {
        TestApp.synced(email = "lecteur@example.org", token = "tok-lecteur")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PAROLEETPRIERESHAREDPREF", 0)
        // Stores a last sync time ago ms before now, as the millisecond string the app reads.
        // commit writes it at once.
        val lastSync = { ago: Long -> prefs.edit().putString("SHAREDPREF_LAST_SYNC_DATE", (System.currentTimeMillis() - ago).toString()).commit() }
        // Even with a sync two days old, building the activity starts nothing within the 2 s wait.
        lastSync(2 * 86_400_000L)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val shadow = shadowOf(controller.get())
        assertNull(waitFor(2) { shadow.nextStartedActivity })

        // With the sync only an hour old, this resume starts nothing, even though the stub's
        // subscription for the account has changed to none.
        lastSync(3_600_000L)
        TestApp.stub.setAbonnement("lecteur@example.org", MobileApiStub.ABONNEMENT_NONE)
        controller.pause().resume()
        assertNull(waitFor(2) { shadow.nextStartedActivity })
        assertFalse(controller.get().isFinishing)

        // With the sync two days old again, the next resume picks up the changed subscription,
        // starts the splash and finishes home.
        lastSync(2 * 86_400_000L)
        controller.pause().resume()
        val started = waitFor { shadow.nextStartedActivity }
        assertEquals(SplashScreenActivity::class.java.name, started!!.component!!.className)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theDayViewShowsTheDayAndOpensItsSubheadings() {
        // Synced with a chosen month and day. The texts below are the fixture data for that day.
        TestApp.synced(Calendar.NOVEMBER, 2)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("mar. 02 nov. 2021", textBeside(home, R.id.img_previous_day))
        assertEquals("Commémoration de tous les fidèles défunts", textBeside(home, R.id.view_liturgy_color))
        // The colour bar's background is a ColorDrawable whose colour must equal the parsed hex
        // value.
        assertEquals(Color.parseColor("#6A1B9A"), (home.findViewById<View>(R.id.view_liturgy_color).background as ColorDrawable).color)
        assertEquals("Au fil des jours", home.findViewById<TextView>(R.id.text_home_heading).text.toString())
        // Only two subheadings are listed that day, in this order.
        assertEquals(listOf("Lectures de la messe", "Évangile commenté"), rowTexts(home))

        // Moving a day forward and back restores the first day's text.
        click(home.findViewById(R.id.img_next_day))
        assertEquals("Mercredi du temps ordinaire", textBeside(home, R.id.view_liturgy_color))
        click(home.findViewById(R.id.img_previous_day))
        assertEquals("mar. 02 nov. 2021", textBeside(home, R.id.img_previous_day))

        val calendar = home.findViewById<View>(R.id.calendar)
        // The calendar icon shows the month grid. Its next arrow changes the month title and also
        // moves the day view to the first day of that month.
        click(home.findViewById(R.id.img_view_calendar))
        assertEquals(View.VISIBLE, calendar.visibility)
        assertEquals("Novembre 2021", home.findViewById<TextView>(R.id.text_view_month).text.toString())
        click(home.findViewById(R.id.img_arrow_next))
        assertEquals("Décembre 2021", home.findViewById<TextView>(R.id.text_view_month).text.toString())
        assertEquals("mer. 01 déc. 2021", textBeside(home, R.id.img_previous_day))
        assertEquals("Mercredi du temps de l'Avent", textBeside(home, R.id.view_liturgy_color))
        val week2 = home.findViewById<View>(R.id.layout_week_2)
        // The third cell of the second week row holds 8 in that month. Picking it hides the grid
        // and opens that day.
        click(week2.findViewById<TextView>(R.id.text_day_three).also { assertEquals("8", it.text.toString()) })
        assertEquals(View.GONE, calendar.visibility)
        assertEquals("mer. 08 déc. 2021", textBeside(home, R.id.img_previous_day))
        assertEquals("Immaculée Conception de la Vierge Marie", textBeside(home, R.id.view_liturgy_color))

        val nav = home.findNavController(R.id.nav_fragment)
        // The same view model instance the Accueil fragment uses, taken from the fragment before
        // navigating away.
        val day = ViewModelProvider(shown(home)).get(AccueilViewModel::class.java)
        // The second row opens the liturgies list on this day but the article screen on the next
        // day, so the target depends on the row's content for that day.
        click(rows(home)[1])
        assertEquals(R.id.liturgiesFragment, nav.currentDestination!!.id)
        // Once the fragment is left, its observers must be gone, so neither LiveData has any.
        assertFalse(day.subheadings.hasObservers() || day.navigateToArticles.hasObservers())
        // Goes back to Accueil before trying the next day.
        nav.popBackStack()
        looper.idle()
        click(home.findViewById(R.id.img_next_day))
        click(rows(home)[1])
        assertEquals(R.id.articleFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aDayHoldsTheArticlesFromOneInTheMorningToTheNextOneAm() {
        val db = TestApp.synced()
        // "Point de vue" of Sunday 7 November, moved to the edges of the day window.
        val move = { time: Long -> db.openHelper.writableDatabase.execSQL(
            "UPDATE article SET publicationDate = ? WHERE serverId = ?", arrayOf<Any>(time, 11107030L)) }
        // True when the day's subheading list contains the subheading of the moved article.
        fun listed(view: AccueilViewModel) = view.subheadings.value!!.any { it.value == "Point de vue" }

        // One millisecond before 1 am of the following day, the article is still listed on the day
        // itself and not after nextDay.
        move(paris(Calendar.NOVEMBER, 8, 1) - 1)
        var view = dayView(db, Calendar.NOVEMBER, 7)
        assertTrue(listed(view))
        view.nextDay()
        assertFalse(listed(view))

        // At exactly 1 am it belongs to the following day. The day window therefore runs from 1 am
        // inclusive to the next 1 am exclusive.
        move(paris(Calendar.NOVEMBER, 8, 1))
        view = dayView(db, Calendar.NOVEMBER, 7)
        assertFalse(listed(view))
        view.nextDay()
        assertTrue(listed(view))
    }

    @Test
    fun withoutAHomeHeadingNoDayListsSubheadings() {
        val db = TestApp.synced()
        // The publication loses its home heading and the subheadings are detached from their
        // heading, so the model has no heading to list from.
        db.openHelper.writableDatabase.execSQL("UPDATE publication SET homeHeading = 0 WHERE serverId = 111")
        db.openHelper.writableDatabase.execSQL("UPDATE subheading SET headingId = 0 WHERE headingId = 1111")
        val view = dayView(db, Calendar.NOVEMBER, 2)
        // homeHeading stays null and the subheading list stays empty, also after moving a day
        // forward.
        assertNull(view.homeHeading.value)
        assertTrue(view.subheadings.value!!.isEmpty())
        view.nextDay()
        assertTrue(view.subheadings.value!!.isEmpty())
    }

    @Test
    fun dayArrowsCrossIntoTheNextPublicationAndStopAtTheFirstAndLastDays() {
        val db = TestApp.synced()
        val view = dayView(db, Calendar.NOVEMBER, 30)
        // Starts on the month's last day. nextDay crosses into the next publication, makes it the
        // one selected in GlobalVars and lands on day 1 with the new month's title, liturgy and
        // subheadings.
        assertEquals("Saint André, apôtre", view.liturgyString.value)
        view.nextDay()
        assertEquals(112L, GlobalVars.getInstance().selectedPublication!!.serverId)
        assertEquals(1, view.calendar[Calendar.DAY_OF_MONTH])
        assertEquals("Décembre 2021", view.month.value)
        assertEquals("Mercredi du temps de l'Avent", view.liturgyString.value)
        assertTrue(view.subheadings.value!!.any { it.value == "Lectures de la messe" })
        // previousDay goes back to the earlier publication and its last day.
        view.previousDay()
        assertEquals(111L, GlobalVars.getInstance().selectedPublication!!.serverId)
        assertEquals("Saint André, apôtre", view.liturgyString.value)

        // Starting one day after the first day of the data, the back-day arrow shows. One step
        // back reaches the first day, where both back arrows hide.
        val first = dayView(db, Calendar.OCTOBER, 2)
        assertEquals(true, first.arrowPreviousDayVisibility.value)
        first.previousDay()
        assertEquals(false, first.arrowPreviousDayVisibility.value)
        assertEquals(false, first.arrowPreviousMonthVisibility.value)
        // At the other end, one step forward reaches the last day, where both forward arrows hide.
        val last = dayView(db, Calendar.DECEMBER, 30)
        last.nextDay()
        assertEquals(31, last.calendar[Calendar.DAY_OF_MONTH])
        assertEquals(false, last.arrowNextDayVisibility.value)
        assertEquals(false, last.arrowNextMonthVisibility.value)
    }
}
