/*
 * Asynchronous load callback that receives either the loaded ad of type T or an AdError.
 */
package app.ads;

// Ad Loading

public interface AdListener<T extends AdLifecycle> {
    void onAdLoaded(T ad);
    void onFailure(AdError err);
}
