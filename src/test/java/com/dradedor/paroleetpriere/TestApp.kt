package com.dradedor.paroleetpriere

import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.utils.SyncUtils
import com.dradedor.paroleetpriere.utils.UserManager
import kotlinx.coroutines.runBlocking
import mobileapi.MobileApiStub
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The web service stand-in, started once for the test run, and the app's state reset between tests. */
object TestApp {
    val stub: MobileApiStub by lazy {
        MobileApiStub.start(0).also { System.setProperty("webservice.url", it.baseUrl) }
    }

    fun reset(): AppDatabase {
        stub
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
}
