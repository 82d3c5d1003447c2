/*
 * Tests the in-app subscription flow: it opens SubscriptionActivity from the Profil tab, sets a
 * static purchase source on BillingClient that builds a Purchase for each sku, and checks which
 * result screen follows and what is stored on the user. openSubscription sets db and must run
 * before anything reads it. Since the purchase source is static, tearDown clears it after every
 * test. Each result screen is expected to restart through the splash with the clean-data flag.
 */
package com.dradedor.paroleetpriere

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dradedor.paroleetpriere.activities.HomeActivity
import com.dradedor.paroleetpriere.activities.SplashScreenActivity
import com.dradedor.paroleetpriere.activities.SubscriptionActivity
import com.dradedor.paroleetpriere.activities.SubscriptionFinishedActivity
import com.dradedor.paroleetpriere.activities.SubscriptionUnvalidatedActivity
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.utils.SyncUtils
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.views.SubscriptionProduct
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Subscribing in the app, from the Profil tab through the billing stand-in to the result screens. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * Set by openSubscription; the tests read the stored user through it.
     */
    private lateinit var db: AppDatabase

    @After
    fun tearDown() {
        // The purchase source is a static field, so clearing it stops one test's payment from
        // leaking into the next.
        BillingClient.testPurchaseSource = null
    }

    /** Logged in as the splash leaves it, Profil tab, its subscribe button: the SubscriptionActivity it starts. */
    private fun openSubscription(): SubscriptionActivity {
        // A signed-in reader without a subscription, so the Profil tab offers the subscribe
        // button.
        db = TestApp.synced(email = "lecteur@example.org", token = "tok-lecteur")
        UserManager.getInstance(UserRepository.getInstance(db.userDao()))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.fragment_profil
        // Idling lets the tab switch finish before the button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.button_abonne).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, intent.component!!.className)
        // Builds the activity from the intent that home would have started, because Robolectric
        // does not start it.
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
    }

    /**
     * Collects SubscriptionProduct views in tree order, which is the order the products are
     * displayed; the index passed to buy depends on it.
     */
    private fun products(activity: Activity): List<SubscriptionProduct> {
        val found = ArrayList<SubscriptionProduct>()
        fun walk(v: View) {
            if (v is SubscriptionProduct) found.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun payWith(orderId: String, productId: String? = null) {
        // Each sku gets a Purchase whose productId is the sku unless one is given; the order id
        // also becomes the purchase token with a "pt-" prefix.
        BillingClient.testPurchaseSource = BillingClient.PurchaseSource { sku ->
            Purchase("""{"orderId":"$orderId","productId":"${productId ?: sku}","purchaseTime":1636000000000,"purchaseToken":"pt-$orderId"}""", "")
        }
    }


    /** Clicks a product and returns the next activity the subscription screen starts. */
    private fun buy(activity: SubscriptionActivity, index: Int): Intent {
        // The progress layer must show as soon as a product is clicked.
        products(activity)[index].performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_progress).visibility)
        // Waits for a started activity without consuming it, then takes it.
        TestApp.waitUntil("the next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** The result screen shows the duration; its button restarts through the splash with clean data. */
    private fun checkResultScreen(cls: Class<out Activity>, intent: Intent, months: String) {
        assertEquals(cls.name, intent.component!!.className)
        val result = Robolectric.buildActivity(cls, intent).setup().get()
        // The duration text ends with the month count, for example "12 mois" for the yearly
        // product.
        assertTrue(text(result.window.decorView, R.id.tvDuration).endsWith("$months mois"))
        val root = result.findViewById<View>(R.id.tvDuration).parent as ViewGroup
        val button = (0 until root.childCount).map { root.getChildAt(it) }.first { it is Button }
        // The button's top in the window plus its height must not run past the bottom of the
        // window, so the button is fully on screen.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        assertTrue(at[1] + button.height <= result.window.decorView.height)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val splash = shadowOf(result).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splash.component!!.className)
        // The restart asks the splash to clean the data.
        assertTrue(splash.getBooleanExtra("arg_clean_data", false))
        assertTrue(result.isFinishing)
    }

    @Test
    fun unpaidThePurchaseShowsTheErrorAndEndsTheProgress() {
        val activity = openSubscription()
        val products = products(activity)
        // The three products are shown in order: year, six months, month.
        assertEquals(listOf("Abonnement 1 an" to "19,99€", "Abonnement 6 mois" to "9,99€", "Abonnement mensuel" to "1,99€"),
            products.map { text(it, R.id.tv_sub_name) to text(it, R.id.tv_price) })

        products[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.error), text(activity.window.decorView, com.google.android.material.R.id.snackbar_text))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_progress).visibility)
        // An error shows no next screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun paidAndAcceptedTheFinishedScreenShowsTheDurationAndRestarts() {
        val activity = openSubscription()
        payWith("GPA.1111-2222")
        // Index 0 is the yearly product, which leads to the finished screen with 12 months.
        checkResultScreen(SubscriptionFinishedActivity::class.java, buy(activity, 0), "12")
        assertTrue(activity.isFinishing)
        // Resets UserManager before reading the stored user from the database.
        UserManager.reset()
        val user = db.userDao().getUser()!!
        // The stored product and order come from the purchase.
        assertEquals("achat_12_mois" to "GPA.1111-2222", user.productId to user.orderId)
        assertEquals(false, user.needToSubscribe)
    }

    @Test
    fun paidAndWaitingForValidationTheUnvalidatedScreenShowsTheDurationAndRestarts() {
        val activity = openSubscription()
        // This order id leads to the unvalidated screen; index 1 is the six-month product.
        payWith("GPA.PENDING-3333")
        checkResultScreen(SubscriptionUnvalidatedActivity::class.java, buy(activity, 1), "6")
        UserManager.reset()
        assertEquals(false, db.userDao().getUser()!!.needToSubscribe)
    }

    @Test
    fun aRefusedRegistrationIsKeptForTheNextSync() {
        val activity = openSubscription()
        // An unknown product id, for which the registration is expected to be refused.
        payWith("GPA.4444", productId = "produit_inconnu")
        products(activity)[2].performClick()
        TestApp.waitUntil("the progress to end") { activity.findViewById<View>(R.id.layout_progress).visibility == View.GONE }
        assertEquals(activity.getString(R.string.error), text(activity.window.decorView, com.google.android.material.R.id.snackbar_text))
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        UserManager.reset()
        val kept = db.userDao().getUser()!!
        // The refused purchase stays stored with needToSubscribe true, together with its product
        // and order.
        assertEquals(true, kept.needToSubscribe)
        assertEquals("produit_inconnu" to "GPA.4444", kept.productId to kept.orderId)
        val repository = UserRepository.getInstance(db.userDao())
        // Pushing it again fails and leaves it pending.
        assertFalse(runBlocking { SyncUtils.getInstance().pushUser(repository) })
        assertEquals(true, repository.getUser()!!.needToSubscribe)
    }
}
