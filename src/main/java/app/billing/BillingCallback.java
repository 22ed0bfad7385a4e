/*
 * Receives billing readiness, response codes and completed purchases from the billing layer.
 */
package app.billing;

public interface BillingCallback {
    void onBillingReady();

    void onErrorCode(int responseCode);

    void onPurchaseJson(String json);

    void onPurchaseSigned(String data, String signature);

}
