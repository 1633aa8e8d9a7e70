/*
 * Supplies PackageManager flag objects with no bits set, resolves a content provider by a fixed
 * authority with flags from the caller, and registers a back callback at default priority.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.window.OnBackInvokedDispatcher;

import callbacks.BackCallback;

public abstract class PackageFlagsCompat {

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        // A value of 0 sets no flag bits, so a query made with these flags uses default behavior.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static ProviderInfo resolveAppMarketProvider(PackageManager packageManager,
                                                         PackageManager.ComponentInfoFlags flags) {
        // Returns null when no installed provider matches the authority.
        return packageManager.resolveContentProvider(
                "com.huawei.appmarket.commondata", flags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Callbacks registered with a higher priority get back events first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
