package broadcast;

import android.content.BroadcastReceiver;

/**
 * A broadcast receiver that the caller completes with onReceive.
 */
public abstract class Receiver extends BroadcastReceiver {
}
