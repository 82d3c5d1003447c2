// Stand-in for Google Play billing on this machine: it answers unpaid; only tests may set BillingClient.testPurchaseSource.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
