package app.compat;

import accessibility.ActionArguments;

/**
 * Marker type passed as the guard class for action id 131072.
 */
public abstract class SdkExtensionGuard
        extends ActionArguments {
}
