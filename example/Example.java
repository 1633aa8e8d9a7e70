/*
 * Runs a small demo under Robolectric that starts MainActivity and registers an exported receiver
 * for one action. It sends that broadcast and drains the main looper so the receiver prints the
 * text extra. It then prints a notification action's JSON, builds an object graph through
 * ComponentProvider from constructor references, and prints every part of the resulting
 * CoreEngine.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.compat.MiscCompatUtils;
import app.work.ComponentProvider;

import broadcast.Receiver;

import com.onesignal.notifications.internal.NotificationActionData;

import core.CoreClock;
import core.CoreConfig;
import core.CoreDispatcher;
import core.CoreEngine;
import core.CoreMonitor;
import core.CoreRegistry;
import core.CoreReporter;
import core.EventStore;
import core.SyncGuard;

import org.cocos2dx.game.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example, run under Robolectric by its own command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // setup() drives the activity through create, start and resume, so it is a live context
        // that can register receivers and send broadcasts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MiscCompatUtils.registerReceiverExported(activity, new Receiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("received broadcast " + intent.getAction() + " with " + intent.getStringExtra("text"));
            }
        }, new IntentFilter("org.cocos2dx.game.HELLO"));
        // The action string must match the filter above exactly, or the receiver is not called and
        // nothing is printed.
        activity.sendBroadcast(new Intent("org.cocos2dx.game.HELLO").putExtra("text", "hello"));
        // Robolectric queues broadcast delivery on the main looper, so the receiver runs only when
        // idle() processes the queued work.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("action JSON " + new NotificationActionData("open", "https://example.com/offer").toJSONObject());

        // Each constructor reference is a factory for one part, and the lambda supplies a plain
        // string; the trailing 2 is the kind, which the cast below expects to yield a CoreEngine.
        ComponentProvider provider = new ComponentProvider(CoreConfig::new, () -> "processor", EventStore::new,
                CoreRegistry::new, CoreDispatcher::new, SyncGuard::new, CoreClock::new, CoreMonitor::new,
                CoreReporter::new, 2);
        // If the provider returned any other type for this kind, this cast would throw
        // ClassCastException.
        CoreEngine engine = (CoreEngine) provider.get();
        // Calling lazyProcessor.get() while printing resolves that lazy value here, and any later
        // call returns the same object.
        System.out.println("built " + engine + ": config " + engine.sharedConfig + ", lazy processor "
                + engine.lazyProcessor.get() + ", events " + engine.eventStore + ", registry " + engine.registry
                + ", dispatcher " + engine.dispatcher + ", guard " + engine.guard + ", clock " + engine.clock
                + ", monitor " + engine.monitor + ", reporter " + engine.reporter);
    }
}
