// Stand-in for Fyber's InneractiveAdManager: no ad network behind it.
package com.fyber.inneractive.sdk.external;

import android.content.Context;

public class InneractiveAdManager {
  static final String VERSION = "0-stand-in";

  public static void initialize(Context context, String appId) {
  }

  public static String getVersion() {
    return VERSION;
  }
}
