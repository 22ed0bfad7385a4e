// Stand-in for ironSource's web controller: builds the JS calls it is handed; with no ad WebView here, injecting runs nothing.
package com.ironsource.sdk.controller;

import org.json.JSONException;
import org.json.JSONObject;

public class w_2 {
  /** Injects a script into the controller's WebView (none here). */
  public void b(String script) {}

  /** The JS call of {@code function} with {@code params}. */
  public static String b(String function, String params) {
    return function + "(" + params + ")";
  }

  /** Up to four key/value pairs as a JSON string; null keys are skipped. The fifth string and the flag are unused here. */
  public static String a(String k1, String v1, String k2, String v2, String k3, String v3, String k4, String v4, String extra, boolean flag) {
    JSONObject json = new JSONObject();
    String[] pairs = {k1, v1, k2, v2, k3, v3, k4, v4};
    try {
      for (int i = 0; i < pairs.length; i += 2) {
        if (pairs[i] != null) {
          json.put(pairs[i], pairs[i + 1]);
        }
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return json.toString();
  }
}
