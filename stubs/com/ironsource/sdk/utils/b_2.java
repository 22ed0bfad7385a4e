// Stand-in for ironSource's shared-preferences holder: a is the SDK's preferences, set by whoever starts the SDK.
package com.ironsource.sdk.utils;

import android.content.SharedPreferences;

public class b_2 {
  private static final b_2 instance = new b_2();

  public SharedPreferences a;

  public static b_2 a() {
    return instance;
  }
}
