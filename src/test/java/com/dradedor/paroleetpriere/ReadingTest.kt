/*
 * Drives the reading screens of HomeActivity under Robolectric against a database that
 * TestApp.synced fills, by clicking real views and waiting for navigation destinations instead of
 * calling fragments directly. Each test calls start first, which sets db and home, and every
 * helper reads through home's nav host, so no helper works before start. The helpers find the
 * fragment on top of the nav host, lay out lists so their rows exist, and flatten a row's visible
 * text into one string. They also wait on the WebView shadow for the HTML that the reader loads.
 * The tests cover headings, the day and liturgy choice, article lists, past months,
 * NavigationUtils' choices and locking in the reader.
 */
package com.dradedor.paroleetpriere

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dradedor.paroleetpriere.activities.ActivateAccountActivity
import com.dradedor.paroleetpriere.activities.HomeActivity
import com.dradedor.paroleetpriere.activities.LoginActivity
import com.dradedor.paroleetpriere.activities.SubscriptionActivity
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.repositories.HeadingRepository
import com.dradedor.paroleetpriere.databases.repositories.LiturgyRepository
import com.dradedor.paroleetpriere.databases.repositories.SubheadingRepository
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.fragments.MensuelFragmentDirections
import com.dradedor.paroleetpriere.utils.NavigationUtils
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.MensuelViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar
import java.util.TimeZone

