package bridge;

import com.appsflyer.p_2;
import com.appsflyer.v_2;
import com.appsflyer.w_2;

import java.util.List;

public interface Tracker {
    boolean sendInstallData(List<p_2> list);

    void setCustomerUserId(String str);

    void setAppId(String str);

    boolean sendPendingInstallData(List<p_2> list);

    boolean sendInstallReferrer(String str);

    boolean sendPurchaseEvents(List<v_2> list);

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

    boolean setOptOut(boolean z);

    boolean sendCustomEvents(List<w_2> list);
}
