/*
 * Maps every Tracker operation onto one abstract call, dispatch, which a subclass supplies. Each
 * method builds the operation name with StringDecoder.decode, turns its argument into text, and
 * passes both to dispatch. List arguments become JSON through the shared Gson from GsonHolder, and
 * strings and flags become plain text. Methods declared boolean return what dispatch returns, so
 * the subclass decides whether a send counts as accepted, while void methods drop that result. No
 * state is kept, so calls can come in any order.
 */
package bridge;

import codec.StringDecoder;
import com.appsflyer.GsonHolder;
import com.appsflyer.ProductInfo;
import com.appsflyer.OwnedSubscription;
import com.appsflyer.PendingOrder;

import java.util.List;

public abstract class AbstractTracker implements Tracker {
    public AbstractTracker() {
    }

    /**
     * The first argument names the operation and the second carries the payload. SdkBridge2 reads
     * the returned flag to decide whether to keep the data for a later resend.
     */
    protected abstract boolean dispatch(String str, String str2);

    @Override
    public boolean sendInstallData(List<ProductInfo> list) {
        // Gson writes a list as a JSON array, so an empty list goes out as [] and a null list as
        // null.
        return dispatch(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendPendingInstallData(List<ProductInfo> list) {
        return dispatch(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendInstallReferrer(String str) {
        return dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void setCustomerUserId(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void setAppId(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean sendPurchaseEvents(List<OwnedSubscription> list) {
        return dispatch(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public void logEvent(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void setCurrencyCode(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public boolean sendLocationEvent(String str) {
        return dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean setDeviceToken(String str) {
        return dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean sendRevenueValue(String str) {
        return dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void setCustomData(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void setOneLinkId(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void setUserEmail(String str) {
        // String concatenation turns a null email into the text null instead of throwing.
        dispatch(StringDecoder.decode(new byte[]{}, ""), "" + str);
    }

    @Override
    public void setPartnerId(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void flush() {
        // No caller data is sent here: both the name and the payload come from the decoder.
        dispatch(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean sendSessionEvent(String str) {
        return dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onInterstitialAdClicked(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onRewardedVideoAdClosed(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void setReferrerUrl(String str) {
        dispatch(StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean setOptOut(boolean z) {
        // The flag is sent as the text true or false.
        return dispatch(StringDecoder.decode(new byte[]{}, ""), "" + z);
    }

    @Override
    public boolean sendCustomEvents(List<PendingOrder> list) {
        // The dispatch result decides whether SdkBridge2 keeps this order list pending.
        return dispatch(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }
}
