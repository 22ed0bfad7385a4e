/*
 * Wraps one interstitial ad. The constructor sets the ad's unit id from the metadata and builds a
 * callbacks object around the forwarding listener. Loading attaches that object's listener and the
 * load callback before requesting. Showing goes ahead only once the ad reports it is loaded.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import adapi.AdLoadListener;
import adapi.AdMetadata;
import adcommon.AdErrorHandler;
import adcommon.AdErrors;
import adcommon.InterstitialEventListener;
import adquery.QueryInfoHolder;

public class InterstitialAdapter extends ScarAdapter {

  private InterstitialAd interstitialAd;
  private InterstitialCallbacks callbacks;

  public InterstitialAdapter(
      Context context,
      QueryInfoHolder queryInfo,
      AdMetadata scarAdMetadata,
      AdErrorHandler errorReporter,
      InterstitialEventListener forwardListener) {
    super(context, scarAdMetadata, queryInfo, errorReporter);
    // Reads the _context field that the base constructor has just set, so super must run first.
    this.interstitialAd = new InterstitialAd(_context);

    interstitialAd.setAdUnitId(_scarAdMetadata.getAdUnitId());

    this.callbacks = new InterstitialCallbacks(interstitialAd, forwardListener);
  }

  @Override
  public void loadAdWithRequest(AdLoadListener loadCallback, AdRequest adRequest) {
    // The listener and load callback are attached before loadAd so that neither one misses the
    // load result.
    interstitialAd.setAdListener(callbacks.getAdListener());
    callbacks.setLoadCallback(loadCallback);
    interstitialAd.loadAd(adRequest);
  }

  @Override
  public void show(Activity activity) {
    // Calling show before loading finishes is passed to the error handler instead of being thrown.
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      errorReporter.handleError(AdErrors.adNotLoaded(_scarAdMetadata));
    }
  }
}
