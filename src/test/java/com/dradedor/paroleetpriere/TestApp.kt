package com.dradedor.paroleetpriere

import android.os.Looper
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.utils.SyncUtils
import com.dradedor.paroleetpriere.utils.UserManager
import kotlinx.coroutines.runBlocking
import mobileapi.MobileApiStub
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The web service stand-in, started once for the test run, and the app's state reset between tests. */
object TestApp {
    /** A fresh stand-in for each test, since tests change its accounts and content. */
    lateinit var stub: MobileApiStub
        private set

    fun reset(): AppDatabase {
        if (this::stub.isInitialized) stub.stop()
        stub = MobileApiStub.start(0)
        System.setProperty("webservice.url", stub.baseUrl)
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        db.clearAllTables()
        UserManager.reset()
        GlobalVars.getInstance().publicationsDeleted.clear()
        GlobalVars.getInstance().selectedPublication = null
        return db
    }

    /**
     * A database synced from the stand-in through the app's own pull (as the user with [token] when given), with
     * "today" on [day] [month] 2021, inside the stand-in's content (October to December 2021).
     */
    fun synced(month: Int = Calendar.NOVEMBER, day: Int = 2, email: String? = null, token: String = ""): AppDatabase {
        val db = reset()
        if (email != null) db.userDao().insert(User(email, token))
        UserManager.getInstance(UserRepository.getInstance(db.userDao()))
        val params = hashMapOf("token" to token, "versionId" to "1", "lastUpdate" to "0")
        val result = runBlocking { SyncUtils.getInstance().doSync(db, params) }
        check(result.toLong() > 0) { "sync answered $result" }
        UserManager.reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("PAROLEETPRIERESHAREDPREF", 0).edit()
            .putString("SHAREDPREF_LAST_SYNC_DATE", result).commit()
        GlobalVars.getInstance().currentCalendar.set(2021, month, day, 12, 0, 0)
        return db
    }

    /** Runs the main looper's posted work until [done], giving background threads 10 s at most. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
