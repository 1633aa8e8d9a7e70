/*
 * Checks MiscCompatUtils helpers under Robolectric: creating and finding a fallback notification
 * channel, the auto-size and font-variation setters on a TextView, two date conversions, and an
 * exported broadcast receiver that must see only matching actions.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import broadcast.Receiver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.game.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiscCompatUtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void fallbackChannel() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // No channel exists yet, so the lookup returns null before the fallback channel is
        // created.
        assertNull(MiscCompatUtils.getFallbackNotificationChannel(manager));
        // The created channel must be registered with the manager before the lookup can find it.
        manager.createNotificationChannel(MiscCompatUtils.createFallbackNotificationChannel("Other"));
        NotificationChannel channel = MiscCompatUtils.getFallbackNotificationChannel(manager);
        assertEquals("Other", channel.getName().toString());
    }

    @Test
    public void textSizingAndFonts() {
        TextView view = new TextView(app);
        // Min 10, max 40 and step 2 must be read back from the view in that order.
        MiscCompatUtils.setAutoSizeUniform(view, 10, 40, 2);
        assertEquals(List.of(10, 40, 2), List.of(view.getAutoSizeMinTextSize(),
                view.getAutoSizeMaxTextSize(), view.getAutoSizeStepGranularity()));
        MiscCompatUtils.setAutoSizePresetSizes(view, new int[] {12, 24});
        assertArrayEquals(new int[] {12, 24}, view.getAutoSizeTextAvailableSizes());
        // The variation settings string must come back unchanged from the view.
        MiscCompatUtils.setFontVariations(view, "'wght' 700");
        assertEquals("'wght' 700", view.getFontVariationSettings());
    }

    @Test
    public void dates() {
        // A time one minute before midnight still formats as that same day, so the time part is
        // dropped, not rounded.
        assertEquals("2026-03-04", MiscCompatUtils.formatIsoDate(LocalDateTime.of(2026, 3, 4, 23, 59)));
        Instant instant = Instant.parse("2026-03-04T10:15:30Z");
        // Converting to a UTC offset keeps the same instant and only attaches offset zero.
        OffsetDateTime utc = MiscCompatUtils.toUtcOffsetDateTime(instant);
        assertEquals(ZoneOffset.UTC, utc.getOffset());
        assertEquals(instant, utc.toInstant());
    }

    @Test
    public void exportedReceiverGetsMatchingBroadcastsOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> received = new ArrayList<>();
        MiscCompatUtils.registerReceiverExported(activity, new Receiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("org.cocos2dx.game.PING"));
        // Two broadcasts are sent but only PING matches the filter, so the list must hold exactly
        // one entry once the looper has run.
        activity.sendBroadcast(new Intent("org.cocos2dx.game.PING"));
        activity.sendBroadcast(new Intent("org.cocos2dx.game.OTHER"));
        // Delivery is queued on the main looper and happens only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("org.cocos2dx.game.PING"), received);
    }
}
