/*
 * Gathers static wrappers that each forward to one Android framework or java.util call. Most are
 * plain pass-throughs. The two executor shutdown helpers share one rule: ForkJoinPool.commonPool()
 * is left running on API levels above 23, and otherwise the helpers block until the executor
 * terminates. A few others fix an argument, such as a locale index, spliterator flags, a map
 * default or a null history.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.ImmutableList;

import executors.WrappedExecutor;

import sorting.KeyFunction;
import sorting.KeyComparator;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class BuildCompat {

    public static boolean isUserUnlocked(UserManager userManager) {
        return userManager.isUserUnlocked();
    }

    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }

    /**
     * The returned context reads and writes device-protected storage instead of the default
     * credential-protected storage.
     */
    public static Context getDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static AccessibilityAction getActionSetProgress() {
        return AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static boolean isNotificationEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static Locale getPrimaryLocale(LocaleList localeList) {
        // Index 0 is the list's first, most preferred locale; an empty list has no such entry,
        // which isLocaleListEmpty can test first.
        return localeList.get(0);
    }

    public static boolean isLocaleListEmpty(LocaleList localeList) {
        return localeList.isEmpty();
    }

    public static String localeListToString(LocaleList localeList) {
        return localeList.toString();
    }

    public static LocaleList castLocaleList(Object localeList) {
        return (LocaleList) localeList;
    }

    public static boolean localeListEquals(LocaleList localeList, Object other) {
        return localeList.equals(other);
    }

    public static int hashCodeOf(LocaleList localeList) {
        return localeList.hashCode();
    }

    public static LocaleList getDefaultLocales() {
        return LocaleList.getDefault();
    }

    public static LocaleList forLanguageTags(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }

    /**
     * Raw types are used here. Element order comes only from the comparator, and a null comparator
     * makes PriorityQueue fall back to the elements' natural ordering.
     */
    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Comparator comparingByKey(KeyFunction keyFunction, KeyComparator keyComparator) {
        // The result extracts a key with keyFunction and orders keys with keyComparator; both
        // arguments are passed where Comparator.comparing expects a Function and a Comparator.
        return Comparator.comparing(keyFunction, keyComparator);
    }

    /**
     * Shuts down the wrapper, then shuts down its delegate and waits for it. Nothing happens when
     * the delegate has already terminated. Example: on API 30 with the common pool as delegate,
     * the first clause is false and nothing is shut down; on API 23 the same delegate would be
     * shut down.
     */
    public static void shutdownWrapped(WrappedExecutor executor) {
        // The common pool is never shut down on API levels above 23.
        if ((Build.VERSION.SDK_INT <= 23 || executor.delegate != ForkJoinPool.commonPool()) && !executor.delegate.isTerminated()) {
            executor.shutdown();
            shutdownAndAwait(executor.delegate);
        }
    }

    /**
     * Blocks until the executor terminates, waiting in one-day steps. An interrupt during the wait
     * triggers shutdownNow once, and the loop keeps waiting.
     */
    public static void shutdownAndAwait(ExecutorService executor) {
        // The common pool is never shut down on API levels above 23.
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            // Returning here skips the wait as well as the shutdown, so the call never blocks on
            // the common pool above API 23.
            return;
        }

        // An executor that has already terminated is left alone, with no shutdown call and no
        // waiting.
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;
            // If awaitTermination returns false after a full day, the loop just waits again, so it
            // exits only once the executor reports termination.
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow; later interrupts are
                    // caught and waiting continues.
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Restores the interrupt status that catching InterruptedException cleared, so
                // callers up the stack still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }

    public static LocaleList getPaintLocales(TextPaint textPaint) {
        return textPaint.getTextLocales();
    }

    /**
     * IMMUTABLE, NONNULL and ORDERED are claims this method makes about the list; Spliterators
     * does not check them.
     */
    public static Spliterator spliteratorOf(ImmutableList collection) {
        // SIZED and SUBSIZED are added from the collection's size.
        return Spliterators.spliterator(collection, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static int getMinSdkVersion(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    public static File getDataDirectory(Context context) {
        return context.getDataDir();
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // The cast gives the null argument the CharSequence[] parameter type.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static void setGeneratedRepliesAllowed(Notification.Action.Builder builder, boolean allowed) {
        builder.setAllowGeneratedReplies(allowed);
    }

    public static Notification.Builder recoverNotificationBuilder(Context context, Notification notification) {
        // Rebuilds a Notification.Builder from an existing notification so it can be changed and
        // built again.
        return Notification.Builder.recoverBuilder(context, notification);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void registerDefaultNetwork(ConnectivityManager connectivityManager,
                                              ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public static Object getOneSignalId(Map map) {
        // With a null default, the result is null both when the key is missing and when it maps to
        // null, so callers cannot tell those two cases apart.
        return map.getOrDefault("onesignal_id", null);
    }

    public static int getAvailableHeight(PopupWindow popupWindow,
                                         View anchor,
                                         int yOffset,
                                         boolean ignoreBottomDecorations) {
        // The height is measured from anchor shifted by yOffset; with ignoreBottomDecorations
        // true, the space down to the display's bottom counts even under bottom decorations.
        return popupWindow.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
    }
}
