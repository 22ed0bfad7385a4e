/*
 * Handles cancellation of the AppCompat update dialog. When exitOnCancel is set it ends the
 * process with status 0; otherwise it marks the shared UpdateDialogManager as cancelled, so later
 * show requests are skipped.
 */
package dialog;

import android.content.DialogInterface;

class ExitAppCompatCancelListener implements DialogInterface.OnCancelListener {
    final UpdateDialogManager manager;
    final boolean exitOnCancel;

    ExitAppCompatCancelListener(UpdateDialogManager manager, boolean exitOnCancel) {
        this.manager = manager;
        this.exitOnCancel = exitOnCancel;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.exitOnCancel) {
            System.exit(0);
        } else {
            this.manager.cancelled = true;
        }
    }
}
