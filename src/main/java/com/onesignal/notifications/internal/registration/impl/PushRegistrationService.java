/*
 * Declares a single suspend-style call whose continuation parameter receives the outcome of
 * registering for push.
 */
package com.onesignal.notifications.internal.registration.impl;

import async.SuspendContinuation;

public interface PushRegistrationService {
    Object registerForPush(SuspendContinuation continuation);
}
