/*
 * Callback contract reporting a result for a location, payload events, and placement hits or
 * misses.
 */
package config;

public interface Callback {
    void onSuccess(String location, CallbackTypes.Result result);

    void onPayload(CallbackTypes.Payload event, String placementId);

    void onHit(String placementId);

    void onMiss(String placementId);
}
