package app.billing;

import android.app.Activity;

public class AppGlobals {
    public static String lastMessage = "";
    public static BillingCallback billingManager = null;
    public static Activity currentActivity;
}
