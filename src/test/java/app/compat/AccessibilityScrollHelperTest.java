/*
 * Writes horizontal and vertical maximum scroll extents into an AccessibilityEvent through
 * AccessibilityScrollHelper and reads them back. The values 30 and 70 differ, so a swapped axis
 * would fail.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import android.view.accessibility.AccessibilityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityScrollHelperTest {

    @Test
    public void scrollExtents() {
        AccessibilityEvent record = new AccessibilityEvent();
        AccessibilityScrollHelper.setMaxScrollX(record, 30);
        AccessibilityScrollHelper.setMaxScrollY(record, 70);
        assertEquals(30, AccessibilityScrollHelper.getMaxScrollX(record));
        assertEquals(70, AccessibilityScrollHelper.getMaxScrollY(record));
    }
}
