package app.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/**
 * Wraps a platform AccessibilityAction; equality and hashing go by the wrapped platform object
 * alone.
 */
public final class AccessibilityActionCompat {
    /**
     * Legacy action ids are single bits, e.g. 4096 is 2^12 and 8192 is 2^13.
     */
    public static final AccessibilityActionCompat ACTION_1         = new AccessibilityActionCompat(null, 1, null);
    public static final AccessibilityActionCompat ACTION_2         = new AccessibilityActionCompat(null, 2, null);
    public static final AccessibilityActionCompat ACTION_4096      = new AccessibilityActionCompat(null, 4096, null);
    public static final AccessibilityActionCompat ACTION_8192      = new AccessibilityActionCompat(null, 8192, null);
    public final Object platformAction;
    public static final AccessibilityActionCompat SCROLL_UP_ACTION;
    public static final AccessibilityActionCompat SCROLL_DOWN_ACTION;


    /**
     * A null obj makes a new platform action from id i with no label; otherwise obj is kept as is.
     */
    public AccessibilityActionCompat(Object obj, int i, Class<?> guardType) {
        // guardType is not used when building the platform action.
        if (obj == null) {
            this.platformAction = new AccessibilityAction(i, null);
            return;
        }
        this.platformAction = obj;
    }

    static {
        // Results here are discarded; only the four fields above and the two scroll actions are
        // kept.
        new AccessibilityActionCompat(null, 4, null);
        new AccessibilityActionCompat(null, 8, null);
        new AccessibilityActionCompat(null, 16, null);
        new AccessibilityActionCompat(null, 32, null);
        new AccessibilityActionCompat(null, 64, null);
        new AccessibilityActionCompat(null, 128, null);
        new AccessibilityActionCompat(null, 256, ContextActionGuard.class);
        new AccessibilityActionCompat(null, 512, ContextActionGuard.class);
        new AccessibilityActionCompat(null, 1024, TextActionGuard.class);
        new AccessibilityActionCompat(null, 2048, TextActionGuard.class);
        new AccessibilityActionCompat(null, 16384, null);
        new AccessibilityActionCompat(null, 32768, null);
        new AccessibilityActionCompat(null, 65536, null);
        new AccessibilityActionCompat(null, 131072, SdkExtensionGuard.class);
        new AccessibilityActionCompat(null, 262144, null);
        new AccessibilityActionCompat(null, 524288, null);
        new AccessibilityActionCompat(null, 1048576, null);
        new AccessibilityActionCompat(null, 2097152, SelectionActionGuard.class);
        // Below each level check the platform constant is not read; null is passed and the
        // constructor builds an action from the resource id instead.
        int i = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SHOW_ON_SCREEN : null, android.R.id.accessibilityActionShowOnScreen, null);
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_TO_POSITION : null, android.R.id.accessibilityActionScrollToPosition, ScrollActionGuard.class);
        // Kept in a field so callers can reuse it; most other actions here are not retained.
        SCROLL_UP_ACTION = new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_UP : null, android.R.id.accessibilityActionScrollUp, null);
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_LEFT : null, android.R.id.accessibilityActionScrollLeft, null);
        SCROLL_DOWN_ACTION = new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_DOWN : null, android.R.id.accessibilityActionScrollDown, null);
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_RIGHT : null, android.R.id.accessibilityActionScrollRight, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null);
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_CONTEXT_CLICK : null, android.R.id.accessibilityActionContextClick, null);
        // Goes through BuildCompat so ACTION_SET_PROGRESS is only referenced when the level is at
        // least 24.
        new AccessibilityActionCompat(i >= 24 ? BuildCompat.getActionSetProgress() : null, android.R.id.accessibilityActionSetProgress, ProgressActionGuard.class);
        new AccessibilityActionCompat(i >= 26 ? AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, MoveWindowActionType.class);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null);
        new AccessibilityActionCompat(i >= 33 ? AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null);
    }

    /**
     * Equal when both platform actions are equal or both null; the guard type plays no part.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).platformAction;
        Object thisAction = this.platformAction;
        if (thisAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!thisAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: 0 for a null action, otherwise the action's own hash.
     */
    public final int hashCode() {
        Object action = this.platformAction;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }
}
