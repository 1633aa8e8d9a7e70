package accessibility;

/**
 * Base of the guard types handed to AccessibilityActionCompat.
 */
public abstract class ActionArguments {
}
