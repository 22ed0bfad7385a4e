/*
 * String set that starts with the keys of two ModelManager tasks and keeps the FeatureSetHolder
 * passed to it.
 */
package app.ml;

import java.util.HashSet;

class EnabledFeatureSet extends HashSet<String> {
    final FeatureSetHolder holder;

    EnabledFeatureSet(FeatureSetHolder featureSetHolder) {
        super();
        this.holder = featureSetHolder;
        add(ModelManager.Task.MTML_INTEGRITY_DETECT.toKey());
        add(ModelManager.Task.MTML_APP_EVENT_PREDICTION.toKey());
    }
}
