package remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.events.EventBus;
import app.events.EventType;
import bridge.SdkBridge;
import bridge.SdkBridge2;
import bridge.Tracker;
import com.appsflyer.BuildSwitches;
import com.zaltavio.hole.AppStartTest;
import dialog.SdkFacade;
import model.EventData;
import sdk.settings.RemoteConfigManager;
import sdk.settings.TrackingState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigJobsTest {
    /**
     * Arguments of each setOptOut call on the tracker, in call order.
     */
    private final List<Object> optOut = new ArrayList<>();

    /**
     * The singletons keep their fields between tests, so the cached config and both tracking flags
     * are cleared first.
     */
    @Before
    public void setUp() throws Exception {
        AppStartTest.settleStart();
        reset(ConfigManager.getInstance(), "cachedRemote", null);
        reset(RemoteConfigManager.getInstance(), "config", null);
        reset(RemoteSwitch.getInstance(), "result", null);
        reset(RemoteSwitch.getInstance(), "enabled", false);
        reset(TrackingState.getInstance(), "consentConfig", null);
        reset(TrackingState.getInstance(), "enabled", false);
        // the host's tracker: records what the app tells the script about tracking
        SdkBridge2.getInstance().setDelegate((Tracker) Proxy.newProxyInstance(Tracker.class.getClassLoader(),
                new Class<?>[]{Tracker.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setOptOut")) {
                        optOut.add(args[0]);
                    }
                    // Boolean methods answer true; every other method gets null, which fits only
                    // void and object returns.
                    return method.getReturnType() == boolean.class ? true : null;
                }));
    }

    /**
     * newSdk is static and the tests switch to the old path; restoring it puts the next test back
     * on the new one.
     */
    @After
    public void tearDown() {
        BuildSwitches.newSdk = true;
    }

    /**
     * Looks the field up on the target's own class by its exact name; a renamed or inherited field
     * throws NoSuchFieldException.
     */
    private static void reset(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    // The transport posts each answer of the game server as REQUEST_RESULT.
    private static void serverReplies(String json) {
        EventData data = new EventData();
        data.payload = json;
        data.tag = "";
        EventBus.getInstance().post(EventType.REQUEST_RESULT, data);
    }

    /**
     * With no config, every getter returns the default it is given.
     */
    private static void assertDefaults() {
        assertFalse(SdkBridge.getBooleanValue("sound", false));
        assertFalse(SdkBridge.getEnableFunc("sound"));
        assertEquals(1.5f, SdkBridge.getNumberValue("speed", 1.5f), 0f);
        assertEquals("easy", SdkBridge.getStringValue("mode", "easy"));
    }

    /**
     * The server sends text here: "true" reads as true and "2.5" as 2.5f.
     */
    private static void assertServerValues() {
        assertTrue(SdkBridge.getBooleanValue("sound", false));
        assertTrue(SdkBridge.getEnableFunc("sound"));
        assertEquals(2.5f, SdkBridge.getNumberValue("speed", 1.5f), 0f);
        assertEquals("hard", SdkBridge.getStringValue("mode", "easy"));
    }

    @Test
    public void scriptReadsDefaultsThenTheServerConfigOnBothPaths() throws Exception {
        String attributes = "\"attributes\":{\"sound\":\"true\",\"speed\":\"2.5\",\"mode\":\"hard\"}";
        assertDefaults();
        serverReplies("{\"data\":{\"settings\":{" + attributes + "}}}");
        assertServerValues();
        // The next start finds no cached file: its name is hidden and decodes to "", so the cache is never written.
        reset(ConfigManager.getInstance(), "cachedRemote", null);
        assertDefaults();

        // The old path expects a device block, with the attributes under catalog instead of
        // settings.
        BuildSwitches.newSdk = false;
        assertDefaults();
        serverReplies("{\"data\":{\"device\":{\"deviceId\":\"dev-1\"},\"catalog\":{\"version\":\"3\"," + attributes + "}}}");
        assertServerValues();
        // The old reply's deviceId is what getStringConfig returns.
        assertEquals("dev-1", SdkFacade.getInstance().getStringConfig());
        reset(RemoteConfigManager.getInstance(), "config", null);
        assertDefaults();
    }

    /**
     * A flag sent as the number 1 or 1.0 counts as true, not only the string "true".
     */
    @Test
    public void numericFlagsReadAsTrueOnBothPaths() {
        serverReplies("{\"data\":{\"settings\":{\"attributes\":{\"sound\":1}}}}");
        assertTrue(SdkBridge.getBooleanValue("sound", false));

        BuildSwitches.newSdk = false;
        serverReplies("{\"data\":{\"device\":{\"deviceId\":\"dev-1\"},\"catalog\":{\"version\":\"3\",\"attributes\":{\"sound\":1.0}}}}");
        assertTrue(SdkBridge.getBooleanValue("sound", false));
    }

    @Test
    public void configReplyTurnsTrackingOnOrOffAndTellsTheScript() throws Exception {
        assertFalse(SdkFacade.getInstance().isEnabled());
        // A config reply with hasMore true enables tracking and tells the tracker exactly once.
        serverReplies("{\"data\":{\"config\":{\"hasMore\":true}}}");
        assertTrue(SdkFacade.getInstance().isEnabled());
        assertEquals(List.of(true), optOut);
        // after a restart the stored flag answers until the server does
        reset(RemoteSwitch.getInstance(), "result", null);
        assertTrue(SdkFacade.getInstance().isEnabled());

        BuildSwitches.newSdk = false;
        optOut.clear();
        String device = "\"device\":{\"deviceId\":\"dev-1\"}";
        serverReplies("{\"data\":{" + device + ",\"consent\":{\"granted\":true}}}");
        assertTrue(SdkFacade.getInstance().isEnabled());
        serverReplies("{\"data\":{" + device + ",\"consent\":{\"granted\":false}}}");
        assertFalse(SdkFacade.getInstance().isEnabled());
        // Each consent reply passes its granted value to setOptOut, in order.
        assertEquals(List.of(true, false), optOut);
        // With the consent config cleared, the old path reads tracking as off.
        reset(TrackingState.getInstance(), "consentConfig", null);
        assertFalse(SdkFacade.getInstance().isEnabled());
    }
}
