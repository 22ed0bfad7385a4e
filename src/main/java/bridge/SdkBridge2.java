/*
 * A process-wide Tracker that forwards each call to a replaceable delegate and keeps what the
 * delegate refused so it can be resent. The delegate starts as a LoggingTracker and is swapped by
 * FeatureFlags.start. For seven boolean operations, a false result stores the argument in a
 * PendingState slot. start later clears each filled slot and resends its value through the same
 * method. Device token and opt-out are stored on every call, whatever the result. The other
 * methods pass straight through, and the aliases near the end map caller names onto these
 * operations.
 */
package bridge;

import android.text.TextUtils;
import android.util.Log;

import analytics.AnalyticsFacade;
import codec.StringDecoder;
import com.appsflyer.ProductInfo;
import com.appsflyer.OwnedSubscription;
import com.appsflyer.PendingOrder;
import dialog.SdkFacade;

import java.util.List;

public class SdkBridge2 implements Tracker {
    private static SdkBridge2 instance = new SdkBridge2();
    /**
     * One slot per operation rather than a queue: a second refused call replaces the first value.
     */
    private final PendingState pending = new PendingState();
    private final String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * Calls refused before the delegate is swapped stay in pending until start resends them.
     */
    private Tracker delegate = new LoggingTracker();

    public void setDelegate(Tracker delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean sendInstallData(List<ProductInfo> list) {
        if (this.delegate.sendInstallData(list)) {
            return true;
        }
        // Reached only when the delegate returns false. For example, a refused list of two
        // products waits here until start, and a later refused list overwrites it.
        this.pending.installData = list;
        return false;
    }

    @Override
    public void setCustomerUserId(String str) {
        this.delegate.setCustomerUserId(str);
    }

    @Override
    public void setAppId(String str) {
        this.delegate.setAppId(str);
    }

    @Override
    public boolean sendPendingInstallData(List<ProductInfo> list) {
        if (this.delegate.sendPendingInstallData(list)) {
            return true;
        }
        this.pending.pendingInstallData = list;
        return false;
    }

    @Override
    public boolean sendInstallReferrer(String str) {
        // Install referrers have no slot, so a refused referrer is only reported back to the
        // caller.
        return this.delegate.sendInstallReferrer(str);
    }

    @Override
    public boolean sendPurchaseEvents(List<OwnedSubscription> list) {
        if (this.delegate.sendPurchaseEvents(list)) {
            return true;
        }
        this.pending.purchaseEvents = list;
        return false;
    }

    @Override
    public void logEvent(String str) {
        this.delegate.logEvent(str);
    }

    @Override
    public void setCurrencyCode(String str) {
        this.delegate.setCurrencyCode(str);
    }

    @Override
    public boolean sendLocationEvent(String str) {
        if (this.delegate.sendLocationEvent(str)) {
            return true;
        }
        this.pending.locationData = str;
        return false;
    }

    @Override
    public boolean setDeviceToken(String str) {
        // Stored before forwarding, so the last token is kept whether or not the delegate accepts
        // it.
        this.pending.deviceToken = str;
        return this.delegate.setDeviceToken(str);
    }

    @Override
    public boolean sendRevenueValue(String str) {
        if (this.delegate.sendRevenueValue(str)) {
            return true;
        }
        this.pending.revenueValue = str;
        return false;
    }

    @Override
    public void setCustomData(String str) {
        this.delegate.setCustomData(str);
    }

    @Override
    public void setOneLinkId(String str) {
        this.delegate.setOneLinkId(str);
    }

    @Override
    public void setUserEmail(String str) {
        this.delegate.setUserEmail(str);
    }

    @Override
    public void setPartnerId(String str) {
        this.delegate.setPartnerId(str);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public boolean sendSessionEvent(String str) {
        if (this.delegate.sendSessionEvent(str)) {
            return true;
        }
        this.pending.sessionId = str;
        return false;
    }

    @Override
    public void onInterstitialAdClicked(String str) {
        this.delegate.onInterstitialAdClicked(str);
    }

    @Override
    public void onRewardedVideoAdClosed(String str) {
        this.delegate.onRewardedVideoAdClosed(str);
    }

    @Override
    public void setReferrerUrl(String str) {
        this.delegate.setReferrerUrl(str);
    }

    @Override
    public boolean setOptOut(boolean z) {
        // Like the device token, the flag is recorded before the delegate is asked.
        this.pending.optOut = z;
        return this.delegate.setOptOut(z);
    }

    @Override
    public boolean sendCustomEvents(List<PendingOrder> list) {
        if (this.delegate.sendCustomEvents(list)) {
            return true;
        }
        this.pending.customEvents = list;
        return false;
    }

    private SdkBridge2() {
    }

    // The names the remote-config and billing callers use for the operations above.
    public boolean setEnabled(boolean enabled) {
        // The enabled value is passed on unchanged as the opt-out argument.
        return setOptOut(enabled);
    }

    public void setUserId(String userId) {
        setAppId(userId);
    }

    public boolean setTagSkuDetails(List<ProductInfo> list) {
        return sendInstallData(list);
    }

    public boolean setLabelSkuDetails(List<ProductInfo> list) {
        return sendPendingInstallData(list);
    }

    /**
     * setTagSkuDetails and reportSubscriptions share the installData slot, and each of the other
     * alias pairs also shares one slot. A refused call through one alias can therefore be
     * overwritten by a refused call through its twin.
     */
    public boolean reportSubscriptions(List<ProductInfo> list) {
        return sendInstallData(list);
    }

    public boolean reportInApps(List<ProductInfo> list) {
        return sendPendingInstallData(list);
    }

    public boolean setSubscriptions(List<OwnedSubscription> list) {
        return sendPurchaseEvents(list);
    }

    public boolean reportExpiring(List<OwnedSubscription> list) {
        return sendPurchaseEvents(list);
    }

    public boolean setPendingOrders(List<PendingOrder> list) {
        return sendCustomEvents(list);
    }

    public boolean reportPurchases(List<PendingOrder> list) {
        return sendCustomEvents(list);
    }

    public static SdkBridge2 getInstance() {
        return instance;
    }

    public void start() {
        // If FeatureFlags.start has not run, nothing is replayed: the method only sends a decoded
        // value through setUserEmail and returns, leaving every pending slot as it was.
        if (!FeatureFlags.getInstance().started) {
            getInstance().setUserEmail(StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(this.TAG, StringDecoder.decode(new byte[]{}, ""));
        // SdkFacade is flushed before the delegate. Opt-out and device id are pushed before any
        // queued data, so the delegate receives them first.
        SdkFacade.getInstance().flush();
        getInstance().flush();
        boolean enabled = SdkFacade.getInstance().isEnabled();
        // The second argument is one of two decoded values, chosen by whether SdkFacade reports
        // itself enabled.
        AnalyticsFacade.trackSuffixedEvent(StringDecoder.decode(new byte[]{}, ""), enabled ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);
        setOptOut(enabled);
        // A null or empty device id is skipped rather than sent.
        if (!TextUtils.isEmpty(SdkFacade.getInstance().getDeviceId())) {
            setDeviceToken(SdkFacade.getInstance().getDeviceId());
        }
        // Replay everything the previous delegate did not accept
        List<ProductInfo> pendingInstallData = this.pending.pendingInstallData;
        if (pendingInstallData != null) {
            // Each slot is cleared before its resend because a refused resend writes the value
            // straight back into it. The value then stays queued for the next start instead of
            // being lost.
            this.pending.pendingInstallData = null;
            sendPendingInstallData(pendingInstallData);
        }
        List<PendingOrder> customEvents = this.pending.customEvents;
        if (customEvents != null) {
            this.pending.customEvents = null;
            Log.v(this.TAG, StringDecoder.decode(new byte[]{}, ""));
            sendCustomEvents(customEvents);
        }
        List<ProductInfo> installData = this.pending.installData;
        if (installData != null) {
            this.pending.installData = null;
            sendInstallData(installData);
        }
        List<OwnedSubscription> purchaseEvents = this.pending.purchaseEvents;
        if (purchaseEvents != null) {
            this.pending.purchaseEvents = null;
            sendPurchaseEvents(purchaseEvents);
        }
        // The replay order is fixed: pending install data, custom events, install data, purchase
        // events, revenue, session, then location.
        String revenueValue = this.pending.revenueValue;
        if (revenueValue != null) {
            this.pending.revenueValue = null;
            sendRevenueValue(revenueValue);
        }
        String sessionId = this.pending.sessionId;
        if (sessionId != null) {
            this.pending.sessionId = null;
            sendSessionEvent(sessionId);
        }
        String locationData = this.pending.locationData;
        if (locationData != null) {
            this.pending.locationData = null;
            sendLocationEvent(locationData);
        }
    }

    /**
     * Holds at most one value per refused operation; a null slot means nothing is waiting for that
     * operation.
     */
    public static class PendingState {
        String deviceToken;
        List<PendingOrder> customEvents;
        boolean optOut;
        List<ProductInfo> pendingInstallData;
        List<ProductInfo> installData = null;
        List<OwnedSubscription> purchaseEvents = null;
        String revenueValue = null;
        String sessionId = null;
        String locationData = null;

        public PendingState() {
            this.pendingInstallData = null;
            this.customEvents = null;
        }
    }
}
