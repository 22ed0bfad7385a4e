package ads;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

class RewardedListTask extends TypeToken<List<Map<String, Object>>> {
    final ConfigDispatcher owner;

    RewardedListTask(ConfigDispatcher owner) {
        super();
        this.owner = owner;
    }
}
