// Stand-in for the Smaato SDK's NativeAdError: why a native ad failed to load.
package com.smaato.sdk.nativead;

public enum NativeAdError { NO_AD_AVAILABLE, INVALID_REQUEST, INTERNAL_ERROR, NETWORK_ERROR }
