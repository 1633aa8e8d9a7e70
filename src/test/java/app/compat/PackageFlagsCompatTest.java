/*
 * Tests PackageFlagsCompat in three ways: its three default flag objects all carry 0, the
 * app-market provider lookup goes through a mocked PackageManager, and a back callback it
 * registers becomes the top callback of the window's dispatcher.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.window.WindowOnBackInvokedDispatcher;

import callbacks.BackCallback;

import java.util.List;

import org.cocos2dx.game.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageFlagsCompatTest {

    @Test
    public void flagsCarryZero() {
        // All three default flag types must wrap the value 0, meaning no query flags are set.
        assertEquals(List.of(0L, 0L, 0L), List.of(PackageFlagsCompat.defaultComponentInfoFlags().getValue(),
                PackageFlagsCompat.defaultPackageInfoFlags().getValue(),
                PackageFlagsCompat.defaultResolveInfoFlags().getValue()));
    }

    // Robolectric 4.18.1 has no resolveContentProvider with ComponentInfoFlags: a mock answers
    // for the app market's authority only.
    @Test
    public void resolvesAppMarketProvider() {
        PackageManager packages = mock(PackageManager.class);
        ProviderInfo market = new ProviderInfo();
        PackageManager.ComponentInfoFlags flags = PackageFlagsCompat.defaultComponentInfoFlags();
        // An unstubbed Mockito mock returns null, so with no provider stubbed the lookup gives
        // null.
        assertNull(PackageFlagsCompat.resolveAppMarketProvider(packages, flags));
        // Only that authority, with any ComponentInfoFlags, is stubbed, so getting the same
        // ProviderInfo back proves the helper queries that exact authority.
        when(packages.resolveContentProvider(eq("com.huawei.appmarket.commondata"), any(PackageManager.ComponentInfoFlags.class)))
                .thenReturn(market);
        assertSame(market, PackageFlagsCompat.resolveAppMarketProvider(packages, flags));
    }

    @Test
    public void backCallbackBecomesTopCallback() {
        // The app opts in to back callbacks, as the manifest attribute would; Debian's aapt
        // doesn't know that attribute.
        RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
        // The activity is built only after the opt-in flag is set on the application info.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackCallback callback = () -> { };
        // The callback registered through the activity's dispatcher must appear as the top
        // callback of the view root's window dispatcher.
        PackageFlagsCompat.registerBackCallback(activity.getOnBackInvokedDispatcher(), callback);
        WindowOnBackInvokedDispatcher windowDispatcher =
                activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        assertSame(callback, windowDispatcher.getTopCallback());
    }
}
