// Stand-in for the SCAR adapter's common AdLoadListener: told when an ad has loaded.
package adapi;

public interface AdLoadListener {
  void onAdLoaded();
}
