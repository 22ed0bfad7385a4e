package app.billing3;

import app.billing2.BillingSync;
import app.events.EventBus;
import app.events.EventType;
import message.PurchaseUpdate;
import model.EventData;

/**
 * The old SDK's order and event sync: the same messages, with the answers posted as purchase responses.
 */
public class SyncManager extends BillingSync {
    /**
     * Separate from BillingSync's instance, so BillingSync.getInstance never returns this one.
     */
    private static SyncManager instance;

    public static SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    @Override
    protected void onAnswer(EventData data) {
        // The tag and payload are passed on as they came.
        EventBus.getInstance().post(EventType.PURCHASE_RESPONSE, new PurchaseUpdate(data.tag, data.payload));
    }

    @Override
    protected void onHistory(EventData data) {
        // History is not parsed here. It goes out as a purchase response like every other answer,
        // and no SYNC is posted.
        onAnswer(data);
    }
}
