// Stand-in for Google Play Billing's AcknowledgePurchaseParams: the stand-in acknowledges any token, so none is kept.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        /**
         * Builds even with no token set; Play Billing's build throws then.
         */
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
