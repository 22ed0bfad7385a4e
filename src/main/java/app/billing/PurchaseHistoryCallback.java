/*
 * Turns a purchase-history response into Purchase objects for the wrapper of the
 * QueryPurchasesTask that made the request. Each PurchaseHistoryRecord is rebuilt from its
 * original JSON and signature, wrapped in a PurchasesResult with the same BillingResult, and
 * passed to onPurchasesRetrieved, which replays them through the normal purchase handling.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {
    final QueryPurchasesTask task;

    PurchaseHistoryCallback(QueryPurchasesTask queryPurchasesTask) {
        this.task = queryPurchasesTask;
    }

    /**
     * A non-zero code is only logged with its debug message. Any exception, such as a null list or
     * JSON the Purchase constructor rejects, is printed and drops the whole batch, because
     * onPurchasesRetrieved is never reached.
     */
    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        List<Purchase> list2 = new ArrayList<>();
        try {
            if (billingResult.getResponseCode() == 0) {
                for (PurchaseHistoryRecord n : list) {
                    list2.add(new Purchase(n.getOriginalJson(), n.getSignature()));
                }
                Purchase.PurchasesResult result = new Purchase.PurchasesResult(billingResult, list2);
                DebugLog.logDebug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + billingResult + StringDecoder.decode(new byte[]{}, "") + result.getPurchasesList());
                this.task.manager.onPurchasesRetrieved(result);
                return;
            }
            Log.d(StringDecoder.decode(new byte[]{}, ""), String.format(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(billingResult.getResponseCode()), billingResult.getDebugMessage()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
