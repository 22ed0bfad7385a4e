/*
 * Holds four decoded constants and checks whether the running app's package name matches either of
 * two decoded names. TextUtils.equals compares by content and treats two nulls as equal.
 */
package app.billing;

import android.content.Context;
import android.text.TextUtils;

public final class BillingUtils {
    public static final String PACKAGE_NAME_A = codec.StringDecoder.decode(new byte[]{}, "");
    public static final String PACKAGE_NAME_B = codec.StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_A = codec.StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_B = codec.StringDecoder.decode(new byte[]{}, "");

    public static boolean isKnownPackage(Context context) {
        return TextUtils.equals(codec.StringDecoder.decode(new byte[]{}, ""), context.getPackageName())
                || TextUtils.equals(codec.StringDecoder.decode(new byte[]{}, ""), context.getPackageName());
    }
}
