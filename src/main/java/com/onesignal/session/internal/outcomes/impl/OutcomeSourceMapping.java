/*
 * Precomputed tables turn InfluenceType and InfluenceChannel ordinals into 1-based case numbers
 * for switch statements over those enums.
 */
package com.onesignal.session.internal.outcomes.impl;

import influence.InfluenceChannel;
import influence.InfluenceType;

// Switch tables mapping enum ordinals to branch indices.
public abstract class OutcomeSourceMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to every enum constant, so any constant not assigned below keeps 0, which matches
        // no case. DIRECT maps to 1 and DISABLED to 4.
        int[] typeMapping = new int[InfluenceType.values().length];
        typeMapping[InfluenceType.DIRECT.ordinal()] = 1;
        typeMapping[InfluenceType.INDIRECT.ordinal()] = 2;
        typeMapping[InfluenceType.UNATTRIBUTED.ordinal()] = 3;
        typeMapping[InfluenceType.DISABLED.ordinal()] = 4;
        $EnumSwitchMapping$0 = typeMapping;
        // IAM maps to 1 and NOTIFICATION to 2; any other channel constant stays 0.
        int[] channelMapping = new int[InfluenceChannel.values().length];
        channelMapping[InfluenceChannel.IAM.ordinal()] = 1;
        channelMapping[InfluenceChannel.NOTIFICATION.ordinal()] = 2;
        $EnumSwitchMapping$1 = channelMapping;
    }
}
