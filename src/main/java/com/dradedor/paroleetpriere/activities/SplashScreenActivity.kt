package com.dradedor.paroleetpriere.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.bleu122utils.utils.AndroidUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databinding.ActivitySplashscreenBinding
import com.dradedor.paroleetpriere.services.ManagePublicationsService
import com.dradedor.paroleetpriere.viewmodels.SplashScreenViewModel

/**
 * Entry screen. It reads the clean-data flag and lets the view model decide what happens next. The
 * result is either the home screen or a blocking dialog that closes the app.
 */
class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashscreenBinding
    private lateinit var viewModel: SplashScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen)

        // Changement de couleur de la barre de navigation et des notifications
        AndroidUtils.colorNavigationBar(this, R.color.colorPrimaryDark)
        AndroidUtils.colorStatusBar(this, R.color.colorPrimaryDark)

        // Récupère le paramètre
        // True = Supprimer les anciennes publications et les images en cache
        // False = Ne rien supprimer
        val arg = intent.getBooleanExtra("arg_clean_data", false)

        // Initialisation du viewModel
        viewModel = ViewModelProviders.of(this).get(SplashScreenViewModel::class.java)
        val appDatabase = AppDatabase.getInstance(applicationContext)
        // Every reader of these preferences must use this same file name.
        val preferences = applicationContext.getSharedPreferences("PAROLEETPRIERESHAREDPREF", Context.MODE_PRIVATE)
        // The flag is passed through unchanged. A missing extra counts as false, so a normal
        // launch deletes nothing.
        viewModel.init(appDatabase, preferences, applicationContext, arg)

        // Observeur pour naviguer vers la page principale ou afficher le message de premier lancement
        viewModel.navigateToHome.observe(this, Observer { navigateToHome ->
            if (navigateToHome) {
                // Lancement du service
                val intent = Intent(applicationContext, ManagePublicationsService::class.java)
                // The service is started only on the home path, just before this screen finishes.
                // A false value shows the first-launch dialog and never starts it.
                startService(intent)
                navigateToHome()
            } else {
                showDialogFirstLaunch()
            }
        })

        // Observeur lorsqu'il n'y a pas de connexion internet
        viewModel.noInternet.observe(this, Observer { noInternet ->
            if (noInternet) {
                // No connection leads to the same closing dialog, so the app never opens the home
                // screen without data.
                showDialogFirstLaunch()
            }
        })

        // Observeur lorsque la version est obsolète
        viewModel.updateVersion.observe(this, Observer { updateVersion ->
            if (updateVersion) {
                showDialogUpdateVersion()
            }
        })

        // Observeur pour gérer la progression de la récupération des publications
        viewModel.showMessageDownload.observe(this, Observer { showProgress ->
            if (showProgress) {
                binding.txtDownloadMessage.visibility = View.VISIBLE
            } else {
                binding.txtDownloadMessage.visibility = View.GONE
            }
        })
    }

    /**
     * ## Affiche la boîte de dialogue de premier lancement, après cela quitte l'application
     */
    private fun showDialogFirstLaunch() {
        val alert = AlertDialog.Builder(this@SplashScreenActivity)
                .create()
        alert.setTitle(getString(R.string.warning))
        alert.setMessage(getString(R.string.message_first_launch))
        alert.setCancelable(false)
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it. The button
        // and its finish() are the only way out.
        alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.close_application)) { it, _ -> it.dismiss(); finish() }
        alert.show()
        // getButton returns null until the dialog is shown, so the colour can only be applied
        // after show().
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
    }

    /**
     * ## Affiche la boîte de dialogue signalant qu'une mise à jour est nécessaire après cela quitte l'application
     *
     * Avant cela ce lance le playstore avec l'application pour mettre à jour.
     */
    private fun showDialogUpdateVersion() {
        val alert = AlertDialog.Builder(this@SplashScreenActivity)
                .create()
        alert.setTitle(getString(R.string.warning))
        alert.setMessage(getString(R.string.maj_needed))
        alert.setCancelable(false)
        alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.update)) { _, _ ->
            val appStoreIntent = Intent(Intent.ACTION_VIEW)
            appStoreIntent.data = Uri.parse("market://details?id=com.dradedor.paroleetpriere")
            alert.context.startActivity(appStoreIntent)
            // This screen finishes once the store is opened, so returning does not land on the
            // blocked splash.
            finish()
        }
        alert.show()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
    }

    /**
     * ## Module responsable de la navigation vers la page principal
     *
     */
    private fun navigateToHome() {
        val intent = Intent(applicationContext, HomeActivity::class.java)
        startActivity(intent)
        // Finishing keeps the splash out of the back stack, so back from home leaves the app.
        finish()
    }
}
