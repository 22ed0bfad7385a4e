package app.analytics;

import androidx.annotation.RestrictTo;

/**
 * Event keys for data from android device
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EventKeys {
    public static final String EVENT_NAME_KEY = "event_name";
    public static final String CATEGORY_KEY = "category";
    public static final String UNIQUE_APP_ID_KEY = "unique_application_identifier";
    public static final String DEVICE_OS_VERSION_KEY = "device_os_version";
    public static final String TIME_START_KEY = "time_start";
    public static final String TIME_SPENT_KEY = "time_spent";
    public static final String MONITORING_CONFIG_KEY = "monitoring_config";
    public static final String SAMPLE_RATES_KEY = "sample_rates";
    public static final String DEFAULT_KEY = "default";
    public static final String FIELDS_KEY = "fields";
    public static final String DEVICE_MODEL_KEY = "device_model";




}
