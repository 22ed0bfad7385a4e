// Stand-in for the Smaato SDK's OM verification resource: vendor key, script URL, parameters, vendor id (a value only here).
package com.smaato.sdk.core.analytics;

public class ViewabilityVerificationResource {
    public ViewabilityVerificationResource(String vendorKey, String url, String parameters, String vendorId, boolean noBrowser) {}
}
