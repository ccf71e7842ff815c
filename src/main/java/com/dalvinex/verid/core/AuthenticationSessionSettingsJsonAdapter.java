/*
 * Gson adapter for authentication settings. It reuses the liveness adapter for all shared fields
 * and adds a userId member. createSettings supplies the concrete instance that the superclass
 * fills, which is what makes the cast in deserialize hold.
 */
package com.dalvinex.verid.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

@SuppressWarnings("WeakerAccess, unused")
public class AuthenticationSessionSettingsJsonAdapter extends LivenessDetectionSessionSettingsJsonAdapter {
    @Override
    public AuthenticationSessionSettings createSettings() {
        return new AuthenticationSessionSettings();
    }

    @Override
    public LivenessDetectionSessionSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        AuthenticationSessionSettings sessionSettings = (AuthenticationSessionSettings) super.deserialize(json, typeOfT, context);
        // Reads the userId member when the JSON object carries one holding a string. Its value replaces
        // the null user ID set by the default constructor.
        JsonElement userId = json.getAsJsonObject().get("userId");
        if (userId != null && !userId.isJsonNull()) {
            sessionSettings.setUserId(userId.getAsString());
        }
        return sessionSettings;
    }

    @Override
    public JsonElement serialize(LivenessDetectionSessionSettings livenessDetectionSessionSettings, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = super.serialize(livenessDetectionSessionSettings, typeOfSrc, context).getAsJsonObject();
        // Gson's addProperty stores a null user ID as a JSON null member.
        jsonObject.addProperty("userId", ((AuthenticationSessionSettings)livenessDetectionSessionSettings).getUserId());
        return jsonObject;
    }
}
