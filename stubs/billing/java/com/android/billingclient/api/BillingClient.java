// Stand-in for Google Play billing on this machine: it answers unpaid; only tests may set BillingClient.testPurchaseSource.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Answers a launched purchase flow with a purchase of the sku, or null for none. */
    public interface PurchaseSource {
        Purchase purchase(String sku);
    }

    /** Null (unpaid) unless a test sets it. */
    public static PurchaseSource testPurchaseSource = null;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Calls back OK at once, on the calling thread, in this stub; the Play billing library
     * connects asynchronously and can report a failed setup or a later disconnection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /**
     * With no testPurchaseSource, or a null purchase from it, this stub answers
     * BILLING_UNAVAILABLE. Unlike Play billing, no purchase screen opens, and the listener runs
     * synchronously before the call returns.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        PurchaseSource source = testPurchaseSource;
        Purchase purchase = source == null ? null : source.purchase(params.getSkuDetails().getSku());
        if (purchase == null) {
            BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE);
            listener.onPurchasesUpdated(result, null);
            return result;
        }
        BillingResult result = new BillingResult(BillingResponseCode.OK);
        listener.onPurchasesUpdated(result, Collections.singletonList(purchase));
        return result;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
