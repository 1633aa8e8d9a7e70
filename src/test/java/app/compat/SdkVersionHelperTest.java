/*
 * Checks SdkVersionHelper against shadowed system state: process exit reasons come from the
 * ActivityManager, and the R and ad-services extension versions come from system properties.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SdkVersionHelperTest {

    @Test
    public void exitReasons() {
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        // One crash exit record is added, so the helper must return exactly one entry, with the
        // crash reason.
        shadowOf(manager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setReason(ApplicationExitInfo.REASON_CRASH).build());
        List<ApplicationExitInfo> reasons = SdkVersionHelper.getProcessExitReasons(manager);
        assertEquals(1, reasons.size());
        assertEquals(ApplicationExitInfo.REASON_CRASH, reasons.get(0).getReason());
    }

    @Test
    public void extensionVersionsComeFromTheSystem() {
        // Overriding the two properties with different values, 7 and 9, shows that each getter
        // reads its own property.
        ShadowSystemProperties.override("build.version.extensions.r", "7");
        ShadowSystemProperties.override("build.version.extensions.ad_services", "9");
        assertEquals(7, SdkVersionHelper.getRExtensionVersion());
        assertEquals(9, SdkVersionHelper.getAdServicesExtensionVersion());
    }
}
