/*
 * Checks SetterCompat's one-call setters against platform getters. They cover the notification
 * delegate, bubble metadata and contextual-action flags, popup and search-field input settings,
 * and window insets. The last test checks that SetterCompat refuses to enable session tickets on a
 * socket from another TLS provider.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.cocos2dx.game.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetterCompatTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void notificationSetters() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        SetterCompat.setGmsNotificationDelegate(manager);
        // Setting the delegate and then clearing it must leave the manager with no delegate.
        assertEquals("com.google.android.gms", manager.getNotificationDelegate());
        SetterCompat.clearNotificationDelegate(manager);
        assertNull(manager.getNotificationDelegate());

        Notification.Builder builder = new Notification.Builder(app, "news")
                .setBubbleMetadata(new Notification.BubbleMetadata.Builder("chat").build());
        // Both setters change the builder before build(), so the notification must have no bubble
        // metadata and must disallow system contextual actions.
        SetterCompat.clearBubbleMetadata(builder);
        SetterCompat.setSystemContextualActionsAllowed(builder, false);
        Notification notification = builder.build();
        assertNull(notification.getBubbleMetadata());
        assertFalse(notification.getAllowSystemGeneratedContextualActions());

        Notification.Action.Builder action = new Notification.Action.Builder(null, "Open", null).setContextual(true);
        // The action starts out contextual, so a false result shows the call turned that off.
        SetterCompat.disableContextualActions(action);
        assertFalse(action.build().isContextual());
    }

    @Test
    public void popupAndSearchField() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow popup = new PopupWindow(activity);
        // Touch-modal is turned off and clipping to the screen on, and the popup's getters confirm
        // both.
        SetterCompat.disableTouchModal(popup);
        SetterCompat.enableClippedToScreen(popup);
        assertFalse(popup.isTouchModal());
        assertTrue(popup.isClippedToScreen());

        SearchView.SearchAutoComplete field = new SearchView.SearchAutoComplete(activity);
        // The search field's popup must end up in INPUT_METHOD_NEEDED mode.
        SetterCompat.setInputMethodNeeded(field);
        assertEquals(ListPopupWindow.INPUT_METHOD_NEEDED, field.getInputMethodMode());
    }

    @Test
    public void windowInsets() {
        WindowInsets.Builder builder = new WindowInsets.Builder();
        // The insets 1 to 4 and 5 to 8 differ, so the asserts show each setter writes its own
        // inset type without overwriting the other.
        SetterCompat.setStableInsets(builder, Insets.of(1, 2, 3, 4));
        SetterCompat.setSystemWindowInsets(builder, Insets.of(5, 6, 7, 8));
        WindowInsets insets = builder.build();
        assertEquals(Insets.of(1, 2, 3, 4), insets.getStableInsets());
        assertEquals(Insets.of(5, 6, 7, 8), insets.getSystemWindowInsets());
    }

    // A platform TLS socket can't be made under Robolectric, so only the refusal of another
    // provider's socket is tested: the default factory here is the stand-alone Conscrypt's.
    @Test
    public void sessionTicketsRefuseOtherProvidersSockets() throws Exception {
        // Makes an unconnected socket from the default factory, which SetterCompat must reject
        // with IllegalArgumentException.
        SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        assertThrows(IllegalArgumentException.class, () -> SetterCompat.enableSessionTickets(socket));
    }
}
