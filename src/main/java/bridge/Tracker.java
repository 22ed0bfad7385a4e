/*
 * The contract shared by the bridge, the logging fallback and dispatch-based trackers. Boolean
 * methods report whether the implementation took the data, and SdkBridge2 treats false as a cue to
 * keep the argument for a later resend. Void methods give no such signal.
 */
package bridge;

import com.appsflyer.ProductInfo;
import com.appsflyer.OwnedSubscription;
import com.appsflyer.PendingOrder;

import java.util.List;

public interface Tracker {
    boolean sendInstallData(List<ProductInfo> list);

    void setCustomerUserId(String str);

    void setAppId(String str);

    boolean sendPendingInstallData(List<ProductInfo> list);

    boolean sendInstallReferrer(String str);

    boolean sendPurchaseEvents(List<OwnedSubscription> list);

    void logEvent(String str);

    void setCurrencyCode(String str);

    boolean sendLocationEvent(String str);

    boolean setDeviceToken(String str);

    boolean sendRevenueValue(String str);

    void setCustomData(String str);

    void setOneLinkId(String str);

    void setUserEmail(String str);

    void setPartnerId(String str);

    void flush();

    boolean sendSessionEvent(String str);

    void onInterstitialAdClicked(String str);

    void onRewardedVideoAdClosed(String str);

    void setReferrerUrl(String str);

    /**
     * The result is passed back to the caller, but SdkBridge2 stores the flag even when this
     * returns false.
     */
    boolean setOptOut(boolean z);

    boolean sendCustomEvents(List<PendingOrder> list);
}
