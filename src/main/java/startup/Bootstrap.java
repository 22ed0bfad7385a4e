package startup;

import android.app.Application;

import app.connection.ConnectionManager;
import app.events.EventBus;
import com.appsflyer.BuildSwitches;
import referrer.InstallReferrerTracker;
import remoteconfig.ConfigReplyHandler;

/**
 * The network and billing start: the bus, the install referrer, and the game-server side of the SDK in use.
 */
public class Bootstrap {
    private static final Bootstrap instance = new Bootstrap();

    public static Bootstrap getInstance() {
        return instance;
    }

    /**
     * The bus and config handler are set up before billing and the connection start. Only one
     * billing service starts, picked by BuildSwitches.useNewSdk().
     */
    public void init(Application application) {
        EventBus.getInstance().init();
        ConfigReplyHandler.register();
        InstallReferrerTracker.getInstance().init(application);
        if (BuildSwitches.useNewSdk()) {
            app.billing2.BillingManager.getInstance().init();
        } else {
            app.billing3.BillingService.getInstance().init();
        }
        ConnectionManager.getInstance().init();
    }
}
