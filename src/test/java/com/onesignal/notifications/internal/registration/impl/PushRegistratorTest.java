/*
 * With no push provider, registerForPush(null) returns a result with no id and ERROR status.
 */
package com.onesignal.notifications.internal.registration.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.Unit;

import org.junit.Test;

import push.RegistrationResult;
import pushstatus.PushStatus;

public class PushRegistratorTest {

    @Test
    public void registrationFailsWithoutProvider() {
        PushRegistrator registrator = new PushRegistrator();
        RegistrationResult result = (RegistrationResult) registrator.registerForPush(null);
        assertNull(result.getId());
        assertEquals(PushStatus.ERROR, result.getStatus());
        // fireCallback with a token and a null second argument still returns Kotlin's Unit
        // singleton.
        assertSame(Unit.INSTANCE, registrator.fireCallback("token", null));
    }
}
