package app.compat;

import accessibility.ActionArguments;

/**
 * Marker type passed as the guard class for action id 2097152.
 */
public abstract class SelectionActionGuard
        extends ActionArguments {
}
