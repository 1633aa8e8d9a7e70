/*
 * Exercises BuildCompat's wrappers over platform and Java APIs under Robolectric, comparing each
 * result with the direct platform call or a shadow's state. The tests cover locale lists, executor
 * shutdown, ordering helpers, a billing list's spliterator, device-protected storage,
 * notifications, jobs, network callbacks, a OneSignal id lookup, popup height and the minimum SDK
 * version. The tests share only the application context, and the runner resets any shadow state
 * they change between tests.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.os.UserManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.ImmutableList;

import executors.WrappedExecutor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.game.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.work.WorkerHelper;
import sorting.KeyComparator;
import sorting.KeyFunction;

@RunWith(RobolectricTestRunner.class)
public class BuildCompatTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void localeLists() {
        // Parsing two tags gives a list of size 2 with en-US first, which is why the primary
        // locale is Locale.US.
        LocaleList list = BuildCompat.forLanguageTags("en-US,fr");
        // Reference list built by the platform from the same tags; BuildCompat's string, equality
        // and hash code must agree with it.
        LocaleList same = LocaleList.forLanguageTags("en-US,fr");
        assertEquals(2, list.size());
        assertEquals(Locale.US, BuildCompat.getPrimaryLocale(list));
        assertFalse(BuildCompat.isLocaleListEmpty(list));
        assertEquals(same.toString(), BuildCompat.localeListToString(list));
        assertTrue(BuildCompat.localeListEquals(list, same));
        assertEquals(same.hashCode(), BuildCompat.hashCodeOf(list));
        assertEquals(LocaleList.getDefault(), BuildCompat.getDefaultLocales());

        Configuration configuration = new Configuration();
        // The list is set on the configuration here and on the view below, so each getter must
        // return exactly what was set.
        configuration.setLocales(list);
        assertEquals(list, BuildCompat.getLocales(configuration));
        TextView view = new TextView(app);
        BuildCompat.setTextLocales(view, list);
        assertEquals(list, BuildCompat.getPaintLocales(view.getPaint()));
    }

    @Test
    public void localeListErrors() {
        // A non-LocaleList argument makes the cast throw ClassCastException, while null passes
        // through as null.
        assertThrows(ClassCastException.class, () -> BuildCompat.castLocaleList("en-US"));
        assertNull(BuildCompat.castLocaleList(null));
        assertTrue(BuildCompat.isLocaleListEmpty(LocaleList.getEmptyLocaleList()));
    }

    @Test
    public void shutsDownAndWaits() throws Exception {
        ExecutorService pool = busyPool();
        // The pool's task is still sleeping when shutdown starts, so a terminated pool afterwards
        // proves the call waited for the task.
        BuildCompat.shutdownAndAwait(pool);
        assertTrue(pool.isTerminated());
        ExecutorService wrapped = busyPool();
        // WrappedExecutor.shutdown only calls shutdown on its delegate, so the pool is terminated
        // here only if shutdownWrapped also waits.
        BuildCompat.shutdownWrapped(new WrappedExecutor(wrapped));
        assertTrue(wrapped.isTerminated());
    }

    /**
     * Returns a single-thread pool whose one task is already running and sleeps 200 ms. Awaiting
     * the latch guarantees the task started before any shutdown is tried.
     */
    private static ExecutorService busyPool() throws InterruptedException {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        CountDownLatch started = new CountDownLatch(1);
        pool.execute(() -> {
            started.countDown();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // Turns an interrupt into a failure, since these tests expect the task to finish
                // on its own.
                throw new AssertionError(e);
            }
        });
        started.await();
        return pool;
    }

    @Test
    public void commonPoolIsLeftRunning() throws InterruptedException {
        // Waiting for the common pool would never end, so the calls run on a thread of their own.
        Thread caller = new Thread(() -> {
            BuildCompat.shutdownAndAwait(ForkJoinPool.commonPool());
            BuildCompat.shutdownWrapped(new WrappedExecutor(ForkJoinPool.commonPool()));
        });
        // As a daemon, the thread cannot keep the JVM alive if a call blocks.
        caller.setDaemon(true);
        caller.start();
        // Waits up to 5 seconds; a thread still alive afterwards means a call blocked on the
        // common pool.
        caller.join(5000);
        assertFalse(caller.isAlive());
        // Requires that neither call shut the common pool down.
        assertFalse(ForkJoinPool.commonPool().isShutdown());
    }

    @Test
    public void interruptWhileWaitingShutsDownNow() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        CountDownLatch started = new CountDownLatch(1);
        AtomicBoolean taskInterrupted = new AtomicBoolean();
        pool.execute(() -> {
            started.countDown();
            try {
                // Sleeps far longer than the test waits, so the task ends early only if it is
                // interrupted.
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                taskInterrupted.set(true);
            }
        });
        started.await();
        // With the caller already interrupted, the test expects shutdownAndAwait to stop the pool
        // by interrupting its task and to leave the caller's interrupt flag set.
        Thread.currentThread().interrupt();
        BuildCompat.shutdownAndAwait(pool);
        // Thread.interrupted() both checks and clears the flag, so the interrupt does not carry
        // into later tests on this thread.
        assertTrue(Thread.interrupted());
        assertTrue(taskInterrupted.get());
        assertTrue(pool.isTerminated());
    }

    @Test
    public void ordering() {
        // Reverse order polls 3, 2, 1. The null comparator below falls back to natural order, so
        // "a" comes out before "b".
        PriorityQueue<Integer> reversed = BuildCompat.newPriorityQueue(Comparator.reverseOrder());
        reversed.addAll(List.of(1, 3, 2));
        assertEquals(List.of(3, 2, 1), List.of(reversed.poll(), reversed.poll(), reversed.poll()));
        PriorityQueue<String> natural = BuildCompat.newPriorityQueue(null);
        natural.addAll(List.of("b", "a"));
        assertEquals("a", natural.poll());

        KeyFunction<String, Integer> length = String::length;
        // b - a puts larger keys first, so lengths 1, 3 and 2 sort the words as ccc, bb, a.
        KeyComparator<Integer> longestFirst = (a, b) -> b - a;
        List<String> words = new ArrayList<>(List.of("a", "ccc", "bb"));
        words.sort(BuildCompat.comparingByKey(length, longestFirst));
        assertEquals(List.of("ccc", "bb", "a"), words);
    }

    @Test
    public void spliteratorOfBillingList() {
        // The spliterator must report exact size 3 and the four characteristics below, and walk
        // the elements in insertion order.
        Spliterator<String> spliterator = BuildCompat.spliteratorOf(new ImmutableList<>("a", "b", "c"));
        assertEquals(3, spliterator.getExactSizeIfKnown());
        assertTrue(spliterator.hasCharacteristics(Spliterator.SIZED | Spliterator.ORDERED
                | Spliterator.IMMUTABLE | Spliterator.NONNULL));
        List<String> walked = new ArrayList<>();
        spliterator.forEachRemaining(walked::add);
        assertEquals(List.of("a", "b", "c"), walked);
    }

    @Test
    public void deviceProtectedStorage() {
        // The shadow starts with the user unlocked; setting it to false shows the helper reads the
        // current state on each call.
        UserManager users = app.getSystemService(UserManager.class);
        assertTrue(BuildCompat.isUserUnlocked(users));
        shadowOf(users).setUserUnlocked(false);
        assertFalse(BuildCompat.isUserUnlocked(users));

        // The plain application context is not device-protected, but the context returned below
        // is, and WorkerHelper.isAvailable follows the same split.
        assertFalse(BuildCompat.isDeviceProtected(app));
        assertFalse(WorkerHelper.isAvailable(app));
        Context protectedContext = BuildCompat.getDeviceProtectedContext(app);
        assertTrue(BuildCompat.isDeviceProtected(protectedContext));
        assertTrue(WorkerHelper.isAvailable(protectedContext));
        assertTrue(BuildCompat.getDataDirectory(app).isDirectory());
    }

    @Test
    public void notifications() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Notifications start enabled in the shadow, so the second assert shows the flag is read
        // from the manager again.
        assertTrue(BuildCompat.isNotificationEnabled(manager));
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(BuildCompat.isNotificationEnabled(manager));

        Notification.Builder builder = new Notification.Builder(app, "news").setContentTitle("Hello")
                .setRemoteInputHistory(new CharSequence[] {"earlier reply"});
        // The history is cleared on the builder before build(), so the built notification's extras
        // must lack it.
        BuildCompat.clearRemoteInputHistory(builder);
        Notification notification = builder.build();
        assertNull(notification.extras.getCharSequenceArray(Notification.EXTRA_REMOTE_INPUT_HISTORY));
        // A builder recovered from the built notification keeps its content, so building it again
        // gives back the title "Hello".
        Notification rebuilt = BuildCompat.recoverNotificationBuilder(app, notification).build();
        assertEquals("Hello", rebuilt.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Notification.Action.Builder action = new Notification.Action.Builder(null, "Reply", null);
        // Passing false must turn generated replies off on the built action.
        BuildCompat.setGeneratedRepliesAllowed(action, false);
        assertFalse(action.build().getAllowGeneratedReplies());
    }

    @Test
    public void jobTriggerAndNetworkCallback() {
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(app, MainActivity.class));
        Uri uri = Uri.parse("content://media/external");
        // The trigger URI added through BuildCompat must come back as the first entry of the built
        // job.
        BuildCompat.addTriggerContentUri(builder, new JobInfo.TriggerContentUri(uri, 0));
        assertEquals(uri, builder.build().getTriggerContentUris()[0].getUri());

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
        // The shadow records registered callbacks, so the callback must be found there after
        // registering it for the default network.
        BuildCompat.registerDefaultNetwork(connectivity, callback);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(callback));
    }

    @Test
    public void oneSignalId() {
        // The value under onesignal_id is returned; a map without that key, or with the key mapped
        // to null, gives null.
        assertEquals("os-1", BuildCompat.getOneSignalId(Map.of("onesignal_id", "os-1")));
        assertNull(BuildCompat.getOneSignalId(Map.of("external_id", "x")));
        // A HashMap is needed here because Map.of rejects null values.
        Map<String, Object> nullValue = new HashMap<>();
        nullValue.put("onesignal_id", null);
        assertNull(BuildCompat.getOneSignalId(nullValue));
    }

    @Test
    public void availableHeightInActivityWindow() {
        // The anchor is set as the activity's content so the popup height is measured against an
        // attached view; any positive height passes.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        PopupWindow popup = new PopupWindow(activity);
        int height = BuildCompat.getAvailableHeight(popup, anchor, 0, false);
        assertTrue(height > 0);
    }

    @Test
    public void minSdkVersion() {
        // Expects 21 as the minimum SDK read from the application info under this test setup.
        assertEquals(21, BuildCompat.getMinSdkVersion(app.getApplicationInfo()));
    }
}
