// Stand-in for Fyber's IAConfigManager: the shared config whose field v holds the SDK key.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
  public static final IAConfigManager K = new IAConfigManager();

  public String v;
}
