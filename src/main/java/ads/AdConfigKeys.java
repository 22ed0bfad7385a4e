/*
 * Holds eight string constants named for MAX and TopOn banner, interstitial and rewarded unit ids
 * and app id and key. Each is produced once by StringDecoder.decode, from a byte array and a
 * second string, when the class is first initialized.
 */
package ads;

import codec.StringDecoder;

public class AdConfigKeys {
    /**
     * Final and assigned only in the static block below, so reading any of these constants first
     * runs that block and the values never change afterwards.
     */
    public static final String maxBannerUnitIdKey;
    public static final String maxInterstitialUnitIdKey;
    public static final String maxRewardUnitIdKey;
    public static final String toponAppIdKey;
    public static final String toponAppKeyName;
    public static final String toponBannerUnitIdKey;
    public static final String toponInterstitialUnitIdKey;
    public static final String toponRewardUnitIdKey;

    static {
        maxBannerUnitIdKey = StringDecoder.decode(new byte[]{}, "");
        maxInterstitialUnitIdKey = StringDecoder.decode(new byte[]{}, "");
        maxRewardUnitIdKey = StringDecoder.decode(new byte[]{}, "");
        toponAppIdKey = StringDecoder.decode(new byte[]{}, "");
        toponAppKeyName = StringDecoder.decode(new byte[]{}, "");
        toponBannerUnitIdKey = StringDecoder.decode(new byte[]{}, "");
        toponInterstitialUnitIdKey = StringDecoder.decode(new byte[]{}, "");
        toponRewardUnitIdKey = StringDecoder.decode(new byte[]{}, "");
    }
}
