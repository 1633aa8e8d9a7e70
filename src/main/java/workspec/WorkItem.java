/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package workspec;

public class WorkItem {
}
