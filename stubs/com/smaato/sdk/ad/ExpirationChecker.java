// Stand-in for the Smaato SDK's ExpirationChecker: the response headers carry no expiry here, so nothing is scheduled.
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.net.Headers;
import com.smaato.sdk.util.Disposable;

public class ExpirationChecker {
    public Disposable schedule(Headers headers, Action0 onExpired) {
        return () -> {};
    }
}
