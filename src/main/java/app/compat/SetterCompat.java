/*
 * Applies fixed or caller-given values through framework setters on notification managers and
 * builders, popup windows, window insets builders, SSL sockets and a search text field, with one
 * call per method.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;

import javax.net.ssl.SSLSocket;

// Single-call wrappers around framework setters.
public abstract class SetterCompat {

    public static void clearNotificationDelegate(NotificationManager manager) {
        // Null removes any notification delegate this app set before.
        manager.setNotificationDelegate(null);
    }

    public static void disableTouchModal(PopupWindow window) {
        window.setTouchModal(false);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // The platform accepts only sockets created by its own SSL provider here and throws
        // IllegalArgumentException for any other socket.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void disableContextualActions(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void setSystemContextualActionsAllowed(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void enableClippedToScreen(PopupWindow window) {
        window.setIsClippedToScreen(true);
    }

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        // Allows the named package to post notifications on this app's behalf.
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setInputMethodNeeded(SearchView.SearchAutoComplete autoComplete) {
        // Marks the dropdown popup as needing to work with the input method, whether or not it is
        // focusable.
        autoComplete.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }
}
