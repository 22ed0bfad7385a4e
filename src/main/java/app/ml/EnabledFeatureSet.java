package app.ml;

import java.util.HashSet;

class EnabledFeatureSet extends HashSet<String> {
    final FeatureSetHolder this$0;

    EnabledFeatureSet(FeatureSetHolder featureSetHolder) {
        super();
        this.this$0 = featureSetHolder;
        add(ModelManager.Task.MTML_INTEGRITY_DETECT.toKey());
        add(ModelManager.Task.MTML_APP_EVENT_PREDICTION.toKey());
    }
}
