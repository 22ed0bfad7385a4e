/*
 * Request abstraction whose only settable value is the placement identifier.
 */
package app.ads;

public interface AdRequest {
    void setPlacementId(String placementId);
}
