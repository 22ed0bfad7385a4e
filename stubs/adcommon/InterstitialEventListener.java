// Stand-in for the SCAR adapter's common interstitial event listener.
package adcommon;

public interface InterstitialEventListener {
  void onAdLoaded();

  void onAdFailedToLoad(int code, String message);

  void onAdOpened();

  void onAdClicked();

  void onAdLeftApplication();

  void onAdClosed();
}
