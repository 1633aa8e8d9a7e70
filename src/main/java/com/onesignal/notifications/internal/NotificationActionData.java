/*
 * Holds a notification action's id and URL and can serialize them to a JSON object.
 */
package com.onesignal.notifications.internal;

import actions.ActionInfo;

import com.onesignal.common.JsonUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationActionData implements ActionInfo {
    private final String actionId;
    private final String url;

    public NotificationActionData(String actionId, String url) {
        this.actionId = actionId;
        this.url = url;
    }

    @Override
    public String getActionId() {
        return this.actionId;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @NotNull
    public final JSONObject toJSONObject() throws JSONException {
        // Chains two putSafe calls, each taking the object returned by the previous call. The
        // result holds the keys actionId and url, with values read through the getters.
        return JsonUtils.putSafe(JsonUtils.putSafe(new JSONObject(), "actionId", getActionId()), "url", getUrl());
    }
}
