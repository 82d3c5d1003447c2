/*
 * Robolectric tests that drive the account screens through their views and then check what was
 * stored and which activity was started next. Each test starts from TestApp.synced, which hands
 * back the app database. Results are read three ways: view text and visibility, intents recorded
 * by the application shadow and consumed one at a time by next, and snackbars found by walking the
 * window's view tree. Server round trips are awaited with TestApp.waitUntil, while local form
 * checks only need the main looper idled. Login, activation and logout are each expected to
 * restart through the splash screen with the clean-data flag and clear-top.
 */
package com.dradedor.paroleetpriere

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.dradedor.paroleetpriere.activities.ActivateAccountActivity
import com.dradedor.paroleetpriere.activities.HomeActivity
import com.dradedor.paroleetpriere.activities.LoginActivity
import com.dradedor.paroleetpriere.activities.LoginActivityArgs
import com.dradedor.paroleetpriere.activities.MentionsLegalesActivity
import com.dradedor.paroleetpriere.activities.SignUpActivity
import com.dradedor.paroleetpriere.activities.SplashScreenActivity
import com.dradedor.paroleetpriere.activities.SubscriptionActivity
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.utils.UserManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Profil tab, and the login, sign-up and activation screens it opens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A getter, so every use fetches the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The app's shared preferences file, opened in private mode (0). The logout test reads the
     * last sync date from it.
     */
    private val prefs get() = app.getSharedPreferences("PAROLEETPRIERESHAREDPREF", 0)

    /**
     * Runs every task already due on the paused main looper, so posted UI work such as fragment
     * changes or dialog callbacks has happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /**
     * Pops the oldest activity start recorded by the application shadow, or null when none is
     * left. Each call consumes one start, so a later null proves that nothing else was started.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    /** What the splash does on its way home: the stored user becomes the current one. */
    private fun loadUser(db: AppDatabase) = UserManager.getInstance(UserRepository.getInstance(db.userDao()))

    /**
     * Builds HomeActivity all the way to resumed, selects the Profil item in the bottom navigation
     * and idles the looper, so the fragment's views exist before they are looked up.
     */
    private fun profil(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.fragment_profil
        idle()
        return home
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * True only for VISIBLE: both INVISIBLE and GONE count as hidden.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)
    /**
     * The inline error set on the field, or null when it has none.
     */
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()

    /**
     * Flattens a view tree depth-first: the view itself, then each child's subtree in index order.
     * A view that is not a group yields just itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The layout's only button (the bound one, reached by index, has no id). */
    private fun Activity.submit() {
        // single() fails the test if the form holds no button or more than one.
        views(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).filterIsInstance<Button>().single().performClick()
    }

    /**
     * The snackbar text view returned last. It is kept so that the next read waits for a different
     * snackbar instead of returning the same one again.
     */
    private var lastSnackbar: View? = null

    /** The text of the snackbar that has replaced the one read before (3 s of the main looper's clock at most). */
    private fun Activity.snackbar(): String? {
        // idleFor advances the looper's simulated clock 100 ms at a time, so waiting for a
        // snackbar to be replaced costs only the tasks that run, not real time.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val shown = views(window.decorView).filter { it.id == com.google.android.material.R.id.snackbar_text }
            // Only a single snackbar text that differs by identity from the last one counts. While
            // the old one is still on screen, or while two are shown at once, the loop keeps
            // waiting.
            if (shown.size == 1 && shown[0] !== lastSnackbar) {
                lastSnackbar = shown[0]
                return (shown[0] as TextView).text.toString()
            }
        }
        // Null after thirty steps with no new snackbar, which makes the caller's assertEquals fail
        // against the expected message.
        return null
    }

    /** Clicks [id] and starts the activity [T] that the click asked for. */
    private inline fun <reified T : Activity> Activity.opens(id: Int): T {
        findViewById<View>(id).performClick()
        // The click only records the start. next() takes it, and the !! fails here if the click
        // started nothing.
        val intent = next()!!
        assertEquals(T::class.java.name, intent.component!!.className)
        // The recorded intent is handed to the new activity, so it receives the same extras, such
        // as the login arguments.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * The system ConnectivityManager. Its shadow lets a test remove and then restore the active
     * network.
     */
    private val network get() = app.getSystemService(ConnectivityManager::class.java)

    /**
     * Passes only if the intent targets the splash screen, has arg_clean_data set true (a missing
     * extra counts as false) and includes FLAG_ACTIVITY_CLEAR_TOP among its flags. A null intent
     * fails at the first !!.
     */
    private fun assertRestartsWithCleanData(intent: Intent?) {
        assertEquals(SplashScreenActivity::class.java.name, intent!!.component!!.className)
        assertTrue(intent.getBooleanExtra("arg_clean_data", false))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun profilNotConnectedShowsVersionAndTheFourPages() {
        // Synced with no e-mail or token, so the Profil tab shows its signed-out texts.
        TestApp.synced()
        val home = profil()
        assertEquals(app.getString(R.string.profil_not_connected), home.text(R.id.tv_login))
        assertTrue(home.shown(R.id.login_button))
        // The subscriber, activation, account and logout controls all stay hidden while signed
        // out.
        for (id in listOf(R.id.button_abonne, R.id.button_activer_compte, R.id.tv_account, R.id.disconnect_button))
            assertTrue(!home.shown(id))
        // The version text is compared to a literal, so this line changes whenever the app's
        // version name does.
        assertEquals("3.2.0", home.text(R.id.txt_version_app))


        // Each triple holds a Profil button, the asset page it must load and the string resource
        // expected as the toolbar title. All four buttons open MentionsLegalesActivity.
        val pages = listOf(
            Triple(R.id.mentions_legales, "mentions.html", R.string.conditions_et_confidentialit),
            Triple(R.id.aide, "aide.html", R.string.rubrique_aide),
            Triple(R.id.activer_compte, "activer_compte.html", R.string.activer_compte),
            Triple(R.id.qui_sommes_nous, "qui_sommes_nous.html", R.string.qui_sommes_nous))
        for ((button, page, title) in pages) {
            // The same home activity is reused for all four pages. opens consumes each start
            // intent, so starts don't pile up between iterations.
            val mentions = home.opens<MentionsLegalesActivity>(button)
            assertEquals(app.getString(title), mentions.findViewById<Toolbar>(R.id.toolbar_mentions).title)
            // The WebView shadow records the last URL loaded. Each page is served from the app's
            // assets folder.
            assertEquals("file:///android_asset/$page", shadowOf(mentions.findViewById<WebView>(R.id.mentions_webview)).lastLoadedUrl)
            // Also reads the asset directly, so a page that is missing or empty fails here and not
            // only a wrong URL.
            assertTrue(app.assets.open(page).readBytes().isNotEmpty())
        }
    }

    @Test
    fun profilConnectedOffersSubscriptionUnlessPremiumAndDisconnects() {
        // The database returned by synced holds the given account, and loadUser passes it to
        // UserManager before profil() builds the tab.
        loadUser(TestApp.synced(email = "abonne@example.org", token = "tok-abonne"))
        var home = profil()
        assertEquals(app.getString(R.string.connecter_sous, "abonne@example.org"), home.text(R.id.tv_login))
        assertTrue(home.shown(R.id.tv_account) && home.shown(R.id.disconnect_button))
        // For this account login, subscribe and activate are all hidden; only the account text and
        // logout show.
        for (id in listOf(R.id.login_button, R.id.button_abonne, R.id.button_activer_compte)) assertTrue(!home.shown(id))

        // A second sync with another account. The new home is built after loadUser, so it shows
        // this account instead.
        val db = TestApp.synced(email = "lecteur@example.org", token = "tok-lecteur")
        loadUser(db)
        home = profil()
        assertEquals(app.getString(R.string.connecter_sous, "lecteur@example.org"), home.text(R.id.tv_login))
        // This account is offered both the subscribe and the activate buttons.
        assertTrue(!home.shown(R.id.login_button) && home.shown(R.id.button_abonne) && home.shown(R.id.button_activer_compte))
        // Only the subscription screen's start intent is checked, and the activity is never built.
        // Consuming the intent here lets opens below read its own.
        home.findViewById<View>(R.id.button_abonne).performClick()
        assertEquals(SubscriptionActivity::class.java.name, next()!!.component!!.className)
        val activate = home.opens<ActivateAccountActivity>(R.id.button_activer_compte)
        // When opened from the signed-in Profil tab, the activation screen hides its links to log
        // in and to sign up.
        for (id in listOf(R.id.deja_inscrit, R.id.connectez_vous, R.id.pas_inscrit, R.id.inscrivez_vous))
            assertTrue(!activate.shown(id))

        // Logout asks first. Declining with the negative button must leave the stored user in
        // place and start nothing.
        home.findViewById<View>(R.id.disconnect_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.message_deconnexion), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("lecteur@example.org", db.userDao().getUser()!!.email)
        assertNull(next())

        // Confirming with the positive button clears the user row, the publications, the last sync
        // date and UserManager, then restarts through the splash.
        home.findViewById<View>(R.id.disconnect_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertRestartsWithCleanData(next())
        assertNull(db.userDao().getUser())
        assertEquals(0, db.publicationDao().getAllPublications().size)
        // The last sync date is left as an empty string rather than removed; a missing key would
        // return the null default instead.
        assertEquals("", prefs.getString("SHAREDPREF_LAST_SYNC_DATE", null))
        assertNull(UserManager.getInstance())
    }

    /**
     * Starts LoginActivity directly with the bundle built by LoginActivityArgs. fromAbonnement
     * switches the screen to its subscription title and introduction.
     */
    private fun login(fromAbonnement: Boolean = false): LoginActivity {
        val intent = Intent(app, LoginActivity::class.java).putExtras(LoginActivityArgs(fromAbonnement).toBundle())
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun loginStoresTheUserAndRestartsWithCleanData() {
        val db = TestApp.synced()
        // When login is reached from the Profil button, fromAbonnement arrives as false.
        val screen = profil().opens<LoginActivity>(R.id.login_button)
        assertEquals(false, LoginActivityArgs.fromBundle(screen.intent.extras!!).fromAbonnement)
        screen.type(R.id.login, "lecteur@example.org")
        screen.type(R.id.mdp, "lecteur1")
        screen.submit()
        // The server reply is awaited until the screen finishes, because a single idle of the
        // looper does not cover it.
        TestApp.waitUntil("the restart") { screen.isFinishing }
        assertRestartsWithCleanData(next())
        val user = db.userDao().getUser()!!
        // The stored row holds the token the server stub returns for this account.
        assertEquals("lecteur@example.org" to "tok-lecteur", user.email to user.token)
        assertEquals("lecteur@example.org", UserManager.getInstance()!!.email)
    }

    @Test
    fun loginChecksOfflineAndServerRefusal() {
        TestApp.synced()
        val screen = login()
        // Fields are checked in order. With everything blank, only the e-mail field error and its
        // message are expected.
        screen.submit()
        assertEquals(app.getString(R.string.login_missing_email), screen.error(R.id.login))
        assertEquals(app.getString(R.string.login_missing_login_message), screen.snackbar())
        // Once the login is non-blank it passes the blank check, and the missing password is
        // reported next.
        screen.type(R.id.login, "lecteur")
        screen.submit()
        assertEquals(app.getString(R.string.login_missing_password), screen.error(R.id.mdp))
        assertEquals(app.getString(R.string.login_missing_password_message), screen.snackbar())
        // With both fields filled, a login that is not an e-mail address is rejected with the
        // invalid-login message; no field error is asserted for it.
        screen.type(R.id.mdp, "mauvais")
        screen.submit()
        assertEquals(app.getString(R.string.login_invalid_login_message), screen.snackbar())

        // A valid address passes every local check, so the network state decides what happens
        // next.
        screen.type(R.id.login, "lecteur@example.org")
        // The current network is saved so it can be restored for the server refusal below.
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        screen.submit()
        // The progress bar shows as soon as the submit starts, before the missing network has been
        // reported.
        assertTrue(screen.shown(R.id.progress_bar))
        // With no active network the screen shows a dialog instead of contacting the server. The
        // dialog appears later than the progress bar, so it has to be waited for.
        TestApp.waitUntil("the offline dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.message_first_launch), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Dismissing the dialog hides the progress bar again.
        assertTrue(!screen.shown(R.id.progress_bar))

        // Back online, the wrong password reaches the server stub. Its refusal text is shown as is
        // in the snackbar, and the screen stays open.
        shadowOf(network).setActiveNetworkInfo(online)
        screen.submit()
        TestApp.waitUntil("the refusal") { !screen.shown(R.id.progress_bar) }
        assertEquals("Identifiant ou mot de passe incorrect.", screen.snackbar())
        assertTrue(!screen.isFinishing)

        // A second login screen, opened with fromAbonnement true, uses the subscription title and
        // introduction text.
        val abo = login(fromAbonnement = true)
        assertEquals(app.getString(R.string.login_abonnement_button), abo.findViewById<Toolbar>(R.id.toolbar_login).title)
        assertEquals(app.getString(R.string.login_text_intro_login_abo), abo.text(R.id.txt_login_intro_abo))
    }

    @Test
    fun signUpStoresTheUserAndOpensTheSubscription() {
        val db = TestApp.synced()
        // The sign-up screen is reached through Profil and then the login screen's sign-up link.
        val screen = profil().opens<LoginActivity>(R.id.login_button).opens<SignUpActivity>(R.id.inscrivez_vous)
        // nanoTime gives a fresh address on each run, unlike the existing account the refusal test
        // uses.
        val email = "nouveau${System.nanoTime()}@example.org"
        screen.type(R.id.lastname, "Petit")
        screen.type(R.id.firstname, "Anne")
        screen.type(R.id.login, email)
        screen.type(R.id.mdp, "secret1")
        screen.type(R.id.mdp_repete, "secret1")
        screen.submit()
        // Sign-up ends by finishing the screen and starting SubscriptionActivity, not by the
        // splash restart.
        TestApp.waitUntil("the subscription screen") { screen.isFinishing }
        assertEquals(SubscriptionActivity::class.java.name, next()!!.component!!.className)
        assertEquals(email, db.userDao().getUser()!!.email)
        // Only checks that some token was stored, because its value comes from the server stub.
        assertTrue(db.userDao().getUser()!!.token!!.isNotEmpty())
    }

    /**
     * For each form field, the field error string and the snackbar message expected when that
     * field is the first blank one.
     */
    private val blanks = mapOf(
        R.id.num_abonne to listOf(R.string.login_missing_num_abonne, R.string.login_missing_num_abonne_message),
        R.id.lastname to listOf(R.string.login_missing_lastname, R.string.login_missing_lastname_message),
        R.id.firstname to listOf(R.string.login_missing_firstname, R.string.login_missing_firstname_message),
        R.id.login to listOf(R.string.login_missing_email, R.string.login_missing_login_message),
        R.id.mdp to listOf(R.string.login_missing_password, R.string.login_missing_password_message),
        R.id.mdp_repete to listOf(R.string.login_missing_password_repeat, R.string.login_missing_password_repeat_message))
    /**
     * Values that pass the blank check but fail a later one. Fields not listed here are filled
     * with a plain name.
     */
    private val wrong = mapOf(R.id.num_abonne to "999999", R.id.login to "lecteur", R.id.mdp to "court", R.id.mdp_repete to "autre1")

    /** Submits with each field blank in turn (its field error and message), then the e-mail, length and repeat checks. */
    private fun Activity.walkChecks(vararg fields: Int) {
        // Fields must be passed in the order the screen checks them, because each submit reports
        // only the first blank field.
        for (field in fields) {
            submit()
            // The field error and the snackbar text are compared together, so a wrong message and
            // a missing error show up in one diff.
            assertEquals(blanks[field]!!.map { app.getString(it) }, listOf(error(field), snackbar()))
            // Filling the field, even with a wrong value, moves the next submit on to the next
            // blank field.
            type(field, wrong[field] ?: "Martin")
        }
        // Once no field is blank, the wrong values are replaced one at a time, in this order: the
        // e-mail format, then the password, then the repeated password. Each failure has its own
        // message.
        for ((field, value, message) in listOf(Triple(R.id.login, "lecteur@example.org", R.string.login_invalid_login_message),
                Triple(R.id.mdp, "lecteur1", R.string.login_invalid_password_message),
                Triple(R.id.mdp_repete, "lecteur1", R.string.login_password_different_message))) {
            submit()
            assertEquals(app.getString(message), snackbar())
            type(field, value)
        }
    }

    @Test
    fun signUpChecksInOrderAndServerRefusal() {
        TestApp.synced()
        // Built directly, with no intent extras.
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        screen.walkChecks(R.id.lastname, R.id.firstname, R.id.login, R.id.mdp, R.id.mdp_repete)
        assertTrue(!screen.shown(R.id.progress_bar))
        // Every local check now passes, so this submit reaches the server stub, which refuses
        // because the address already has an account.
        screen.submit()
        assertTrue(screen.shown(R.id.progress_bar))
        TestApp.waitUntil("the refusal") { !screen.shown(R.id.progress_bar) }
        assertEquals("Un compte existe déjà avec cette adresse e-mail.", screen.snackbar())
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun activateStoresTheUserAndRestartsWithCleanData() {
        val db = TestApp.synced()
        // Activation is reached from the login screen's activation link.
        val screen = profil().opens<LoginActivity>(R.id.login_button).opens<ActivateAccountActivity>(R.id.activez_compte)
        screen.type(R.id.num_abonne, "100001")
        screen.type(R.id.login, "abonne@example.org")
        screen.type(R.id.mdp, "abonne1")
        screen.type(R.id.mdp_repete, "abonne1")
        screen.submit()
        TestApp.waitUntil("the restart") { screen.isFinishing }
        assertRestartsWithCleanData(next())
        // Like login, activation stores the account with its token and restarts through the splash
        // with clean data.
        assertEquals("abonne@example.org" to "tok-abonne", db.userDao().getUser()!!.let { it.email to it.token })
    }

    @Test
    fun activateChecksUnknownNumberAndHelpPanel() {
        TestApp.synced()
        val screen = Robolectric.buildActivity(ActivateAccountActivity::class.java).setup().get()
        // The subscriber number is checked first, then the same e-mail and password checks as
        // sign-up.
        screen.walkChecks(R.id.num_abonne, R.id.login, R.id.mdp, R.id.mdp_repete)
        // The number left at its wrong value passes the local checks, but the server stub does not
        // know it.
        screen.submit()
        TestApp.waitUntil("the refusal") { !screen.shown(R.id.progress_bar) }
        assertEquals("Numéro d'abonné inconnu.", screen.snackbar())

        // When the screen is opened directly rather than from Profil, the log-in and sign-up links
        // are visible.
        assertTrue(screen.shown(R.id.connectez_vous) && screen.shown(R.id.inscrivez_vous))
        // The click-here link swaps the form for the help panel. The first back press swaps them
        // back without closing the screen, and only the second back press finishes it.
        screen.findViewById<View>(R.id.txt_cliquez_ici).performClick()
        assertTrue(screen.shown(R.id.layout_aide) && !screen.shown(R.id.layout_activer_compte))
        screen.onBackPressed()
        assertTrue(!screen.shown(R.id.layout_aide) && screen.shown(R.id.layout_activer_compte))
        assertTrue(!screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
