// Stand-in for Fyber's IAlog: the static log level (2 verbose, 5 warnings only).
package com.fyber.inneractive.sdk.util;

public class IAlog {
  public static int a = 5;
}
