/*
 * Drives the splash screen's startup. init stores the database and preferences, checks a fixed
 * time cutoff, and then either raises an update flag or starts doSync. doSync can wipe local data
 * first, then reads the last sync stamp from preferences. Depending on network state it pushes the
 * user, pulls changes through SyncUtils and caches cover images. Results reach the UI only through
 * four MutableLiveData flags set on the main thread. init must run before doSync because it fills
 * the lateinit fields and shouldCleanData.
 */
package com.dradedor.paroleetpriere.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradedor.bleu122utils.utils.BitmapUtils
import com.dradedor.bleu122utils.utils.FileCache
import com.dradedor.bleu122utils.utils.NetworkUtils
import com.dradedor.bleu122utils.utils.WebServicesUtils
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.utils.SyncUtils
import com.dradedor.paroleetpriere.utils.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Calendar

class SplashScreenViewModel: ViewModel() {

    /**
     * A value of false here signals a failed user push or a non-positive sync result, not a
     * request to stay.
     */
    var navigateToHome = MutableLiveData<Boolean>()
    var noInternet = MutableLiveData<Boolean>()
    var updateVersion = MutableLiveData<Boolean>()
    var showMessageDownload = MutableLiveData<Boolean>()
    private lateinit var appDatabase: AppDatabase
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var userRepository: UserRepository
    /**
     * Set by init and forced to true when the server answers "-1", so the rerun of doSync wipes
     * data.
     */
    private var shouldCleanData = false

    fun init(appDatabase: AppDatabase, sharedPreferences: SharedPreferences, context: Context, shouldCleanData: Boolean){
        this.appDatabase = appDatabase
        this.sharedPreferences = sharedPreferences
        userRepository = UserRepository.getInstance(appDatabase.userDao())
        this.shouldCleanData = shouldCleanData
        // Sync runs only while the current time is before the cutoff. Otherwise only updateVersion
        // is raised.
        if (checkAppVersion()){
            doSync(context)
        }else{
            updateVersion.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun doSync(context: Context){
        // The shared list of deleted publications is emptied before every run, including the run
        // restarted after a "-1" answer.
        GlobalVars.getInstance().publicationsDeleted.clear()
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Cleaning happens before the stamp is read. cleanData resets the stamp to "0", so
                // a wiped install is treated like a first download.
                if (shouldCleanData){
                    cleanData(context)
                }
            }

            withContext(Dispatchers.IO) {
                val lastPullDate = sharedPreferences.getString(
                    "SHAREDPREF_LAST_SYNC_DATE",
                    "0"
                )!!
                // A stamp of "0" means no sync has succeeded yet, so the download message is
                // shown.
                if (lastPullDate == "0" || shouldCleanData){
                    withContext(Dispatchers.Main) {
                        showMessageDownload.value = true
                    }
                }

                if (!NetworkUtils.isNetworkAvailable(context)) {
                    withContext(Dispatchers.Main) {
                        // Offline with earlier data, the user reaches home on cached content
                        // unless needToSubscribe is true. Offline with no data, noInternet is
                        // raised.
                        if (lastPullDate != "0") {
                            if (UserManager.getInstance(userRepository)?.needToSubscribe != null && UserManager.getInstance(userRepository)!!.needToSubscribe!!) {
                                noInternet.value = true
                            } else {
                                navigateToHome.value = true
                            }
                        } else {
                            noInternet.value = true
                        }
                    }
                } else {
                    val params = WebServicesUtils.getDefaultParams(context)
                    val user = UserManager.getInstance(userRepository)
                    var token = ""
                    if (user != null) {
                        token = UserManager.getInstance()?.token!!
                    }
                    params["token"] = token
                    params["versionId"] = "1"
                    params["lastUpdate"] = lastPullDate

                    // The user record must be pushed before any pull. A failed push ends the run
                    // with navigateToHome false.
                    val userPushMigrationResult = SyncUtils.getInstance().pushUser(userRepository)

                    if (!userPushMigrationResult) {
                        withContext(Dispatchers.Main) {
                            navigateToHome.value = false
                        }
                    } else {
                        val syncResult = SyncUtils.getInstance().doSync(appDatabase, params)
                        if (syncResult == "-1") {
                            // The server asked for a full reset, so the run is restarted with
                            // cleaning enabled. The new doSync launches its own coroutine and this
                            // one falls through to its end.
                            this@SplashScreenViewModel.shouldCleanData = true
                            doSync(context)
                        } else if (syncResult == "-3") {
                            withContext(Dispatchers.Main) {
                                if (lastPullDate != "0") {
                                    if (UserManager.getInstance(userRepository)?.needToSubscribe != null && UserManager.getInstance(userRepository)!!.needToSubscribe!!) {
                                        noInternet.value = true
                                    } else {
                                        navigateToHome.value = true
                                    }
                                } else {
                                    noInternet.value = true
                                }
                            }
                        } else {
                            // Covers are fetched here on the IO dispatcher, before navigation, so
                            // the home screen can read them from the file cache.
                            downloadCovers(context)

                            withContext(Dispatchers.Main) {
                                UserManager.getInstance(userRepository)

                                // Any other answer is parsed as the new stamp. For example, "1700"
                                // is stored and opens home, while "0" sets navigateToHome to
                                // false.
                                if (syncResult.toLong() > 0) {
                                    sharedPreferences.edit().putString(
                                        "SHAREDPREF_LAST_SYNC_DATE",
                                        syncResult
                                    ).apply()
                                    navigateToHome.value = true

                                } else {
                                    navigateToHome.value = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches each publication's cover only when its cache file is absent, so a rerun skips covers
     * already saved. A null bitmap leaves no file behind, and that cover is retried on the next
     * sync.
     */
    fun downloadCovers(context: Context){
        val publicationRepository = PublicationRepository.getInstance(appDatabase.publicationDao())
        val publications = publicationRepository.getAllPublications()

        for (publication in publications!!) {
            if (!publication.coverImage.isNullOrEmpty()) {
                val urlImage = "https://app.covers.example" + publication.coverImage!!
                val file = FileCache(context).getFile(urlImage)
                if (!file.exists()) {// If file not exist -> download it
                    val bitmap = BitmapUtils.getBitmapFromURL(urlImage)

                    if (bitmap != null) {
                        if (!file.exists()) {
                            file.createNewFile()
                        }

                        BitmapUtils.saveBitmapToFile(bitmap, file)
                    }
                }
            }
        }
    }

    /**
     * Returns true until the clock passes the fixed millisecond cutoff in the comparison.
     */
    private fun checkAppVersion(): Boolean{
        val cal = Calendar.getInstance()

        // Fails after 2021-12-31 23:59:59 UTC
        return if (cal.timeInMillis > 1640995199000L){
            false
        }else{
            true
        }
    }

    /**
     * Wipes every table while carrying the stored user row across the wipe. It also resets the
     * sync stamp and deletes the top-level entries of the app's files directory, which removes the
     * cached covers.
     */
    fun cleanData(context: Context){
        val user = appDatabase.userDao().getUser()

        appDatabase.clearAllTables()
        if (user != null){
            appDatabase.userDao().insert(user)
        }

        sharedPreferences.edit().putString("SHAREDPREF_LAST_SYNC_DATE", "0").apply()

        val filesDir: Array<File>? = context.filesDir.listFiles()

        if (filesDir != null){
            for (file in filesDir) {
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }
}
