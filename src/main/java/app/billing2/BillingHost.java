package app.billing2;

// The new SDK's server clock (billing.BillingHost).
public class BillingHost extends billing.BillingHost {
}
