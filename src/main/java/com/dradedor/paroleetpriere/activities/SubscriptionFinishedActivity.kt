/*
 * Shows the screen that follows a completed subscription. It binds SubscriptionFinishedViewModel
 * to the layout, asks it for the subscription duration and renders that duration in the primary
 * color. When navigateToSplashScreen fires, it restarts SplashScreenActivity with arg_clean_data
 * set to true, so that old publications and cached images are deleted before the data is reloaded,
 * then closes itself.
 */
package com.dradedor.paroleetpriere.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.bleu122utils.utils.AndroidUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databinding.ActivitySubscriptionFinishedBinding
import com.dradedor.paroleetpriere.utils.Utils
import com.dradedor.paroleetpriere.viewmodels.SubscriptionFinishedViewModel

class SubscriptionFinishedActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySubscriptionFinishedBinding
    private lateinit var viewModel: SubscriptionFinishedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_finished)

        // Changement de la couleur du statusBar
        AndroidUtils.colorNavigationBar(this, R.color.colorPrimaryDark)
        AndroidUtils.colorStatusBar(this, R.color.colorPrimaryDark)

        // Liaison du viewModel à la vue avec databinding
        viewModel = ViewModelProviders.of(this).get(SubscriptionFinishedViewModel::class.java)
        binding.viewModel = viewModel

        // Récupère les informations de durée d'abonnement
        viewModel.init()

        // The text is rebuilt each time the view model posts a duration, not read once after init.
        viewModel.subscriptionDuration.observe(this, Observer { subscriptionDuration ->
            val congratulationsText = getString(R.string.congratulations_subscription_finished)
            val subscriptionDurationText = getString(R.string.subscription_duration, subscriptionDuration)
            // The duration sentence is wrapped in a font tag carrying the primary color and handed
            // to Utils.getColoredText with the congratulations text.
            binding.tvDuration!!.text = Utils.getColoredText("$congratulationsText <font color='"+ContextCompat.getColor(this, R.color.colorPrimary)+"'>$subscriptionDurationText</font>")
        })

        manageNavigateToSplash()
    }

    /**
     * Gestion du comportement pour relancer l'application, l'application nettoie le cache et recharge les données
      */
    private fun manageNavigateToSplash() {
        viewModel.navigateToSplashScreen.observe(this, Observer {
            val intent = Intent(this, SplashScreenActivity::class.java).apply {
                // This key must match the one SplashScreenActivity reads, and true asks it to
                // clean data.
                putExtra("arg_clean_data", true)
                // If a splash instance already exists in the task, the activities above it are
                // closed instead of stacking another one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        })
    }
}
