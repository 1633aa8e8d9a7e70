/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package core;

public class CoreExecutor {
}
