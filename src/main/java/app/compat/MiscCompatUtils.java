/*
 * Forwards single calls to newer Android and java.time APIs. It covers pixel-based text
 * auto-sizing and font variations on TextView, and a default-importance notification channel under
 * one fixed id that both the create and get helpers use. It also covers ISO date formatting,
 * conversion to UTC and exported receiver registration.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.util.TypedValue;
import android.widget.TextView;

import broadcast.Receiver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import org.cocos2dx.game.activity.MainActivity;

// Small per-API helpers pooled into one class.
public abstract class MiscCompatUtils {

    public static void setAutoSizeUniform(TextView view, int minSize, int maxSize, int stepSize) {
        // Min, max and step are pixels.
        view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepSize, TypedValue.COMPLEX_UNIT_PX);
    }

    public static NotificationChannel createFallbackNotificationChannel(String name) {
        // The id matches the one getFallbackNotificationChannel looks up, so once this channel is
        // created with the manager, that method finds it.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static String formatIsoDate(LocalDateTime dateTime) {
        // The time of day is dropped; the output is year-month-day with zero-padded month and day.
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static void setAutoSizePresetSizes(TextView view, int[] presetSizes) {
        // The preset sizes are read as pixels.
        view.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, TypedValue.COMPLEX_UNIT_PX);
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        // The instant itself is unchanged; only its presentation gets a zero offset.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void registerReceiverExported(MainActivity activity, Receiver receiver, IntentFilter filter) {
        // Exported, so broadcasts from other apps can reach this receiver.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void setFontVariations(TextView view, String settings) {
        view.setFontVariationSettings(settings);
    }
}
