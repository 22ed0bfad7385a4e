// Stand-in for the SCAR adapter's common ScarAd: an ad that loads and shows.
package adapi;

import android.app.Activity;

public interface ScarAd {
  void loadAd(AdLoadListener loadCallback);

  void show(Activity activity);
}
