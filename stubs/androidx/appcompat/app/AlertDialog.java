// Stand-in for AndroidX appcompat's AlertDialog: its Builder hands on to the platform AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends AppCompatDialog {
    private final android.app.AlertDialog platform;

    AlertDialog(Context context, android.app.AlertDialog platform) {
        super(context);
        this.platform = platform;
    }

    /**
     * Shows the wrapped platform dialog, not this one, so Dialog methods not overridden here, such
     * as dismiss, act on an unshown dialog, unlike AndroidX.
     */
    @Override
    public void show() {
        platform.show();
    }

    @Override
    public boolean isShowing() {
        return platform.isShowing();
    }

    public static class Builder {
        private final Context context;
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            this.context = context;
            this.builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(context, builder.create());
        }
    }
}
