/*
 * Gson TypeToken that captures List<Map<String, Object>> for deserializing a list of string-keyed
 * objects.
 */
package ads;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

class RewardedSourceListType extends TypeToken<List<Map<String, Object>>> {
    final ConfigDispatcher owner;

    RewardedSourceListType(ConfigDispatcher owner) {
        super();
        this.owner = owner;
    }
}
