package app.ads;

public interface AdRequest2 {
    void setPlacementId(String placementId);
}
