/*
 * Hosts bottom-tab navigation and, on each resume, asks the server from a background thread
 * whether a sync is due; if so, it restarts through SplashScreenActivity and finishes itself. The
 * last sync time is read from shared preferences as a millisecond string; this class reads it but
 * never updates it. onCreate must set navController before onSupportNavigateUp can use it.
 */
package com.dradedor.paroleetpriere.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import com.dradedor.bleu122utils.utils.AndroidUtils
import com.dradedor.bleu122utils.utils.NetworkUtils
import com.dradedor.bleu122utils.utils.WebServicesUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.databinding.ActivityHomeBinding
import com.dradedor.paroleetpriere.utils.SyncUtils
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.HomeViewModel

import java.util.Calendar

class HomeActivity : AppCompatActivity() {

    private lateinit var viewModel: HomeViewModel
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityHomeBinding>(this, R.layout.activity_home)

        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        AndroidUtils.colorNavigationBar(this, R.color.colorPrimaryDark)
        AndroidUtils.colorStatusBar(this, R.color.colorPrimaryDark)

        // findNavController looks up the view tree, so it only works after setContentView has run.
        navController = findNavController(R.id.nav_fragment)
        binding.bottomNavView.setupWithNavController(navController)
    }

    override fun onResume() {
        super.onResume()

        // A plain thread keeps the preference read and the blocking checkSync call off the main
        // thread; each resume starts a new thread.
        Thread {
            val sharedPref = applicationContext.getSharedPreferences("PAROLEETPRIERESHAREDPREF", Context.MODE_PRIVATE)
            // A missing date defaults to "0", so the first run online always passes the one-day
            // check (0 + 86,400,000 ms is in the past); a non-numeric value makes toLong throw on
            // this thread.
            val synchro = sharedPref.getString("SHAREDPREF_LAST_SYNC_DATE", "0")!!

            // Check for remote changes at most once a day; restart through the splash screen if a sync is needed
            if (NetworkUtils.isNetworkAvailable(applicationContext) && synchro.toLong() + 60 * 60 * 24 * 1000 < Calendar.getInstance().timeInMillis) {

                val databaseUser = UserRepository.getInstance(AppDatabase.getInstance(applicationContext).userDao())

                val hashMap = WebServicesUtils.getDefaultParams(applicationContext)
                // With no user the token is sent empty; otherwise the token from the no-argument
                // getInstance() is asserted non-null.
                hashMap["token"] = if (UserManager.getInstance(databaseUser) != null) UserManager.getInstance()?.token!! else ""
                hashMap["versionId"] = "1"
                hashMap["lastUpdate"] = synchro
                hashMap["checkSync"] = "1"

                if (SyncUtils.getInstance().checkSync(databaseUser, hashMap)) {
                    // Activity changes must run on the UI thread; finish removes HomeActivity so
                    // Back does not return to it.
                    runOnUiThread {
                        startActivity(Intent(applicationContext, SplashScreenActivity::class.java))
                        finish()
                    }
                }
            }
        }.start()
    }

    override fun onSupportNavigateUp(): Boolean {
        // A null Openable means navigate-up only pops the navigation stack and never opens a
        // drawer.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }
}
