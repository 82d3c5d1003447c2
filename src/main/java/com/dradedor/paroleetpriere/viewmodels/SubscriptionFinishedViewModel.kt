/*
 * Shows how many months the current user's purchase covers, and raises a flag to return to the
 * splash screen when the user finishes. init must run before subscriptionDuration holds a value.
 */
package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.utils.BillingRepository
import com.dradedor.paroleetpriere.utils.UserManager

class SubscriptionFinishedViewModel : ViewModel() {

    var navigateToSplashScreen = MutableLiveData<Boolean>()
    var subscriptionDuration = MutableLiveData<Int>()

    fun init() {
        setSubDuration(UserManager.getInstance()!!)
    }

    private fun setSubDuration(user: User) {
        // Maps the user's product id to months, for example the 6-month purchase gives 6. Any
        // other id gives -1.
        subscriptionDuration.value =
            when (user.productId) {
                BillingRepository.Sku.ACHAT_12_MOIS -> 12
                BillingRepository.Sku.ACHAT_6_MOIS -> 6
                BillingRepository.Sku.ABONNEMENT_1_MOIS -> 1
                else -> -1
            }
    }

    fun onFinishedClicked() {
        navigateToSplashScreen.value = true
    }
}
