/*
 * Captures HashMap<String, PendingJob> as a generic type so Gson can deserialize it.
 */
package app.billing2;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import requests.PendingJob;

class PendingMapType extends TypeToken<HashMap<String, PendingJob>> {
    PendingMapType(BillingManager manager) {
    }
}
