// Stand-in for the ironSource class whose inner object makes f_2 (a type only here).
package com.ironsource.sdk.h;

class b_2$1 {}
