/*
 * Checks that LocationSuccessListener hands each onSuccess result to the callback it wraps, in
 * call order.
 */
package com.onesignal.location.internal.controller.impl;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LocationSuccessListenerTest {

    @Test
    public void passesEveryResultOn() {
        List<Location> received = new ArrayList<>();
        LocationSuccessListener listener = new LocationSuccessListener(received::add);
        Location location = new Location("gps");
        listener.onSuccess(location);
        // A null result is forwarded as is, not dropped.
        listener.onSuccess(null);
        assertEquals(Arrays.asList(location, null), received);
    }
}
