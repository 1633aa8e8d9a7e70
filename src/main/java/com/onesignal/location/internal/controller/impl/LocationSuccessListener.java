/*
 * Forwards a Huawei task's success result to a Consumer, handing the location on unchanged.
 */
package com.onesignal.location.internal.controller.impl;

import android.location.Location;

import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.function.Consumer;

public final class LocationSuccessListener implements OnSuccessListener<Location> {
    final Consumer<Location> promise;

    public LocationSuccessListener(Consumer<Location> promise) {
        this.promise = promise;
    }

    @Override
    public void onSuccess(Location location) {
        // Both branches pass the same value, so a null location still reaches the consumer, as
        // null, rather than being dropped.
        if (location != null) {
            this.promise.accept(location);
        } else {
            this.promise.accept(null);
        }
    }
}
