/*
 * Lifecycle shared by every ad type: load the ad, and later destroy it.
 */
package app.ads;

public interface AdLifecycle {
    void load();
    void destroy();
}
