/*
 * Callbacks notified when an in-app message is shown or dismissed.
 */
package com.onesignal.inAppMessages.internal.display.impl;

public interface InAppMessageDisplayListener {
    void onMessageWillDismiss();

    void onMessageWasDismissed();

    void onMessageWasDisplayed();
}
