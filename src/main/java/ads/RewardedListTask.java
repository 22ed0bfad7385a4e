package ads;

import java.util.List;
import java.util.Map;

import types.TypeHolder;

class RewardedListTask extends TypeHolder<List<Map<String, Object>>> {
    final ConfigDispatcher owner;

    RewardedListTask(ConfigDispatcher owner) {
        super();
        this.owner = owner;
    }
}
