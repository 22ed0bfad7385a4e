/*
 * Captures HashSet<String> as a generic type for Gson deserialization.
 */
package app.billing3;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

class ConsumedSetToken extends TypeToken<HashSet<String>> {
    ConsumedSetToken(BillingManager manager) {
    }
}
