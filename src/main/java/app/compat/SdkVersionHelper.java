/*
 * Returns the process exit reasons the activity manager has recorded, and the SDK extension
 * versions for two extension ids, each through one platform call.
 */
package app.compat;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.List;

// Wraps process-exit-reason and SDK-extension version lookups.
public abstract class SdkVersionHelper {

    public static List getProcessExitReasons(ActivityManager manager) {
        // A null package name means the calling app's own package; pid 0 matches every process,
        // and maxNum 0 puts no limit on the count.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
