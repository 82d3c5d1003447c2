package com.dradedor.paroleetpriere

import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.utils.UserManager
import mobileapi.MobileApiStub
import org.robolectric.RuntimeEnvironment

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
}
