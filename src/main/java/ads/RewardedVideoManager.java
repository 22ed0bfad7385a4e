/*
 * Keeps an ordered list of rewarded ad units built from a JSON array or a list of maps, preloads
 * them in the main process, and shows the first suitable one for a placement string. A show walks
 * the list by canShow, then falls back to any ready unit, and finally to RewardedAdManager. When
 * the configuration is empty or parsing throws, a single default unit replaces the list. All units
 * share one event forwarder created in the constructor, and the needsReload flag set by
 * showRewardedVideo lets loadPendingAds reload every unit later.
 */
package ads;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.x_2;

import adunits.RewardedAdUnit;
import adunits.RewardedInterstitialAdUnit;

import codec.StringDecoder;

import rewarded.AdUnit;
import rewarded.RewardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardedVideoManager {
    private final String TAG = StringDecoder.decode(new byte[]{}, "");
    private static RewardedVideoManager instance = null;
    private List<AdUnit> adUnits = null;
    private RewardListener listener;
    /**
     * Set by showRewardedVideo when it reloaded the units; loadPendingAds reloads them again only
     * while it stays true.
     */
    private boolean needsReload = false;

    /**
     * Created lazily on the first call. The constructor also builds the list and the shared
     * forwarder, so adUnits is non-null from then on.
     */
    public static RewardedVideoManager getInstance() {
        if (instance == null) {
            instance = new RewardedVideoManager();
        }
        return instance;
    }

    private RewardedVideoManager() {
        adUnits = new ArrayList<>();
        adEventHandler = new ManagerEventForwarder(this);
    }

    public RewardListener getListener() {
        return listener;
    }

    public void setListener(RewardListener listener) {
        this.listener = listener;
    }


    /**
     * The same listener is handed to every unit, so all units report to the one
     * ManagerEventForwarder built with this manager.
     */
    private RewardListener adEventHandler;

    /**
     * Chooses one unit to show for placement s; an empty list hands the request to
     * RewardedAdManager instead.
     */
    public void showRewardedVideo(String s) {
        if (adUnits != null && adUnits.size() > 0) {
            int unitSz = adUnits.size();
            boolean isShowed = false;
            boolean needLoadPendingAds = false;


            // With one unit, canShow and isLimited are not consulted: the unit is shown if ready,
            // and all units are reloaded afterwards either way.
            if (unitSz == 1) {
                //只有一个的情况
                AdUnit adunit = adUnits.get(0);
                if (adunit.isReady()) {
                    adunit.show(s);
                    isShowed = true;
                }
                needLoadPendingAds = true;
            } else {

                //逐个检查是否可以显示广告
                for (int i = 0; i < unitSz; i++) {
                    AdUnit adunit = adUnits.get(i);
                    if (adunit.canShow()) {
                        // Only the last unit's needsReloadAfterShow triggers a reload here;
                        // showing an earlier unit leaves the flag as the skipped units before it
                        // set it.
                        if (adunit.needsReloadAfterShow()&&i==(unitSz-1)) {
                            needLoadPendingAds = true;
                        }
                        adunit.show(s);
                        isShowed = true;
                        break;
                    } else {
                        // A skipped unit requests a reload unless it is limited and not last.
                        // Example with three units: unit 0 is limited and not showable, and unit 1
                        // is showable and not last, so no reload happens.
                        if (!adunit.isLimited()||i==(unitSz-1)) {
                            needLoadPendingAds = true;
                        }
                    }
                }
            }
            // Nothing passed canShow, so try any unit that is merely ready.
            if (!isShowed) {
                showFallbackRewardedVideo(s);
            }
            // Cleared on every show so the flag reflects only this call's decision.
            needsReload = false;
            if (needLoadPendingAds) {
                needsReload = true;
                for (int i = 0; i < adUnits.size(); i++) {
                    AdUnit adunit = adUnits.get(i);
                    adunit.reload();
                }
            }
        } else {
            RewardedAdManager.getInstance().showRewardedVideo(s);
        }

    }

    /**
     * Reloads every unit, but only when the last showRewardedVideo call asked for a reload.
     */
    final void loadPendingAds() {
        if (needsReload) {
            if (adUnits != null && adUnits.size() > 0) {
                for (int i = 0; i < adUnits.size(); i++) {
                    AdUnit adunit = adUnits.get(i);
                    adunit.reload();
                }
            }
        }
    }


    /**
     * Preloading is gated on x_2.isMainProcess(); units are still built when it returns false.
     */
    private boolean isAdsEnabled() {
        return x_2.isMainProcess();
    }

    /**
     * Replaces the whole list from the array. Each item gives a source plus optional limit and
     * hourly limit values, which default to -1.
     */
    public void setAdsFromJson(JSONArray adsListParam) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            if ((adsListParam != null && adsListParam.length() > 0)) {
                adUnits.clear();
                for (int i = 0; i < adsListParam.length(); i++) {
                    // optJSONObject returns null for a non-object entry. The NullPointerException
                    // from item.opt is then caught below, leaving src at its default and both
                    // limits at -1.
                    JSONObject item = adsListParam.optJSONObject(i);
                    String src = StringDecoder.decode(new byte[]{}, "");
                    int limit = -1;
                    int hourlimit = -1;
                    try {
                        // A non-string value throws ClassCastException, which the inner catch
                        // absorbs, so src keeps its default and both limits stay -1.
                        src = (String) item.opt(StringDecoder.decode(new byte[]{}, ""));
                        Object limitv = item.opt(StringDecoder.decode(new byte[]{}, ""));
                        if (limitv != null) {
                            String sv = limitv.toString();
                            try {
                                // Parsing through double accepts values such as 5, "5" or 5.9, the
                                // last truncated to 5; unparsable text leaves -1.
                                limit = (int) Double.parseDouble(sv);
                            } catch (Exception ignored) {
                            }
                        }
                        Object hourlimitv = item.opt(StringDecoder.decode(new byte[]{}, ""));
                        if (hourlimitv != null) {
                            String sv = hourlimitv.toString();
                            try {
                                hourlimit = (int) Double.parseDouble(sv);
                            } catch (Exception ignored) {
                            }
                        }
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + src + StringDecoder.decode(new byte[]{}, "") + limit + StringDecoder.decode(new byte[]{}, "") + hourlimit);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // src selects the unit class: one value gives a RewardedAdUnit, another gives
                    // a RewardedInterstitialAdUnit, and any other value gives a RewardedAdUnit
                    // built with src itself. Limits and the shared listener are applied to each.
                    if (TextUtils.equals(src, StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedAdUnit googleAds = new RewardedAdUnit(x_2.getContext(), src);
                        googleAds.setLimit(limit);
                        googleAds.setHourLimit(hourlimit);
                        googleAds.setListener(adEventHandler);
                        adUnits.add(googleAds);
                    } else if (TextUtils.equals(src, StringDecoder.decode(new byte[]{}, ""))){
                        RewardedInterstitialAdUnit googleAds = new RewardedInterstitialAdUnit(x_2.getContext(), src);
                        googleAds.setLimit(limit);
                        googleAds.setHourLimit(hourlimit);
                        googleAds.setListener(adEventHandler);
                        adUnits.add(googleAds);
                    } else {
                        RewardedAdUnit adUnit = new RewardedAdUnit(x_2.getContext(), src);
                        adUnit.setLimit(limit);
                        adUnit.setHourLimit(hourlimit);
                        adUnit.setListener(adEventHandler);
                        adUnits.add(adUnit);
                    }
                }
            } else {
                // An empty or null array yields one default unit with no limits set.
                adUnits.clear();
                RewardedAdUnit adUnit = new RewardedAdUnit(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
                adUnit.setListener(adEventHandler);
                adUnits.add(adUnit);
            }
        } catch (Exception e) {
            // Any exception escaping the loop discards partly built units and falls back to the
            // same single default unit.
            adUnits.clear();
            RewardedAdUnit adUnit = new RewardedAdUnit(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
            adUnit.setListener(adEventHandler);
            adUnits.add(adUnit);
        }

        // Preloads every unit once so the first show can find a ready one.
        if (isAdsEnabled()) {
            //先缓存一次所有广告
            if (adUnits != null && adUnits.size() > 0) {
                for (int i = 0; i < adUnits.size(); i++) {
                    AdUnit adUnit = adUnits.get(i);
                    adUnit.preload();
                }
            }
        }

    }



    /**
     * Follows the same rules as setAdsFromJson but reads from maps; a null map entry or a
     * non-string source is absorbed the same way by the inner catch.
     */
    public void setAdsFromMaps(List<Map<String, Object>> adsListParam) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            if ((adsListParam != null && adsListParam.size() > 0)) {
                adUnits.clear();
                for (int i = 0; i < adsListParam.size(); i++) {
                    Map<String, Object> item = adsListParam.get(i);
                    String src = StringDecoder.decode(new byte[]{}, "");
                    int limit = -1;
                    int hourlimit = -1;
                    try {
                        src = (String) item.get(StringDecoder.decode(new byte[]{}, ""));
                        Object limitv = item.get(StringDecoder.decode(new byte[]{}, ""));
                        if (limitv != null) {
                            String sv = limitv.toString();
                            try {
                                // Numbers stored as Integer or Double both go through toString, so
                                // 3 and 3.0 both become limit 3.
                                limit = (int) Double.parseDouble(sv);
                            } catch (Exception ignored) {
                            }
                        }
                        Object hourlimitv = item.get(StringDecoder.decode(new byte[]{}, ""));
                        if (hourlimitv != null) {
                            String sv = hourlimitv.toString();
                            try {
                                hourlimit = (int) Double.parseDouble(sv);
                            } catch (Exception ignored) {
                            }
                        }
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + src + StringDecoder.decode(new byte[]{}, "") + limit + StringDecoder.decode(new byte[]{}, "") + hourlimit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(src, StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedAdUnit googleAds = new RewardedAdUnit(x_2.getContext(), src);
                        googleAds.setLimit(limit);
                        googleAds.setHourLimit(hourlimit);
                        googleAds.setListener(adEventHandler);
                        adUnits.add(googleAds);
                    } else if (TextUtils.equals(src, StringDecoder.decode(new byte[]{}, ""))){
                        RewardedInterstitialAdUnit googleAds = new RewardedInterstitialAdUnit(x_2.getContext(), src);
                        googleAds.setLimit(limit);
                        googleAds.setHourLimit(hourlimit);
                        googleAds.setListener(adEventHandler);
                        adUnits.add(googleAds);
                    } else {
                        RewardedAdUnit adUnit = new RewardedAdUnit(x_2.getContext(), src);
                        adUnit.setLimit(limit);
                        adUnit.setHourLimit(hourlimit);
                        adUnit.setListener(adEventHandler);
                        adUnits.add(adUnit);
                    }
                }
            } else {
                // Empty or null input gives one default unit, as in setAdsFromJson.
                adUnits.clear();
                RewardedAdUnit adUnit = new RewardedAdUnit(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
                adUnit.setListener(adEventHandler);
                adUnits.add(adUnit);
            }
        } catch (Exception e) {

            adUnits.clear();
            RewardedAdUnit adUnit = new RewardedAdUnit(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
            adUnit.setListener(adEventHandler);
            adUnits.add(adUnit);
        }

        if (isAdsEnabled()) {
            //先缓存一次所有广告
            if (adUnits != null && adUnits.size() > 0) {
                for (int i = 0; i < adUnits.size(); i++) {
                    AdUnit adUnit = adUnits.get(i);
                    adUnit.preload();
                }
            }
        }

    }

    /**
     * Ignores canShow and limits: the first unit whose isReady is true is shown, otherwise
     * RewardedAdManager gets the request.
     */
    private void showFallbackRewardedVideo(String s) {
        boolean isShowed = false;
        if (adUnits != null && adUnits.size() > 0) {
            for (int i = 0; i < adUnits.size(); i++) {
                AdUnit adunit = adUnits.get(i);
                if (adunit.isReady()) {
                    adunit.show(s);
                    isShowed = true;
                    break;
                }
            }
        }
        if (!isShowed) {
            RewardedAdManager.getInstance().showRewardedVideo(s);
        }
    }


    /**
     * Resets to one default unit without preloading it; limits are left unset.
     */
    public void init() {
        adUnits.clear();
        RewardedAdUnit adUnit = new RewardedAdUnit(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        adUnit.setListener(adEventHandler);
        adUnits.add(adUnit);

    }

    /**
     * Returns true if any unit is ready, since a later unready unit never clears the flag once it
     * is set. The placement s is used only when the list is empty and the query goes to
     * RewardedAdManager.
     */
    public boolean hasRewardedVideo(String s) {
        boolean isShowed = false;
        if (adUnits != null && adUnits.size() > 0) {
            for (int i = 0; i < adUnits.size(); i++) {
                AdUnit adunit = adUnits.get(i);
                if (adunit.isReady()) {
                    isShowed = true;
                } else {
                    if (!isShowed) {
                        isShowed = false;
                    } else {
                        isShowed = true;
                    }

                }
            }
        } else {
            isShowed = RewardedAdManager.getInstance().hasRewardedVideo(s);
        }

        return isShowed;

    }


}
