package com.onesignal.common;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    /**
     * Puts the value under the name and returns the same object; a null value leaves the name
     * out.
     */
    public static JSONObject putSafe(JSONObject json, String name, Object value) throws JSONException {
        // Skipping put on null leaves any existing entry under name as it was.
        if (value != null) {
            json.put(name, value);
        }
        return json;
    }
}
