/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package app.compat;

public abstract class EmptyHolder {
}
