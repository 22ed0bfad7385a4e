/*
 * Singleton that shows an update prompt on the activity supplied by FeatureFlags and opens a store
 * page or link when the user accepts. showUpdateDialog builds a platform AlertDialog or an
 * AppCompat one, depending on the activity type, and wires in the listener classes of this
 * package. Those listeners call back into openStoreOrLink or set the package-private cancelled
 * flag. Nothing in this class resets that flag, so once it is set, later show requests do nothing.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import app.util.AppUtils;
import app.util.PackageHelper;
import bridge.FeatureFlags;
import codec.StringDecoder;

import com.appsflyer.x_2;

public class UpdateDialogManager {
    private static final UpdateDialogManager instance = new UpdateDialogManager();
    /**
     * Last platform dialog shown; checked so that a new prompt is not stacked over a visible one.
     */
    private Dialog dialog = null;
    private AppCompatDialog appCompatDialog = null;
    /**
     * Set by the cancel listeners when a dialog is dismissed without exiting the process.
     */
    boolean cancelled = false;

    private UpdateDialogManager() {
    }

    public static UpdateDialogManager getInstance() {
        return instance;
    }

    /**
     * Picks a target in order. A non-empty packageName is opened through AppUtils.openDeepLink
     * with the facade's device id. Otherwise a non-empty url is launched as an intent on the
     * parsed URI. Otherwise the app's own package from PackageHelper is opened. Any exception,
     * such as no activity handling the intent, is printed and swallowed.
     */
    final void openStoreOrLink(Activity activity, String packageName, String url) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                AppUtils.openDeepLink(activity, packageName, SdkFacade.getInstance().getDeviceId());
            } else if (!TextUtils.isEmpty(url)) {
                activity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, ""), Uri.parse(url)));
            } else {
                AppUtils.openDeepLink(activity, PackageHelper.getPackageName(x_2.getContext()), SdkFacade.getInstance().getDeviceId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without showing anything when FeatureFlags is disabled, after a cancel, or when
     * there is no live activity. An empty message is replaced with a decoded default.
     */
    public void showUpdateDialog(String message, boolean isCancelable, String packageName, String url) {
        if (!FeatureFlags.getInstance().enabled) {
            return;
        }
        if (!this.cancelled) {
            if (TextUtils.isEmpty(message)) {
                message = StringDecoder.decode(new byte[]{}, "");
            }
            Activity activity = FeatureFlags.getInstance().getActivity();
            if (activity != null && !activity.isDestroyed()) {
                // Non-AppCompat activities get a platform dialog, which is built only when neither
                // stored dialog is currently showing.
                if (!(activity instanceof AppCompatActivity)) {
                    Dialog currentDialog = this.dialog;
                    if (currentDialog == null || !currentDialog.isShowing()) {
                        Dialog currentAppCompatDialog = this.appCompatDialog;
                        if (currentAppCompatDialog == null || !currentAppCompatDialog.isShowing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            builder.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), new OpenStoreClickListener(this, activity, packageName, url));
                            // The neutral button ends the process only when isCancelable is true.
                            // The same flag makes cancellation end the process instead of setting
                            // cancelled.
                            builder.setNeutralButton(StringDecoder.decode(new byte[]{}, ""), new ExitClickListener(this, isCancelable));
                            builder.setOnCancelListener(new ExitCancelListener(this, isCancelable));
                            this.dialog = builder.create();
                            this.dialog.show();
                        }
                    }
                } else {
                    // The AppCompat branch skips the is-showing check, so each call builds and
                    // shows a new dialog and replaces the stored reference.
                    androidx.appcompat.app.AlertDialog.Builder compatBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    compatBuilder.setMessage(message);
                    compatBuilder.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), new OpenStoreAppCompatClickListener(this, activity, packageName, url));
                    compatBuilder.setNeutralButton(StringDecoder.decode(new byte[]{}, ""), new ExitAppCompatClickListener(this, isCancelable));
                    compatBuilder.setOnCancelListener(new ExitAppCompatCancelListener(this, isCancelable));
                    this.appCompatDialog = compatBuilder.create();
                    this.appCompatDialog.show();
                }
            }
        }
    }
}
