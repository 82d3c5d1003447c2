// Stand-in for Google Play billing on this machine: it answers unpaid; only tests may set BillingClient.testPurchaseSource.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
