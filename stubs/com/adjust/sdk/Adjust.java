// Stand-in for the Adjust attribution SDK's Adjust: no attribution service here, so there is no Adjust device id.
package com.adjust.sdk;

public class Adjust {
    public static String getAdid() {
        return null;
    }
}
