/*
 * Handles cancellation of the platform update dialog. When exitOnCancel is set it ends the process
 * with status 0; otherwise it sets the manager's cancelled flag, so showUpdateDialog stops showing
 * prompts.
 */
package dialog;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnCancelListener {
    final UpdateDialogManager manager;
    final boolean exitOnCancel;

    ExitCancelListener(UpdateDialogManager manager, boolean exitOnCancel) {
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
