/*
 * Adds no members to the platform OnBackInvokedCallback; it only gives that type a local name.
 */
package callbacks;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
