package app.compat;

import accessibility.ActionArguments;

/**
 * Marker type passed as the guard class for the move-window action.
 */
public abstract class MoveWindowActionType
        extends ActionArguments {
}
