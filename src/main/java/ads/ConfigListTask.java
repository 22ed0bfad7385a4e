package ads;

import java.util.List;
import java.util.Map;

import types.TypeHolder;

class ConfigListTask extends TypeHolder<List<Map<String, Object>>> {
    final ConfigDispatcher owner;

    ConfigListTask(ConfigDispatcher owner) {
        super();
        this.owner = owner;
    }
}
