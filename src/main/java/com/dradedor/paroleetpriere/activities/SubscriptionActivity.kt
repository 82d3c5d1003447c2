package com.dradedor.paroleetpriere.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.bleu122utils.utils.AndroidUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databinding.ActivitySubscriptionMobileBinding
import com.dradedor.paroleetpriere.viewmodels.SubscriptionViewModel

/**
 * Purchase screen. Every outcome arrives through a view model LiveData. Success or pending
 * validation replaces this screen with a result screen.
 */
class SubscriptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySubscriptionMobileBinding
    private lateinit var viewModel: SubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_mobile)

        // Changement de la couleur du statusBar
        AndroidUtils.colorNavigationBar(this, R.color.colorPrimaryDark)
        AndroidUtils.colorStatusBar(this, R.color.colorPrimaryDark)

        viewModel = ViewModelProviders.of(this).get(SubscriptionViewModel::class.java)
        binding.viewModel = viewModel

        //region Toolbar
        binding.toolbarBack.title = ""
        setSupportActionBar(binding.toolbarBack)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //endregion

        // Gestion produit selectionné
        manageProductSelected()

        // Gestion de la montée en abonnement réussie
        managePurchaseSuccess()

        // Gestion des erreurs
        managePurchaseError()

        // Gestion du processus pour suivre si la montée en abonnement est en cours
        manageSubscription()

        // Gestion de l'abonnement en attente de validation
        managePurchaseUnvalidated()

    }

    /**
     * ## Gestion du processus pour suivre si la montée en abonnement est en cours
     */
    private fun manageSubscription() {
        viewModel.subscriptionOnProgress.observe(this, Observer { subscriptionOnProgress ->
            if (subscriptionOnProgress) {
                binding.layoutProgress.visibility = View.VISIBLE
            } else {
                binding.layoutProgress.visibility = View.GONE
            }
        })
    }

    /**
     * ## Gestion de la page après sélection du produit de montée en abonnement
     */
    private fun manageProductSelected() {
        viewModel.displayPurchaseForProduct.observe(this, Observer { displayPurchaseForProduct ->
            viewModel.makePurchase(this, displayPurchaseForProduct)
        })
    }

    /**
     * ## Gestion de la page après la montée en abonnement
     */
    private fun managePurchaseSuccess() {
        viewModel.displayPurchaseSuccess.observe(this, Observer {
            startActivity(Intent(this, SubscriptionFinishedActivity::class.java))
            // finish() means back from the result screen does not return here.
            finish()
        })
    }

    /**
     * ## Gestion de la page après la montée en abonnement qui doit etre validé
     */
    private fun managePurchaseUnvalidated() {
        viewModel.displayPurchaseUnvalidated.observe(this, Observer {
            startActivity(Intent(this, SubscriptionUnvalidatedActivity::class.java))
            finish()
        })
    }

    /**
     * ## Gestion des erreurs lors de la montée en abonnement
     */
    private fun managePurchaseError() {
        viewModel.displayPurchaseError.observe(this, Observer {
            // android.R.id.content is the root of this activity's content and serves as the
            // snackbar anchor.
            val view = findViewById<View>(android.R.id.content)
            val message = getString(R.string.error)
            AndroidUtils.showSnackbar(view, message)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up acts like back, so this screen simply closes. The super call still decides the
            // returned value.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
