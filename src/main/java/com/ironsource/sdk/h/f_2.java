/*
 * A JSON object that, when constructed, records the current wall-clock time in milliseconds under
 * lastReferencedTime.
 */
package com.ironsource.sdk.h;

import org.json.JSONException;
import org.json.JSONObject;

final class f_2 extends JSONObject {
    // enclosing instance
    private b_2$1 a;

    f_2(final b_2$1 owner) throws JSONException {
        this.a = owner;
        this.put("lastReferencedTime", System.currentTimeMillis());
    }
}
