// Stand-in for the switch map that ironSource's back-button handler switches on: mode ordinal - 1 to case 1, 2, 3.
package com.ironsource.sdk.i;

final class b_2 {
  static final int[] a = {1, 2, 3};
}
