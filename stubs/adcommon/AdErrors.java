// Stand-in for the SCAR adapter's common errors: a type.
package adcommon;

import adapi.AdMetadata;

public class AdErrors {
  public final String type;

  private AdErrors(String type) {
    this.type = type;
  }

  public static AdErrors missingQueryInfo(AdMetadata meta) {
    return new AdErrors("QUERY_NOT_FOUND");
  }

  public static AdErrors adNotLoaded(AdMetadata meta) {
    return new AdErrors("AD_NOT_LOADED");
  }
}
