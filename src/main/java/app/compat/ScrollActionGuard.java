package app.compat;

import accessibility.ActionArguments;

/**
 * Marker type passed as the guard class for the scroll-to-position action.
 */
public abstract class ScrollActionGuard
        extends ActionArguments {
}
