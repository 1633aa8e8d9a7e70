/*
 * Each static method passes its arguments unchanged to the matching max-scroll getter or setter on
 * the given AccessibilityRecord, with no range check, so any int value reaches the platform as
 * given.
 */
package app.compat;

import android.view.accessibility.AccessibilityRecord;

// Wraps scroll-related accessibility record accessors/mutators.
public abstract class AccessibilityScrollHelper {

    public static int getMaxScrollY(AccessibilityRecord record) {
        return record.getMaxScrollY();
    }

    public static void setMaxScrollX(AccessibilityRecord record, int maxX) {
        record.setMaxScrollX(maxX);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxY) {
        record.setMaxScrollY(maxY);
    }

    public static int getMaxScrollX(AccessibilityRecord record) {
        return record.getMaxScrollX();
    }
}
