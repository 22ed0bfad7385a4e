/*
 * A singleton that, once registered, receives each REQUEST_RESULT event and parses the EventData
 * payload as JSON along one of two paths chosen by BuildSwitches.useNewSdk. A reply missing the
 * parts a path needs is ignored and no signal is posted. Otherwise the raw payload is saved and
 * the parsed data reaches each config holder before the ready signal is posted, so listeners of
 * that signal see the new state. Any exception, whether a bad cast of param or malformed JSON, is
 * only printed.
 */
package remoteconfig;

import app.catalog.UpdateResponse;
import app.events.EventBus;
import app.events.EventHandler;
import app.events.EventType;

import com.appsflyer.BuildSwitches;
import com.appsflyer.GsonHolder;

import dispatch.Signal;

import event.EventModel;

import lifecycle.BillingEvents;

import model.EventData;

import sdk.settings.RemoteConfigManager;
import sdk.settings.TokenStore;
import sdk.settings.TrackingState;

/**
 * Hands the game server's config reply to remote config and the tracking switch (new SDK: UpdateResponse, old SDK:
 * EventModel), then posts the signals that billing waits for.
 */
public class ConfigReplyHandler implements EventHandler {
    private static final ConfigReplyHandler INSTANCE = new ConfigReplyHandler();

    public static void register() {
        EventBus.getInstance().register(INSTANCE, EventType.REQUEST_RESULT);
    }

    @Override
    public void onEvent(EventType eventKey, Object param) {
        String payload = ((EventData) param).payload;
        try {
            if (BuildSwitches.useNewSdk()) {
                onUpdate(payload);
            } else {
                onEventModel(payload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onUpdate(String payload) {
        UpdateResponse response = GsonHolder.getGson().fromJson(payload, UpdateResponse.class);
        // The new path needs data with settings or config; a reply with only settings still
        // updates the holders and posts CONFIG_READY, but does not call RemoteSwitch or post SYNC.
        if (response == null || response.data == null
                || (response.data.settings == null && response.data.config == null)) {
            return;
        }
        // The raw payload is stored as received, not the parsed object.
        ConfigManager.getInstance().saveConfig(payload);
        SessionConfig.getInstance().setConfig(response.data);
        SessionConfig.getInstance().setFile(response.data.file);
        ConfigManager.getInstance().updateFrom(response);
        if (response.data.config != null) {
            RemoteSwitch.getInstance().handleResult(response.data.config, null);
            EventBus.getInstance().post(EventType.SYNC, null);
        }
        EventBus.getInstance().post(EventType.SIGNAL, Signal.Kind.CONFIG_READY);
    }

    private void onEventModel(String payload) {
        EventModel model = GsonHolder.getGson().fromJson(payload, EventModel.class);
        // The old path needs data.device; consent is optional and only updates TrackingState when
        // present.
        if (model == null || model.data == null || model.data.device == null) {
            return;
        }
        RemoteConfigManager.getInstance().saveConfigJson(payload);
        TokenStore.getInstance().setData(model.data);
        RemoteConfigManager.getInstance().handleConfigEvent(model);
        if (model.data.consent != null) {
            TrackingState.getInstance().updateConsent(model.data.consent, null);
        }
        EventBus.getInstance().post(EventType.BILLING_EVENT, BillingEvents.Kind.READY);
    }
}
