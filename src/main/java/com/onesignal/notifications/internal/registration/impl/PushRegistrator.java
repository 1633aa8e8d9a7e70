/*
 * Push registration stub that never reaches a push service.
 */
package com.onesignal.notifications.internal.registration.impl;

import async.SuspendContinuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import push.PushCallback;
import push.RegistrationResult;

import pushstatus.PushStatus;

// Always reports a failed registration.
public final class PushRegistrator implements PushCallback, PushRegistrationService {
    @Override
    public Object fireCallback(String id, @NotNull SuspendContinuation continuation) {
        // Ignores the id and the continuation and returns Unit straight away.
        return Unit.INSTANCE;
    }

    @Override
    public Object registerForPush(@NotNull SuspendContinuation continuation) {
        // The result has a null first argument and ERROR status, built without using the
        // continuation.
        return new RegistrationResult(null, PushStatus.ERROR);
    }
}
