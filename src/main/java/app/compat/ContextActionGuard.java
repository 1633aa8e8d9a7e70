/*
 * Empty ActionArguments subtype whose class AccessibilityActionCompat passes with the
 * movement-granularity actions.
 */
package app.compat;

import accessibility.ActionArguments;

public abstract class ContextActionGuard
        extends ActionArguments {
}