/** Mensuel, subheadings, liturgy choice, articles list, the reader and the past months. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    /**
     * Database from the latest start call; the locking test calls start a second time and so
     * replaces it.
     */
    private lateinit var db: AppDatabase
    /**
     * Activity from the latest start call; every view lookup and navigation in the helpers goes
     * through it.
     */
    private lateinit var home: HomeActivity

    /** A synced database, the user loaded as the splash does, then HomeActivity (on Accueil). */
    private fun start(email: String? = null, token: String = "") {
        // Without an email, the tests run with no account; the locking test checks that the login
        // button shows in that case.
        db = TestApp.synced(email = email, token = token)
        // Runs before the activity is built, so HomeActivity starts with this database's user
        // already loaded into UserManager.
        UserManager.getInstance(UserRepository.getInstance(db.userDao()))
        // setup() takes the activity through create, start and resume, so the nav graph and bottom
        // navigation exist before any helper is called.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }


    /**
     * The current destination id; the !! makes the test fail rather than return null when the
     * graph has no destination yet.
     */
    private fun dest() = home.findNavController(R.id.nav_fragment).currentDestination!!.id
    /**
     * The fragment on top of the nav host, taken as the primary navigation fragment of the host's
     * child manager; view, text and title look only inside it, so ids that live in the activity
     * are not found there.
     */
    private fun shown(): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> view(id: Int): T = shown().requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun title(id: Int) = view<Toolbar>(id).title.toString()

    /**
     * Clicks the bottom navigation item, then waits until the destination id equals the item id;
     * this only works because the items share their ids with the destinations.
     */
    private fun go(item: Int) {
        home.findViewById<View>(item).performClick()
        TestApp.waitUntil("tab") { dest() == item }
    }

    /**
     * Walks the tree depth first and joins the texts with spaces, skipping any view that is not
     * VISIBLE along with all its children. For example, a row with a title and a visible badge
     * gives "Lectures de la messe Réservé aux abonnés". trim removes spaces only at the ends.
     */
    private fun View.allText(): String = when {
        visibility != View.VISIBLE -> ""
        this is TextView -> text.toString()
        this is ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).allText() }.trim()
        else -> ""
    }

    /**
     * Measures the list and lays it out in a 1080 by 6000 box so the adapter binds rows; only rows
     * that fit in that height become children and are returned.
     */
    private fun rows(listId: Int): List<View> {
        val rv = view<RecyclerView>(listId)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 6000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun texts(listId: Int) = rows(listId).map { it.allText() }

    /**
     * Matches by prefix and clicks the first row that matches, so "Férie" selects "Férie du temps
     * ordinaire". It waits for the row, and then for the destination, because both appear
     * asynchronously.
     */
    private fun click(listId: Int, text: String, then: Int) {
        TestApp.waitUntil("row $text") { rows(listId).any { it.allText().startsWith(text) } }
        rows(listId).first { it.allText().startsWith(text) }.performClick()
        TestApp.waitUntil("destination after $text") { dest() == then }
    }

    /**
     * single() fails the test unless exactly one view in the shown fragment has this content
     * description; idling the main looper runs the work the click posts before the test asserts.
     */
    private fun clickDescribed(description: String) {
        val found = ArrayList<View>()
        shown().requireView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits until the reader has called loadDataWithBaseURL, then returns the HTML it loaded; it
     * times out if the page never loads, which is why the offline case checks for null directly.
     */
    private fun page(): String {
        TestApp.waitUntil("page") { shadowOf(view<WebView>(R.id.webview)).lastLoadDataWithBaseURL != null }
        return shadowOf(view<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data
    }

    /**
     * The colour strip's background colour; the cast fails if the background is not a
     * ColorDrawable.
     */
    private fun liturgyColor() = (view<View>(R.id.view_liturgy_color).background as ColorDrawable).color

    @Test
    fun mensuelShowsTheHeadingsAndOpensASingleSubheadingsArticleInTheReader() {
        start()
        go(R.id.fragment_mensuel)
        // Waits for all four headings, because the list fills asynchronously after the tab opens.
        TestApp.waitUntil("headings") { texts(R.id.recycler_view_heading).size == 4 }
        assertEquals(listOf("Au fil des jours", "Méditer", "Éditorial", "Prière du soir"), texts(R.id.recycler_view_heading))
        assertEquals("Novembre 2021", title(R.id.toolbar_mensuel))

        // Éditorial goes straight to the reader rather than to the subheading screen, and the
        // reader's title is the month.
        click(R.id.recycler_view_heading, "Éditorial", R.id.articleFragment)
        assertEquals("Novembre 2021", text(R.id.title))
        val page = page()
        // The whole free text shows, with no lock message.
        assertTrue(page, page.contains("Le mot du mois n°1") && !page.contains("réservée aux abonnés"))
        // The base URL is the app's files directory, so relative references in the page resolve to
        // files stored there.
        assertEquals("file://${home.filesDir}/", shadowOf(view<WebView>(R.id.webview)).lastLoadDataWithBaseURL.baseUrl)
        // Opening the article leaves its page written to disk under its server id with a "_free"
        // suffix.
        assertTrue(File(home.filesDir, "11100061_free.html").exists())
        assertEquals(View.GONE, view<View>(R.id.not_premium_layout).visibility)
    }

    @Test
    fun aDayGroupedHeadingGoesByDayThroughTheLiturgyChoiceToTheArticle() {
        start()
        go(R.id.fragment_mensuel)
        // A day-grouped heading opens the subheading screen, titled with the heading and showing
        // the calendar bar.
        click(R.id.recycler_view_heading, "Au fil des jours", R.id.fragment_subheading)
        assertEquals("Au fil des jours", text(R.id.text_view_title))
        assertEquals("Novembre 2021", title(R.id.toolbar_subheading))
        TestApp.waitUntil("subheadings") { texts(R.id.recycler_view_subheadings).size == 2 }
        // Each row's text includes its visible "Réservé aux abonnés" badge, which allText appends
        // after the name.
        assertEquals(listOf("Lectures de la messe Réservé aux abonnés", "Évangile commenté Réservé aux abonnés"), texts(R.id.recycler_view_subheadings))
        assertTrue(view<View>(R.id.layout_calendar).allText(), view<View>(R.id.layout_calendar).allText().contains("01 nov. 2021 Tous les Saints"))
        // The strip takes the colour of the day's liturgy; it is checked again after moving one
        // day to show that it follows the day.
        assertEquals(Color.parseColor("#D4AF37"), liturgyColor())

        clickDescribed("Jour suivant")
        assertTrue(view<View>(R.id.layout_calendar).allText().contains("02 nov. 2021 Commémoration de tous les fidèles défunts"))
        assertEquals(Color.parseColor("#6A1B9A"), liturgyColor())
        // Two liturgies are dated 2 November, so the liturgy choice screen opens, titled with the
        // full date.
        click(R.id.recycler_view_subheadings, "Lectures de la messe", R.id.liturgiesFragment)
        assertEquals("02 novembre 2021", text(R.id.title))
        assertEquals(listOf("Commémoration de tous les fidèles défunts", "Férie du temps ordinaire"), texts(R.id.recycler_view_liturgies))

        click(R.id.recycler_view_liturgies, "Férie", R.id.articleFragment)
        assertEquals("02 novembre 2021", text(R.id.title))
        assertEquals("Férie du temps ordinaire", text(R.id.text_liturgy))
        val page = page()
        // The page holds only the chosen liturgy's readings; the other liturgy's name does not
        // appear.
        assertTrue(page, page.contains("Lectures de la messe – Férie du temps ordinaire") && !page.contains("défunts"))
    }

    @Test
    fun aSubheadingsArticlesListOpensTheChosenArticleLockedForAReaderWithoutSubscription() {
        // A signed-in reader without a subscription, which is why the login button stays hidden
        // below.
        start("lecteur@example.org", "tok-lecteur")
        go(R.id.fragment_mensuel)
        click(R.id.recycler_view_heading, "Méditer", R.id.fragment_subheading)
        // A heading that is not grouped by day hides the calendar bar.
        assertEquals(View.GONE, view<View>(R.id.layout_calendar).visibility)
        TestApp.waitUntil("subheadings") { texts(R.id.recycler_view_subheadings).size == 2 }
        // This subheading has four articles, so a list opens instead of the reader.
        click(R.id.recycler_view_subheadings, "Méditation de la semaine", R.id.fragment_articles)
        assertEquals("Novembre 2021", title(R.id.toolbar_articles))
        TestApp.waitUntil("articles") { texts(R.id.recycler_view_articles).size == 4 }
        assertEquals((1..4).map { "Méditation de la semaine n°$it" }, texts(R.id.recycler_view_articles))

        click(R.id.recycler_view_articles, "Méditation de la semaine n°3", R.id.articleFragment)
        val page = page()
        // A locked page still shows its opening, followed by the lock message.
        assertTrue(page, page.contains("n°3") && page.contains("La suite est réservée aux abonnés."))
        assertEquals(View.VISIBLE, view<View>(R.id.not_premium_layout).visibility)
        assertEquals(View.GONE, view<View>(R.id.login_button).visibility)
        // The text settings are disabled while the page is locked.
        assertFalse(view<Toolbar>(R.id.toolbar_article).menu.findItem(R.id.menu_settings).isEnabled)
        view<View>(R.id.subscription_button).performClick()
        // The subscription button starts SubscriptionActivity directly for this signed-in reader;
        // the anonymous case in the last test goes to login instead.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun pastMonthsShowTheirCoversAndOpenThatMonthsHeadings() {
        start()
        val october = db.publicationDao().getByServerId(110)!!
        // Blanks October's cover so that the grid has to fall back to the bundled image.
        db.publicationDao().update(october.apply { coverImage = "" })
        go(R.id.fragment_anciens_mensuels)
        TestApp.waitUntil("grid") { texts(R.id.grid_view_anciens_mensuels).size == 3 }
        // Months are listed newest first.
        assertEquals(listOf("Décembre 2021", "Novembre 2021", "Octobre 2021"), texts(R.id.grid_view_anciens_mensuels))
        val covers = rows(R.id.grid_view_anciens_mensuels).map { it.findViewById<ImageView>(R.id.img_view_cover) }
        // The two remaining covers load as bitmaps asynchronously; the third shows img_couverture.
        TestApp.waitUntil("covers") { covers.take(2).all { it.drawable is BitmapDrawable } }
        assertEquals(R.drawable.img_couverture, shadowOf(covers[2].drawable).createdFromResId)

        click(R.id.grid_view_anciens_mensuels, "Octobre 2021", R.id.ancienMensuelFragment)
        assertEquals("Octobre 2021", title(R.id.toolbar_mensuel))
        // Takes the past month's view model before leaving its screen, so its observers can be
        // checked afterwards.
        val month = ViewModelProvider(shown()).get(MensuelViewModel::class.java)
        click(R.id.recycler_view_heading, "Méditer", R.id.fragment_subheading)
        // After navigating on, neither LiveData still has observers, yet the subheading screen
        // keeps October's title.
        assertFalse(month.headings.hasObservers() || month.title.hasObservers())
        assertEquals("Octobre 2021", title(R.id.toolbar_subheading))
        // Goes back to the past month's headings, so the next click starts from that screen.
        home.findNavController(R.id.nav_fragment).popBackStack()
        click(R.id.recycler_view_heading, "Éditorial", R.id.articleFragment)
        assertEquals("Octobre 2021", text(R.id.title))
        // The reader shows October's editorial, not the current month's.
        assertTrue(page().contains("1 octobre 2021"))
    }

    /** Which screen NavigationUtils opens for a subheading, and what it hands on. */
    @Test
    fun navigationOpensTheReaderForOneOrGroupedArticlesAndTheListOtherwise() {
        start()
        val context = RuntimeEnvironment.getApplication()
        val headings = HeadingRepository.getInstance(db.headingDao())
        val subheadings = SubheadingRepository.getInstance(db.subheadingDao())
        // Looks up a subheading of publication 111 by its displayed value.
        fun sub(heading: Long, name: String) = subheadings.getSubheadingsByHeadingAndPublication(heading, 111).first { it.value == name }
        val byDay = headings.getHeadingByHeadingServerId(1111)!!
        val meditate = headings.getHeadingByHeadingServerId(1112)!!
        val nov2 = ArrayList(LiturgyRepository.getInstance(db.liturgyDao()).getLiturgiesByDayAndMonth(2, 202111))
        val nov1 = ArrayList(LiturgyRepository.getInstance(db.liturgyDao()).getLiturgiesByDayAndMonth(1, 202111))
        // Noon in Paris time; clear() zeroes every field first, so no seconds or milliseconds
        // remain from now, and Calendar month 10 is November because months count from 0.
        fun noon(day: Int) = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris")).apply { clear(); set(2021, 10, day, 12, 0) }.timeInMillis
        // Converts server ids into the local row ids that the navigation arguments carry.
        fun ids(vararg serverIds: Long) = serverIds.map { db.articleDao().getByServerId(it)!!.id!! }.toLongArray()

        // A heading that is not grouped by day opens the article list with day 0.
        val list = NavigationUtils.manageSubheadingNavigation(context, meditate, sub(1112, "Méditation de la semaine"), null, null)
        assertEquals(R.id.action_fragment_subheading_to_articlesFragment, list.actionId)
        assertEquals(0L, list.arguments.getLong("day"))

        // A grouped subheading on a day with liturgies opens the reader with both of that day's
        // articles, the first liturgy, and the date as title.
        val grouped = NavigationUtils.manageSubheadingNavigation(context, byDay, sub(1111, "Lectures de la messe"), nov2, noon(2))
        assertEquals(R.id.action_fragment_subheading_to_articleFragment, grouped.actionId)
        assertArrayEquals(ids(11102011, 11102012), grouped.arguments.getLongArray("articles"))
        assertEquals(nov2[0].serverId, (grouped.arguments.getSerializable("liturgy") as Liturgy).serverId)
        assertEquals("02 novembre 2021", grouped.arguments.getString("title"))

        // The same day with a subheading that has two articles opens that day's list instead: day
        // carries the noon timestamp and no liturgy is passed.
        val twoOfADay = NavigationUtils.manageSubheadingNavigation(context, byDay, sub(1111, "Évangile commenté"), nov2, noon(2))
        assertEquals(R.id.action_fragment_subheading_to_articlesFragment, twoOfADay.actionId)
        assertEquals(noon(2), twoOfADay.arguments.getLong("day"))
        assertNull(twoOfADay.arguments.getSerializable("liturgy"))

        // One article on 1 November goes straight to the reader, without a liturgy and with
        // nonSubscriberAccess false.
        val one = NavigationUtils.manageSubheadingNavigation(context, byDay, sub(1111, "Évangile commenté"), nov1, noon(1))
        assertEquals(R.id.action_fragment_subheading_to_articleFragment, one.actionId)
        assertArrayEquals(ids(11101021), one.arguments.getLongArray("articles"))
        assertNull(one.arguments.getSerializable("liturgy"))
        assertFalse(one.arguments.getBoolean("nonSubscriberAccess"))
        // Coming from home with no heading uses the home screen's own reader action.
        val withoutHeading = NavigationUtils.manageHomeNavigation(context, null, sub(1111, "Évangile commenté"), nov1, noon(1))
        assertEquals(R.id.action_fragment_accueil_to_articleFragment, withoutHeading.actionId)
    }

    /** Days stay inside the publication's month; a day shows what is dated that day; the calendar picks a day. */
    @Test
    fun theSubheadingScreenKeepsToTheMonthAndToTheArticlesOfTheDay() {
        start()
        go(R.id.fragment_mensuel)
        // Opens and leaves another subheading first, so the day-grouped screen is checked when it
        // is opened second.
        click(R.id.recycler_view_heading, "Prière du soir", R.id.fragment_subheading)
        home.findNavController(R.id.nav_fragment).popBackStack()
        click(R.id.recycler_view_heading, "Au fil des jours", R.id.fragment_subheading)
        // Going back from 1 November stays on 1 November, the first day of the publication's
        // month.
        clickDescribed("Jour précédent")
        assertTrue(view<View>(R.id.layout_calendar).allText().contains("01 nov. 2021"))

        view<View>(R.id.img_view_calendar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val calendar = view<View>(R.id.calendar)
        assertEquals(View.VISIBLE, calendar.visibility)
        // Several day cells can contain "7", so the filter keeps the cell whose whole text is "7".
        val seven = ArrayList<View>().also { calendar.findViewsWithText(it, "7", View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text == "7" }
        seven.performClick()
        // Sunday 7 November shows three subheadings, the third being "Point de vue", and picking a
        // day closes the calendar.
        TestApp.waitUntil("sunday") { texts(R.id.recycler_view_subheadings).size == 3 }
        assertEquals(View.GONE, calendar.visibility)
        assertEquals("Point de vue", texts(R.id.recycler_view_subheadings)[2])
        clickDescribed("Jour suivant")
        // Monday drops back to two subheadings.
        TestApp.waitUntil("monday") { texts(R.id.recycler_view_subheadings).size == 2 }

        view<View>(R.id.img_view_calendar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only one cell contains "30", so single() is enough here.
        ArrayList<View>().also { calendar.findViewsWithText(it, "30", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // The next day after 30 November stays on the 30th, the last day of the month.
        clickDescribed("Jour suivant")
        assertTrue(view<View>(R.id.layout_calendar).allText().contains("30 nov. 2021 Saint André, apôtre"))
    }

    /** Premium content opens for a subscriber, free content for anyone, the rest stays locked. */
    @Test
    fun theReaderLocksOnlyPremiumContentForReadersWithoutAccess() {
        start("abonne@example.org", "tok-abonne")
        go(R.id.fragment_mensuel)
        val nav = home.findNavController(R.id.nav_fragment)
        val premiumId = db.articleDao().getByServerId(11100041)!!.id!!
        // Navigates straight to the reader with one article id, a title, no liturgy and the last
        // flag false, bypassing the lists.
        nav.navigate(MensuelFragmentDirections.actionFragmentMensuelToArticleFragment(longArrayOf(premiumId), "t", null, false))
        val full = page()
        assertTrue(full, full.contains("Méditation de la semaine n°1") && !full.contains("réservée aux abonnés"))
        // A premium article's page is stored with a "_premium" suffix.
        assertTrue(File(home.filesDir, "11100041_premium.html").exists())
        assertEquals(View.GONE, view<View>(R.id.not_premium_layout).visibility)
        // An unlocked page has no touch listener on the WebView.
        assertNull(shadowOf(view<WebView>(R.id.webview)).onTouchListener)
        val toolbar = view<Toolbar>(R.id.toolbar_article)
        assertTrue(toolbar.menu.findItem(R.id.menu_settings).isEnabled)
        // Opening settings from the toolbar shows the settings layout.
        toolbar.menu.performIdentifierAction(R.id.menu_settings, 0)
        assertEquals(View.VISIBLE, view<View>(R.id.layout_settings).visibility)
        val before = shadowOf(view<WebView>(R.id.webview)).lastLoadDataWithBaseURL
        view<SeekBar>(R.id.seek_bar).progress = 3
        // Moving the seek bar reloads the page with new data.
        assertNotSame(before, shadowOf(view<WebView>(R.id.webview)).lastLoadDataWithBaseURL)
        shadowOf(view<WebView>(R.id.webview)).webViewClient.onPageFinished(view(R.id.webview), "")
        // The font size is applied by script only after the page finishes loading; progress 3
        // gives 28px.
        assertTrue(shadowOf(view<WebView>(R.id.webview)).lastEvaluatedJavascript.contains("fontSize = '28px'"))

        // Calling start again rebuilds the database and activity with no user, so the rest of the
        // test runs without an account.
        start()
        go(R.id.fragment_mensuel)
        val locked = db.articleDao().getByServerId(11100042)!!.id!!
        home.findNavController(R.id.nav_fragment).navigate(MensuelFragmentDirections.actionFragmentMensuelToArticleFragment(longArrayOf(locked), "t", null, false))
        assertTrue(page().contains("La suite est réservée aux abonnés."))
        assertEquals(View.VISIBLE, view<View>(R.id.not_premium_layout).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.login_button).visibility)
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        // On a locked page, the touch listener consumes touches.
        assertTrue(shadowOf(view<WebView>(R.id.webview)).onTouchListener.onTouch(view(R.id.webview), down))
        view<View>(R.id.activation_button).performClick()
        assertEquals(ActivateAccountActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        view<View>(R.id.subscription_button).performClick()
        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // For a reader with no account, the subscription button opens login with fromAbonnement
        // set to true.
        assertTrue(login.getBooleanExtra("fromAbonnement", false))
        view<View>(R.id.login_button).performClick()
        // The plain login button sets the flag to false.
        assertFalse(shadowOf(home).nextStartedActivity.getBooleanExtra("fromAbonnement", true))

        home.findNavController(R.id.nav_fragment).popBackStack()
        val free = db.articleDao().getByServerId(11100061)!!.id!!
        // A free article with the last flag true opens unlocked.
        home.findNavController(R.id.nav_fragment).navigate(MensuelFragmentDirections.actionFragmentMensuelToArticleFragment(longArrayOf(free), "t", null, true))
        assertTrue(page().contains("Le mot du mois n°1"))
        assertEquals(View.GONE, view<View>(R.id.not_premium_layout).visibility)

        home.findNavController(R.id.nav_fragment).popBackStack()
        // Takes the network away before opening an article.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val missing = db.articleDao().getByServerId(11100051)!!.id!!
        home.findNavController(R.id.nav_fragment).navigate(MensuelFragmentDirections.actionFragmentMensuelToArticleFragment(longArrayOf(missing), "t", null, true))
        TestApp.waitUntil("the spinner to stop offline") { view<View>(R.id.progress_bar).visibility == View.GONE }
        // Offline, the spinner stops and the WebView is never given data.
        assertNull(shadowOf(view<WebView>(R.id.webview)).lastLoadDataWithBaseURL)
    }
}
