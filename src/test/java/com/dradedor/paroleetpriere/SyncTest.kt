/*
 * Runs the splash's sync through SplashScreenViewModel and the background
 * ManagePublicationsService against the stub server, then checks the database, files and stored
 * sync date. sync() initialises the view model, which triggers the expiry check, starts doSync and
 * waits for whichever of navigateToHome or noInternet is set first. runService waits until the
 * service stops itself. Most tests start from TestApp.reset or TestApp.synced, edit the stub or
 * the stored state, and then sync again. The remaining tests call ZipUtils.unzip and
 * SyncUtils.pull directly.
 */
package com.dradedor.paroleetpriere

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.dradedor.bleu122utils.utils.FileCache
import com.dradedor.bleu122utils.utils.ZipUtils
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.services.ManagePublicationsService
import com.dradedor.paroleetpriere.utils.SyncUtils
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.SplashScreenViewModel
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.runBlocking
import mobileapi.MobileApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.StringReader
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random

/** The splash's sync behind the expiry check, and the background publication download. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file that the view model reads the last sync date from.
     */
    private val prefs = app.getSharedPreferences("PAROLEETPRIERESHAREDPREF", 0)
    /**
     * Read on every use, so it always returns the database the app currently holds.
     */
    private val db: AppDatabase get() = AppDatabase.getInstance(app)


    /** The splash's view model as the activity sets it up (init meets the expiry check), then the sync behind it. */
    private fun sync(clean: Boolean = false): SplashScreenViewModel {
        val vm = SplashScreenViewModel()
        // init has to run before doSync; the clean flag asks for a wipe and a full pull.
        vm.init(db, prefs, app, clean)
        vm.doSync(app)
        // The wait ends when either outcome LiveData is set; tests then check which one it was.
        TestApp.waitUntil("the sync") { vm.navigateToHome.value != null || vm.noInternet.value != null }
        return vm
    }


    private fun articles(publication: Long) = db.articleDao().getArticlesByPublication(publication)

    private fun runService() {
        // Starts one command and waits until the service stops itself, which marks the end of its
        // work.
        val service = Robolectric.buildService(ManagePublicationsService::class.java).create().startCommand(0, 1).get()
        TestApp.waitUntil("the service") { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun aFirstSyncFillsTheDatabaseDownloadsCoversAndStoresTheDate() {
        TestApp.reset()
        val vm = sync()
        assertEquals(true, vm.navigateToHome.value)
        assertEquals(true, vm.showMessageDownload.value)
        val publications = db.publicationDao().getAllPublications()
        // A first sync stores all three publications.
        assertEquals(listOf(110L, 111L, 112L), publications.map { it.serverId })
        assertTrue(articles(111).size > 60)
        // Each cover is cached under the covers host plus its path.
        for (p in publications) assertTrue(FileCache(app).getFile("https://app.covers.example" + p.coverImage).length() > 0)
        // The stored date starts at "0" and must be above zero after a sync.
        assertTrue(prefs.getString("SHAREDPREF_LAST_SYNC_DATE", "0")!!.toLong() > 0)
    }

    @Test
    fun theServiceDownloadsUnzipsAndMarksPublicationsThenPurgesADeletedOne() {
        TestApp.synced()
        runService()
        // The service marks every publication as downloaded and unzips its files.
        assertTrue(db.publicationDao().getAllPublications().all { it.isDownloaded == true })
        assertTrue(File(app.filesDir, "11000051_free.html").exists())
        assertTrue(File(app.filesDir, "11200051_1.png").exists())

        // Deleting publication 112 on the server, followed by a sync and the service, removes its
        // articles and files while 110 is kept.
        TestApp.stub.deleteItem("Publication", 112)
        assertEquals(true, sync().navigateToHome.value)
        runService()
        assertTrue(articles(112).isEmpty())
        assertFalse(File(app.filesDir, "11200051_1.png").exists() || File(app.filesDir, "11200051_free.html").exists())
        assertTrue(articles(110).isNotEmpty())
        assertTrue(File(app.filesDir, "11000051_1.png").exists())
    }

    @Test
    fun anArchiveUnzipsIntoItsFoldersAndACutOneReportsFailure() {
        // A directory entry, then 50,000 random bytes from a fixed seed in one file.
        val zip = File(app.cacheDir, "p.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("vide/"))
            it.putNextEntry(ZipEntry("photos/a.html"))
            it.write(Random(1).nextBytes(50_000))
        }
        assertTrue(ZipUtils.unzip(app, zip))
        assertTrue(File(app.filesDir, "vide").isDirectory())
        // The directory is created and the file comes back at full length.
        assertEquals(50_000L, File(app.filesDir, "photos/a.html").length())

        // Cutting the archive to 20,000 bytes truncates the entry, so unzip reports failure.
        zip.writeBytes(zip.readBytes().copyOf(20_000))
        assertFalse(ZipUtils.unzip(app, zip))
    }

    @Test
    fun aPullPassesOverNullsAndKeysItDoesNotRead() {
        TestApp.reset()
        // Null values and keys the pull does not read are skipped, and the Month row is still
        // stored.
        val json = """{"version": 2, "toDelete": null, "lastPullDate": null, "toUpdate": {"Month": [{"serverId": 7, "value": "3", "year": "2022"}]}}"""
        // With lastPullDate null, pull returns "0".
        assertEquals("0", runBlocking { SyncUtils.getInstance().pull(db, JsonReader(StringReader(json))) })
        assertEquals("3", db.monthDao().getByServerId(7)!!.value)
    }

    @Test
    fun aSecondSyncWithTheStoredDateRemovesDeletedRows() {
        TestApp.synced()
        val before = prefs.getString("SHAREDPREF_LAST_SYNC_DATE", "0")
        val count = articles(111).size
        // Server deletions of one article and one heading are applied by the next sync.
        TestApp.stub.deleteItem("Article", 11100051)
        TestApp.stub.deleteItem("Heading", 11102)
        assertEquals(true, sync().navigateToHome.value)
        assertEquals(count - 1, articles(111).size)
        assertNull(db.articleDao().getByServerId(11100051))
        assertNull(db.headingDao().getByServerId(11102))
        // The stored sync date changes.
        assertNotEquals(before, prefs.getString("SHAREDPREF_LAST_SYNC_DATE", "0"))
    }

    @Test
    fun aChangedSubscriptionWipesAndSyncsAgainFromScratch() {
        TestApp.synced(email = "lecteur@example.org", token = "tok-lecteur")
        val marker = File(app.filesDir, "stale.html").apply { writeText("x") }
        // Changing the subscription on the server wipes local files and resyncs the same articles,
        // storing the new subscription.
        TestApp.stub.setAbonnement("lecteur@example.org", MobileApiStub.ABONNEMENT_PAPER)
        val count = articles(111).size
        val vm = sync()
        assertEquals(true, vm.navigateToHome.value)
        assertFalse(marker.exists())
        assertEquals(MobileApiStub.ABONNEMENT_PAPER, db.userDao().getUser()!!.abonnement)
        assertEquals(count, articles(111).size)
    }

    @Test
    fun withoutTheServiceAFirstLaunchClosesButASyncedAppOpens() {
        TestApp.reset()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no network, a first launch reports noInternet.
        connectivity.setActiveNetworkInfo(null)
        assertEquals(true, sync().noInternet.value)
        connectivity.setActiveNetworkInfo(network)

        // An unreachable server also gives noInternet; finally restores the URL for the following
        // tests.
        System.setProperty("webservice.url", "http://127.0.0.1:1")
        try {
            assertEquals(true, sync().noInternet.value)
        } finally {
            System.setProperty("webservice.url", TestApp.stub.baseUrl)
        }
        // A failed first sync stores no publications.
        assertTrue(db.publicationDao().getAllPublications().isEmpty())

        TestApp.synced()
        connectivity.setActiveNetworkInfo(null)
        // An app that has already synced opens even without a network.
        assertEquals(true, sync().navigateToHome.value)
    }

    @Test
    fun cleanDataKeepsTheUserAndPullsEverythingAgain() {
        TestApp.synced(email = "abonne@example.org", token = "tok-abonne")
        val count = articles(111).size
        val marker = File(app.filesDir, "stale.html").apply { writeText("x") }
        // A clean sync keeps the user, removes stray files and pulls the same articles again.
        assertEquals(true, sync(clean = true).navigateToHome.value)
        assertEquals("abonne@example.org", db.userDao().getUser()!!.email)
        assertFalse(marker.exists())
        assertEquals(count, articles(111).size)

        TestApp.synced()
        db.headingDao().insert(Heading().apply { serverId = 999 })
        // It also removes rows that the server does not have.
        assertEquals(true, sync(clean = true).navigateToHome.value)
        assertNull(db.headingDao().getByServerId(999))
    }

    @Test
    fun aPendingPurchaseIsPushedAndClearedAndAFailedPushStaysPending() {
        TestApp.reset()
        // A pending purchase with an unknown product id fails its push, so the sync does not go on
        // to home and the purchase stays pending.
        db.userDao().insert(User("lecteur@example.org", "tok-lecteur").apply {
            needToSubscribe = true; purchaseToken = "pt-1"; orderId = "GPA.1"; productId = "inconnu"; purchaseDate = "1635000000000"
        })
        assertEquals(false, sync().navigateToHome.value)
        assertEquals(true, db.userDao().getUser()!!.needToSubscribe)

        // With a known product id the push succeeds: the pending flag clears and the user becomes
        // premium with the in-app subscription.
        db.userDao().update(db.userDao().getUser()!!.apply { productId = "achat_6_mois" })
        UserManager.reset()
        assertEquals(true, sync().navigateToHome.value)
        val user = db.userDao().getUser()!!
        assertNotEquals(true, user.needToSubscribe)
        assertEquals(true, user.isPremium)
        assertEquals("GPA.1", user.orderId)
        assertEquals(MobileApiStub.ABONNEMENT_IN_APP, user.abonnement)
    }
}
