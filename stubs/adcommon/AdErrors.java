// Stand-in for the SCAR adapter's common errors: a type and a message naming the ad unit.
package adcommon;

import adapi.AdMetadata;

public class AdErrors {
  public final String type;
  public final String message;

  private AdErrors(String type, String message) {
    this.type = type;
    this.message = message;
  }

  public static AdErrors missingQueryInfo(AdMetadata meta) {
    return new AdErrors("QUERY_NOT_FOUND", "Missing query info for ad unit " + meta.getAdUnitId());
  }

  public static AdErrors adNotLoaded(AdMetadata meta) {
    return new AdErrors("AD_NOT_LOADED", "Ad not loaded for ad unit " + meta.getAdUnitId());
  }
}
