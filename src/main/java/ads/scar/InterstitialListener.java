/*
 * Passes each interstitial event to the owner's forwarding listener. A failed load passes on the
 * error code and the error's text form. A successful load also notifies the load callback.
 */
package ads.scar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class InterstitialListener extends AdListener {
  final InterstitialCallbacks outer;

  InterstitialListener(InterstitialCallbacks interstitialCallbacks) {
    outer = interstitialCallbacks;
  }

  @Override
  public void onAdClicked() {
    outer.forwardListener.onAdClicked();
  }

  @Override
  public void onAdClosed() {
    outer.forwardListener.onAdClosed();
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    outer.forwardListener.onAdFailedToLoad(error.getCode(), error.toString());
  }

  public void onAdLeftApplication() {
    outer.forwardListener.onAdLeftApplication();
  }

  @Override
  public void onAdLoaded() {
    outer.forwardListener.onAdLoaded();

    // The forwarding listener is always told first. The load callback is skipped while it is still
    // null, meaning no load has set it yet.
    if (outer.loadCallback != null) {
      outer.loadCallback.onAdLoaded();
    }
  }

  @Override
  public void onAdOpened() {
    outer.forwardListener.onAdOpened();
  }
}
