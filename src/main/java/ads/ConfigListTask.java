package ads;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

class ConfigListTask extends TypeToken<List<Map<String, Object>>> {
    final ConfigDispatcher owner;

    ConfigListTask(ConfigDispatcher owner) {
        super();
        this.owner = owner;
    }
}
