/*
 * Alias of MobclickAgent that inherits its static analytics calls unchanged.
 */
package app.util;

import com.umeng.analytics.MobclickAgent;

public class EventTracker extends MobclickAgent {
}
