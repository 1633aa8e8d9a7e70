/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package tasks;

public class TaskExecutor {
}
