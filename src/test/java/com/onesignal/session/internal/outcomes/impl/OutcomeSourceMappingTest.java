package com.onesignal.session.internal.outcomes.impl;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class OutcomeSourceMappingTest {

    @Test
    public void switchTables() {
        // Indexed by ordinal: DIRECT, INDIRECT, UNATTRIBUTED, DISABLED; then IAM, NOTIFICATION.
        assertArrayEquals(new int[] {1, 2, 3, 4}, OutcomeSourceMapping.$EnumSwitchMapping$0);
        // Case numbers start at 1. Reordering or adding enum constants must be mirrored here.
        assertArrayEquals(new int[] {1, 2}, OutcomeSourceMapping.$EnumSwitchMapping$1);
    }
}
