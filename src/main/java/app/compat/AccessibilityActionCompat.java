/*
 * Wraps Android accessibility actions so each instance holds one platform AccessibilityAction in
 * platformAction, either one passed in or one built from an integer id. The static fields and the
 * static initializer build instances for the standard actions. Where a platform constant needs a
 * newer API level, the initializer passes that constant only when Build.VERSION.SDK_INT reaches
 * the level, and otherwise passes null so the constructor builds an unlabeled action from the
 * matching android.R.id value. Equality and hashing depend only on the wrapped platform action.
 */
package app.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/**
 * Instances cannot change after construction: platformAction is final and each constructor branch
 * sets it exactly once.
 */
public final class AccessibilityActionCompat {
    /**
     * Legacy action ids are single bits.
     */
    public static final AccessibilityActionCompat ACTION_FOCUS = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_FOCUS, null);
    /**
     * Like ACTION_FOCUS, this passes a null action, so the constructor wraps a new label-less
     * AccessibilityAction whose id is the legacy AccessibilityNodeInfo int constant.
     */
    public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_FOCUS, null);
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null);
    /**
     * Held as Object and never null after construction: it is either the caller's non-null action
     * or one created in the constructor.
     */
    public final Object platformAction;
    /**
     * Set in the static initializer from the SDK_INT check: on API 23 and up it wraps the platform
     * scroll-up constant, and below that a new action built from
     * android.R.id.accessibilityActionScrollUp.
     */
    public static final AccessibilityActionCompat SCROLL_UP_ACTION;
    /**
     * Set the same way as SCROLL_UP_ACTION, but from the scroll-down constant and
     * android.R.id.accessibilityActionScrollDown.
     */
    public static final AccessibilityActionCompat SCROLL_DOWN_ACTION;


    /**
     * A null action makes a new platform action from actionId with no label; otherwise action is kept
     * as is.
     */
    public AccessibilityActionCompat(Object action, int actionId, Class<?> guardType) {
        // guardType is not used when building the platform action.
        if (action == null) {
            // The null label means the action carries only its id; for example, ACTION_FOCUS
            // passes AccessibilityNodeInfo.ACTION_FOCUS straight through as that id.
            this.platformAction = new AccessibilityAction(actionId, null);
            return;
        }
        // A supplied action is stored as is, and actionId is ignored in this branch, so the
        // action's own id is never compared with actionId.
        this.platformAction = action;
    }

    static {
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SELECT, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_SELECTION, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLICK, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_LONG_CLICK, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, ContextActionGuard.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, ContextActionGuard.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, TextActionGuard.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, TextActionGuard.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COPY, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PASTE, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CUT, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SET_SELECTION, SdkExtensionGuard.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_EXPAND, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COLLAPSE, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_DISMISS, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SET_TEXT, SelectionActionGuard.class);
        // The level is read once, so every condition below compares against the same value; each
        // line takes the platform constant when the level is at least the number shown, and
        // otherwise null.
        int i = Build.VERSION.SDK_INT;
        // Example: on API 22, i >= 23 is false, so null is passed and the constructor creates a
        // new action from android.R.id.accessibilityActionShowOnScreen; on API 23 and above, the
        // platform's own constant is wrapped.
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SHOW_ON_SCREEN : null, android.R.id.accessibilityActionShowOnScreen, null);
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_TO_POSITION : null, android.R.id.accessibilityActionScrollToPosition, ScrollActionGuard.class);
        SCROLL_UP_ACTION = new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_UP : null, android.R.id.accessibilityActionScrollUp, null);
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_LEFT : null, android.R.id.accessibilityActionScrollLeft, null);
        SCROLL_DOWN_ACTION = new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_DOWN : null, android.R.id.accessibilityActionScrollDown, null);
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_SCROLL_RIGHT : null, android.R.id.accessibilityActionScrollRight, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null);
        new AccessibilityActionCompat(i >= 23 ? AccessibilityAction.ACTION_CONTEXT_CLICK : null, android.R.id.accessibilityActionContextClick, null);
        // The set-progress constant is fetched through BuildCompat.getActionSetProgress, which
        // this line calls only when the level is 24 or higher.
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
     * Two wrappers are equal when both platform actions are null or when this action's equals
     * accepts the other's; the instanceof check comes first so the cast below cannot fail.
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
     * Agrees with equals: equal wrappers hold equal platform actions, so using the action's own
     * hashCode keeps equal objects hashing alike, and null maps to 0.
     */
    public final int hashCode() {
        Object action = this.platformAction;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }
}
