// Stand-in for Fyber Marketplace's AdError: a failed request.
package app.ads;

public class AdError {
}
