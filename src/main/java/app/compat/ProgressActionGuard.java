package app.compat;

import accessibility.ActionArguments;

/**
 * Marker type passed as the guard class for the set-progress action.
 */
public abstract class ProgressActionGuard
        extends ActionArguments {
}
