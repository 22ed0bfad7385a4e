// Stand-in for ironSource's back-button modes: a_2 holds the three mode ordinals.
package com.ironsource.sdk.g;

public class d_2 {
  public static final class a_2 {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
  }
}
