/*
 * Kotlin Continuation typed to Object, taken as the last parameter of suspend-style methods.
 */
package async;

import kotlin.coroutines.Continuation;

public interface SuspendContinuation extends Continuation<Object> {
}
