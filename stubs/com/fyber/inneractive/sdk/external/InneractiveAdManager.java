// Stand-in for Fyber's InneractiveAdManager: remembers the app id it was started with; no ad network behind it.
package com.fyber.inneractive.sdk.external;

import android.content.Context;

public class InneractiveAdManager {
  static final String VERSION = "0-stand-in";
  static String appId;

  public static void initialize(Context context, String appId) {
    InneractiveAdManager.appId = appId;
  }

  public static String getVersion() {
    return VERSION;
  }
}
