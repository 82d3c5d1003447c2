/*
 * Singleton around a Google Play Billing client. startDataSourceConnections builds and connects
 * the client; when setup returns OK, product details for in-app items and the subscription are
 * queried and appended to skuDetailsList, which callers pick from for launchBillingFlow. Each
 * purchase update is reduced to its first purchase, stored and registered by registerPurchase on
 * an IO coroutine, and the result string goes to the callback given to setPurchaseResult. Because
 * billingClient is lateinit, startDataSourceConnections must run before launchBillingFlow or
 * endDataSourceConnections, or those calls throw UninitializedPropertyAccessException.
 */
package com.dradedor.paroleetpriere.utils

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingRepository private constructor(private val application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener {

    object Sku {
        const val ACHAT_12_MOIS = "achat_12_mois"
        const val ACHAT_6_MOIS = "achat_6_mois"
        const val ABONNEMENT_1_MOIS = "abonnement_1_mois"
        /**
         * These three are the Play Billing reserved test product ids, whose purchases succeed,
         * cancel or report an unavailable item.
         */
        const val TEST_PURCHASED = "android.test.purchased"
        const val TEST_CANCELED = "android.test.canceled"
        const val TEST_UNAVAILABLE = "android.test.item_unavailable"
    }

    companion object {
        @Volatile
        private var INSTANCE: BillingRepository? = null

        fun getInstance(application: Application): BillingRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingRepository(application).also { INSTANCE = it }
            }
        }
    }

    private lateinit var billingClient: BillingClient
    private var purchaseResult: ((String, Purchase?) -> Unit)? = null
    /**
     * Filled asynchronously by two separate queries, so entry order depends on which reply lands
     * first and cannot be relied on as an index.
     */
    val skuDetailsList = ArrayList<SkuDetails>()

    fun startDataSourceConnections() {
        // Clearing the list first keeps a reconnect from adding every product a second time.
        skuDetailsList.clear()
        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(this)
    }

    fun endDataSourceConnections() {
        billingClient.endConnection()
    }

    fun setPurchaseResult(purchaseResult: (String, Purchase?) -> Unit) {
        this.purchaseResult = purchaseResult
    }

    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails(BillingClient.SkuType.INAPP, listOf(Sku.ACHAT_12_MOIS, Sku.ACHAT_6_MOIS,
                Sku.TEST_PURCHASED, Sku.TEST_CANCELED, Sku.TEST_UNAVAILABLE))
            querySkuDetails(BillingClient.SkuType.SUBS, listOf(Sku.ABONNEMENT_1_MOIS))
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    private fun querySkuDetails(type: String, skus: List<String>) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build()
        billingClient.querySkuDetailsAsync(params) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                skuDetailsList.addAll(list)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only the first purchase is handled; a null or empty list gives null here.
        val purchase = purchases?.firstOrNull()
        // Any non-OK code, a user cancel included, is reported as "ERROR" with no purchase.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
            purchaseResult?.invoke("ERROR", null)
            return
        }
        // The database write and web call run off the calling thread, so the success callback also
        // runs on an IO thread, unlike the error path above.
        CoroutineScope(Dispatchers.IO).launch {
            purchaseResult?.invoke(registerPurchase(purchase), purchase)
        }
    }

    /**
     * Stores the purchase on the user as pending (needToSubscribe) and registers it with the web
     * service, as SyncUtils.pushUser does; returns "SUCCESS", "UNVALIDATED" or an error code.
     */
    private suspend fun registerPurchase(purchase: Purchase): String {
        val userRepository = UserRepository.getInstance(AppDatabase.getInstance(application).userDao())
        // "-1" is returned when there is no current user.
        val user = UserManager.getInstance(userRepository) ?: return "-1"
        user.purchaseToken = purchase.purchaseToken
        user.orderId = purchase.orderId
        user.productId = purchase.sku
        user.purchaseDate = purchase.purchaseTime.toString()
        // The flag is saved as true before the network call, so it stays set if the web call fails
        // or never returns.
        user.needToSubscribe = true
        userRepository.update(user)

        val params: HashMap<String, String> = HashMap()
        params["token"] = user.token ?: ""
        params["purchaseToken"] = purchase.purchaseToken
        params["packageName"] = "com.dradedor.paroleetpriere"
        params["productId"] = purchase.sku
        params["orderId"] = purchase.orderId
        params["purchaseDate"] = purchase.purchaseTime.toString()
        params["versionId"] = "1"
        val result = WebServiceUtils.getInstance().subscribe(params)
        // Only these two results clear the flag; any other code leaves the purchase marked as
        // still needing registration.
        if (result == "SUCCESS" || result == "UNVALIDATED") {
            user.needToSubscribe = false
            userRepository.update(user)
        }
        return result
    }
}
