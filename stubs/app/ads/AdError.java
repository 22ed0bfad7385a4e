// Stand-in for Fyber Marketplace's AdError: why a request failed.
package app.ads;

public class AdError {
  public final String message;

  public AdError(String message) {
    this.message = message;
  }
}
