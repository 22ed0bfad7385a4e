/*
 * Handles the platform update dialog's neutral button. When exitOnClick was set at construction,
 * the click ends the process with status 0; otherwise the click has no effect here.
 */
package dialog;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final UpdateDialogManager manager;
    final boolean exitOnClick;

    ExitClickListener(UpdateDialogManager manager, boolean exitOnClick) {
        this.manager = manager;
        this.exitOnClick = exitOnClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.exitOnClick) {
            System.exit(0);
        }
    }
}
