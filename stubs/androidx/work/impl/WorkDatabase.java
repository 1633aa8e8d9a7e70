// Stand-in for WorkManager's WorkDatabase, served only as an Android archive that needs Room and
// its resources.
package androidx.work.impl;

/**
 * Concrete here; WorkManager's is abstract.
 */
public class WorkDatabase {
}
