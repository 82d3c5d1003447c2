/*
 * Shows the screen reached when a subscription is not validated and waits for the view model to
 * say when to leave it. onCreate binds the layout, tints the system bars, attaches the view model
 * to the binding and calls its init() before registering two LiveData observers. LiveData hands
 * its latest value to an observer when it is registered, so values set during init() still reach
 * the screen. One observer writes the subscription duration into a colored sentence. The other
 * restarts the splash screen with a clean-data flag and closes this activity.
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
import com.dradedor.paroleetpriere.databinding.ActivitySubscriptionUnvalidatedBinding
import com.dradedor.paroleetpriere.utils.Utils
import com.dradedor.paroleetpriere.viewmodels.SubscriptionUnvalidatedViewModel

class SubscriptionUnvalidatedActivity : AppCompatActivity() {

    private lateinit var viewModel : SubscriptionUnvalidatedViewModel

    private lateinit var binding : ActivitySubscriptionUnvalidatedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both inflates the layout and installs it, so binding is ready for every
        // later step in onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_unvalidated)
        AndroidUtils.colorNavigationBar(this, R.color.colorPrimaryDark)
        AndroidUtils.colorStatusBar(this, R.color.colorPrimaryDark)

        // The provider keeps the same instance across configuration changes, yet init() below runs
        // on every onCreate, including on that kept instance.
        viewModel = ViewModelProviders.of(this).get(SubscriptionUnvalidatedViewModel::class.java)

        binding.viewModel = viewModel

        viewModel.init()

        val observerSubscriptionDuration : Observer<Int?> = object : Observer<Int?> {
            // A null duration is passed to getString unchanged.
            override fun onChanged(duration: Int?) {
                val congratulationsText = getString(R.string.congratulations_subscription_finished)
                val durationText = getString(R.string.subscription_duration, duration)
                // The duration part sits in a font tag that carries the primary color, and
                // Utils.getColoredText turns this markup into the displayed text.
                binding.tvDuration!!.text = Utils.getColoredText("$congratulationsText <font color='${ContextCompat.getColor(this@SubscriptionUnvalidatedActivity, R.color.colorPrimary)}'>$durationText</font>")
            }
        }
        viewModel.subscriptionDuration.observe(this, observerSubscriptionDuration)

        manageNavigateToSplash()
    }

    private fun manageNavigateToSplash() {
        // The Boolean value is ignored, so any emission, true or false, leaves the screen.
        val observer = Observer<Boolean> {
            val intent = Intent(this@SubscriptionUnvalidatedActivity, SplashScreenActivity::class.java)
            intent.putExtra("arg_clean_data", true)

            // If a SplashScreenActivity is already in the task, the activities above it are
            // cleared. finish() then removes this one as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        viewModel.navigateToSplashScreen.observe(this, observer)
    }
}
