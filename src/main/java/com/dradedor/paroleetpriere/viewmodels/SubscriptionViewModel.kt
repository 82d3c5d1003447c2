/*
 * Drives the purchase flow through BillingRepository. On creation it opens the billing connections
 * and registers managePurchaseResult as the result callback. A SubscriptionProduct click publishes
 * its SKU id, and makePurchase launches billing for the matching SKU details. The callback then
 * copies purchase data onto the current user and raises the success, unvalidated or error LiveData
 * flag. onCleared closes the connections.
 */
package com.dradedor.paroleetpriere.viewmodels

import android.app.Activity
import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.utils.BillingRepository
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.views.SubscriptionProduct

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionViewModel(application: Application): AndroidViewModel(application) {

    private val repository: BillingRepository = BillingRepository.getInstance(application)
    private val userRepository: UserRepository


    var displayPurchaseForProduct = MutableLiveData<String>()
    var displayPurchaseSuccess = MutableLiveData<Boolean>()
    var displayPurchaseUnvalidated = MutableLiveData<Boolean>()
    var displayPurchaseError = MutableLiveData<Boolean>()
    var subscriptionOnProgress = MutableLiveData<Boolean>()

    init {
        userRepository = UserRepository.getInstance(AppDatabase.getInstance(application.applicationContext).userDao())
        repository.startDataSourceConnections()
        // The lambda captures this view model, so results reach managePurchaseResult only while
        // the connections opened on the line above are active.
        repository.setPurchaseResult { purchaseResult: String, purchase: Purchase? ->
            managePurchaseResult(purchaseResult, purchase) }
    }

    override fun onCleared() {
        super.onCleared()
        repository.endDataSourceConnections()
        viewModelScope.coroutineContext.cancel()
    }

    fun onSubscriptionProductSelected(view: View) {
        // Only SubscriptionProduct views carry a SKU id; any other view leaves
        // displayPurchaseForProduct unchanged.
        if (view is SubscriptionProduct) {
            displayPurchaseForProduct.value = ((view.productSkuId))
        }
    }

    fun makePurchase(activity: Activity, skuId: String) {
        // Set before the lookup; within this class only the error branch of managePurchaseResult
        // sets it back to false.
        subscriptionOnProgress.value = true
        // Takes the first loaded SKU detail whose sku equals skuId; if none matches, find returns
        // null and no billing flow starts.
        repository.skuDetailsList.find {
            skuId == it.sku
        }?.let { skuDetail ->
            repository.launchBillingFlow(activity, skuDetail)
        }
    }

    private fun managePurchaseResult(purchaseResult: String, purchase: Purchase?){
        viewModelScope.launch {
            // LiveData.value may only be set on the main thread, and the billing callback can
            // arrive elsewhere.
            withContext(Dispatchers.Main) {
                when (purchaseResult) {
                    "SUCCESS" -> {
                        // The purchase is asserted non-null here, and purchaseTime is stored as
                        // its decimal string, so 1500 becomes "1500".
                        UserManager.getInstance()?.let { user ->
                            user.purchaseToken = purchase!!.purchaseToken
                            user.orderId = purchase.orderId
                            user.productId = purchase.sku
                            user.purchaseDate = purchase.purchaseTime.toString()
                        }
                        displayPurchaseSuccess.value = true
                    }
                    "UNVALIDATED" -> {
                        UserManager.getInstance()?.let { user ->
                            user.purchaseToken = purchase!!.purchaseToken
                            user.orderId = purchase.orderId
                            user.productId = purchase.sku
                            user.purchaseDate = purchase.purchaseTime.toString()
                        }
                        displayPurchaseUnvalidated.value = true
                    }
                    // Any other result is treated as a failed purchase
                    else -> {
                        // Any result string other than SUCCESS or UNVALIDATED lands here; the
                        // current user is written through userRepository before the error flag is
                        // raised.
                        UserManager.getInstance()?.let {
                            userRepository.update(it)
                        }
                        displayPurchaseError.value = true
                        subscriptionOnProgress.value = false
                    }
                }
            }
        }
    }
}
