// Stand-in for ironSource's SDK manager singleton: a holds the controller manager, whose field a is the web controller (null until one is made).
package com.ironsource.sdk.d;

import android.content.Context;

import com.ironsource.sdk.controller.w_2;

public class b_2 {
  private static b_2 instance;

  public final Controllers a = new Controllers();

  public static synchronized b_2 a(Context context) {
    if (instance == null) {
      instance = new b_2();
    }
    return instance;
  }

  public static class Controllers {
    public w_2 a;
  }
}
