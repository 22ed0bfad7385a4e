package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The loading overlay over the game view: attached to the first resumed activity, dismissed when the
 * game's script calls init.
 */
public class OverlayManager {
    /**
     * Not synchronized. Since it adds and removes views, use it only on the main thread.
     */
    private static final OverlayManager instance = new OverlayManager();
    private final List<View> overlays = new ArrayList<>();

    public static OverlayManager getInstance() {
        return instance;
    }

    /**
     * Each call adds one more overlay and keeps it for dismissAll. A null content is ignored.
     */
    public void attach(Activity activity, ViewGroup content) {
        if (content == null) {
            return;
        }
        View overlay = new View(activity);
        overlay.setBackgroundColor(Color.BLACK);
        // Swallow touches while the game loads.
        overlay.setClickable(true);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlays.add(overlay);
    }

    /**
     * Returns the live list, not a copy, so changes made through it change what dismissAll
     * removes.
     */
    public List<View> getOverlays() {
        return overlays;
    }

    public void dismissAll() {
        for (View overlay : overlays) {
            // Overlays already detached are skipped. The list is cleared either way.
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
        }
        overlays.clear();
    }
}
