// Stand-in for Google Play Billing's BillingClient: it answers unpaid. Setup answers setupResponseCode (OK by default)
// at once; it knows only the products a test adds (addProduct) and completes only the purchases a test queues
// (queuePurchase); consume and acknowledge answer OK; purchase queries and history answer empty lists.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {
    private static final int OK = 0;
    private static final int ITEM_UNAVAILABLE = 4;

    private static int setupResponseCode = OK;
    private static final List<SkuDetails> knownSkus = new ArrayList<>();
    private static final List<Purchase> nextPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void setSetupResponseCode(int code) {
        setupResponseCode = code;
    }

    public static void addProduct(SkuDetails skuDetails) {
        knownSkus.add(skuDetails);
    }

    public static void queuePurchase(Purchase purchase) {
        nextPurchases.add(purchase);
    }

    public static void reset() {
        setupResponseCode = OK;
        knownSkus.clear();
        nextPurchases.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = setupResponseCode == OK;
        stateListener.onBillingSetupFinished(result(setupResponseCode));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Answers OK for any feature, whereas the library reports per feature whether it is supported.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(OK);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails skuDetails : knownSkus) {
            if (params.getSkusList().contains(skuDetails.getSku())) {
                found.add(skuDetails);
            }
        }
        responseListener.onSkuDetailsResponse(result(OK), found);
    }

    // Delivers the purchase queued for the product, if any; otherwise nothing is bought.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        for (Iterator<Purchase> it = nextPurchases.iterator(); it.hasNext(); ) {
            Purchase purchase = it.next();
            if (sku.equals(purchase.getSku())) {
                it.remove();
                List<Purchase> delivered = new ArrayList<>();
                delivered.add(purchase);
                listener.onPurchasesUpdated(result(OK), delivered);
                return result(OK);
            }
        }
        // With no queued purchase for the product, answers ITEM_UNAVAILABLE and never calls the
        // listener, whereas the library opens the purchase screen.
        return result(ITEM_UNAVAILABLE);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(OK), new ArrayList<>());
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        historyListener.onPurchaseHistoryResponse(result(OK), new ArrayList<>());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        consumeListener.onConsumeResponse(result(OK), params.getPurchaseToken());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        ackListener.onAcknowledgePurchaseResponse(result(OK));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
