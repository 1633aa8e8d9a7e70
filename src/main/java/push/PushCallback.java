/*
 * Declares one suspend-style method that fires a callback for a given id string.
 */
package push;

import async.SuspendContinuation;

public interface PushCallback {
    Object fireCallback(String id, SuspendContinuation continuation);
}
