/*
 * Opens a deep link for a package name through AppUtils.openDeepLink, passing the activity held by
 * the FeatureFlags singleton and the device id from SdkFacade.
 */
package bridge;

import android.text.TextUtils;

import com.appsflyer.x_2;

import app.util.AppUtils;
import util.PackageHelper;
import dialog.SdkFacade;

final class OpenAppInPlayTask implements Runnable {

    final String packageName;

    OpenAppInPlayTask(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void run() {
        // fall back to this app's own package when none is given
        String packageNameLocal = (TextUtils.isEmpty(packageName) ?
            PackageHelper.getPackageName(x_2.getContext()) :
            packageName
        );
        // The activity field and the device id are read when run executes, not when the task is
        // built, so later changes to them are seen.
        AppUtils.openDeepLink(
            FeatureFlags.getInstance().activity,
            packageNameLocal,
            SdkFacade.getInstance().getDeviceId()
        );
    }

}
