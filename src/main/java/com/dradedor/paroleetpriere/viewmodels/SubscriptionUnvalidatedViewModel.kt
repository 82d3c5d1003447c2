/*
 * Turns the current user's purchased product into a subscription length in months and exposes it,
 * with a navigation flag, as LiveData; init must be called before the duration is read.
 */
package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.utils.BillingRepository
import com.dradedor.paroleetpriere.utils.UserManager

class SubscriptionUnvalidatedViewModel : ViewModel() {

    var navigateToSplashScreen = MutableLiveData<Boolean>()
    var subscriptionDuration = MutableLiveData<Int>()

    fun init() {
        val user = UserManager.getInstance()!!
        setSubDuration(user)
    }

    private fun setSubDuration(user: User) {
        // Compares productId against three SKU constants in order, so ACHAT_6_MOIS yields 6, while
        // an unknown or null id yields -1.
        subscriptionDuration.value = when {
            user.productId == BillingRepository.Sku.ACHAT_12_MOIS -> 12
            user.productId == BillingRepository.Sku.ACHAT_6_MOIS -> 6
            user.productId == BillingRepository.Sku.ABONNEMENT_1_MOIS -> 1
            else -> -1
        }
    }

    fun onFinishedClicked(){
        navigateToSplashScreen.value = true
    }
}
