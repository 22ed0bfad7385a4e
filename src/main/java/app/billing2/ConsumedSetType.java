/*
 * Captures HashSet<String> as a generic type for Gson deserialization.
 */
package app.billing2;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

class ConsumedSetType extends TypeToken<HashSet<String>> {
    ConsumedSetType(BillingManager manager) {
    }
}
