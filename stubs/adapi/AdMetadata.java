// Stand-in for the SCAR adapter's common ad metadata: the ad unit id and the bid's ad string.
package adapi;

public class AdMetadata {
  private final String adUnitId;
  private final String adString;

  public AdMetadata(String adUnitId, String adString) {
    this.adUnitId = adUnitId;
    this.adString = adString;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public String getAdString() {
    return adString;
  }
}
