/*
 * Checks three things about AccessibilityActionCompat under Robolectric: it builds a platform
 * AccessibilityAction or reuses a given one, its scroll constants equal fresh wrappers, and equals
 * and hashCode compare only the action id while ignoring the guard class.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityActionCompatTest {

    @Test
    public void wrapsPlatformActions() {
        // With no platform action given, the id 4096 must be used to build a new platform action.
        AccessibilityActionCompat built = new AccessibilityActionCompat(null, 4096, null);
        assertEquals(4096, ((AccessibilityAction) built.platformAction).getId());
        // A platform action passed in must be kept as that same instance.
        assertSame(AccessibilityAction.ACTION_CLICK,
                new AccessibilityActionCompat(AccessibilityAction.ACTION_CLICK, 16, null).platformAction);
        assertEquals(new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, 0, null),
                AccessibilityActionCompat.SCROLL_UP_ACTION);
        assertEquals(new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_DOWN, 0, null),
                AccessibilityActionCompat.SCROLL_DOWN_ACTION);
    }

    @Test
    public void equalityGoesByActionId() {
        // Both wrappers share id 256 but only one has a guard class, yet they must compare equal
        // and share a hash code.
        AccessibilityActionCompat guarded = new AccessibilityActionCompat(null, 256, ContextActionGuard.class);
        AccessibilityActionCompat plain = new AccessibilityActionCompat(null, 256, null);
        assertEquals(guarded, plain);
        assertEquals(guarded.hashCode(), plain.hashCode());
        assertNotEquals(guarded, new AccessibilityActionCompat(null, 512, ContextActionGuard.class));
        assertFalse(guarded.equals(null));
        assertFalse(guarded.equals(AccessibilityAction.ACTION_CLICK));
    }
}
