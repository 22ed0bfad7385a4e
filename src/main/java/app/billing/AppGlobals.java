package app.billing;

import android.app.Activity;

public class AppGlobals {
    public static String accountId = "";
    public static BillingCallback billingManager = null;
    public static Activity currentActivity;
}
