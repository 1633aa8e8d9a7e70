/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package app.work;

public class WorkProcessor {
}
