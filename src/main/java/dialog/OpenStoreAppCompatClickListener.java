/*
 * Handles the positive button of the AppCompat update dialog. It holds the activity, package name
 * and URL captured when the dialog was built. On click it hands them to
 * UpdateDialogManager.openStoreOrLink, which decides what to open.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;

class OpenStoreAppCompatClickListener implements DialogInterface.OnClickListener {
    final UpdateDialogManager manager;
    final Activity activity;
    final String packageName;
    final String url;

    OpenStoreAppCompatClickListener(UpdateDialogManager manager, Activity activity, String packageName, String url) {
        this.manager = manager;
        this.activity = activity;
        this.packageName = packageName;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.manager.openStoreOrLink(this.activity, this.packageName, this.url);
    }
}
