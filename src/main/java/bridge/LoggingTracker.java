/*
 * A Tracker that sends nothing and only writes an error-level log line under TAG for each call,
 * sometimes with the string or flag argument appended. List arguments are never logged. Every
 * boolean method returns true. SdkBridge2 uses this as its delegate until FeatureFlags.start
 * installs another, and during that time SdkBridge2 never stores anything in its pending state.
 */
package bridge;

import android.util.Log;

import codec.StringDecoder;
import com.appsflyer.ProductInfo;
import com.appsflyer.OwnedSubscription;
import com.appsflyer.PendingOrder;

import java.util.List;

public class LoggingTracker implements Tracker {
    /**
     * Static and decoded once, when the class is first used; every method logs under it.
     */
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    @Override
    public boolean sendInstallData(List<ProductInfo> list) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        // Reporting success keeps SdkBridge2 from queueing the list for a later replay.
        return true;
    }

    @Override
    public void setCustomerUserId(String str) {
        // The user id is appended to the message. The arguments of setAppId, logEvent,
        // setDeviceToken, setPartnerId, the two ad callbacks and setReferrerUrl are appended the
        // same way.
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void setAppId(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public boolean sendPendingInstallData(List<ProductInfo> list) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendInstallReferrer(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendPurchaseEvents(List<OwnedSubscription> list) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public void logEvent(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void setCurrencyCode(String str) {
        // Only a fixed message is written; the currency code itself is not logged.
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean sendLocationEvent(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setDeviceToken(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
        return true;
    }

    @Override
    public boolean sendRevenueValue(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public void setCustomData(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void setOneLinkId(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void setUserEmail(String str) {
        // The email is not included in the message.
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void setPartnerId(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void flush() {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean sendSessionEvent(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public void onInterstitialAdClicked(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onRewardedVideoAdClosed(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void setReferrerUrl(String str) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public boolean setOptOut(boolean z) {
        // The flag is appended as true or false.
        Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + z);
        return true;
    }

    @Override
    public boolean sendCustomEvents(List<PendingOrder> list) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        return true;
    }
}
