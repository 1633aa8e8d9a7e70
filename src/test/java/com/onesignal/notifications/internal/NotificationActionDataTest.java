/*
 * Checks that NotificationActionData serializes to JSON and writes url only when it is set.
 */
package com.onesignal.notifications.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NotificationActionDataTest {

    @Test
    public void toJson() throws Exception {
        assertEquals("{\"actionId\":\"open\",\"url\":\"app:\\/\\/offer\"}",
                new NotificationActionData("open", "app://offer").toJSONObject().toString());
        // With a null url the key is left out entirely rather than written as null.
        assertEquals("{\"actionId\":\"dismiss\"}", new NotificationActionData("dismiss", null).toJSONObject().toString());
    }
}
