/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package worker;

public class WorkConfig {
}
