// Stand-in for AndroidX appcompat's AppCompatDialog (an AAR this build can't use): a platform Dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
