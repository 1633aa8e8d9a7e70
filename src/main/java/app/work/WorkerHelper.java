/*
 * Returns BuildCompat.isDeviceProtected for the given context.
 */
package app.work;

import android.content.Context;

import app.compat.BuildCompat;

public abstract class WorkerHelper {
    public static boolean isAvailable(Context context) {
        return BuildCompat.isDeviceProtected(context);
    }
}
