// Stand-in for Google Play billing on this machine: it answers unpaid; only tests may set BillingClient.testPurchaseSource.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
