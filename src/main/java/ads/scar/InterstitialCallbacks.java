/*
 * Holds the forwarding listener and the current load callback for one interstitial ad. It also
 * owns the single AdListener, which reads these package-private fields whenever the ad reports an
 * event.
 */
package ads.scar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import adapi.AdLoadListener;
import adcommon.InterstitialEventListener;

public class InterstitialCallbacks {

  private AdListener adListener;
  private InterstitialAd interstitialAd;
  InterstitialEventListener forwardListener;
  /**
   * Stays null until setLoadCallback is called, and each call replaces the previous callback.
   */
  AdLoadListener loadCallback;

  public InterstitialCallbacks(InterstitialAd interstitialAd, InterstitialEventListener forwardListener) {
    this.adListener = new InterstitialListener(this);
    this.interstitialAd = interstitialAd;
    this.forwardListener = forwardListener;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setLoadCallback(AdLoadListener loadCallback) {
    this.loadCallback = loadCallback;
  }
}
