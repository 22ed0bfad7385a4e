// Stand-in for the Smaato SDK's NativeAdRequest (a type only here).
package com.smaato.sdk.nativead;

public final class NativeAdRequest {}
