package app.billing3;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import request.SubmitRequest;

/**
 * Gson type token for pending purchases keyed by string; the manager argument is not kept.
 */
class PendingMapToken extends TypeToken<HashMap<String, SubmitRequest.PurchaseData>> {
    PendingMapToken(BillingManager manager) {
    }
}
