package com.dalvinex.verid.core.auth;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class AuthTokenJsonAdapter implements JsonDeserializer {

    // Reads "access_token" as a string and "expires_in" as a number of seconds
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject obj = json.getAsJsonObject();
        return new AuthToken(obj.get("access_token").getAsString(), obj.get("expires_in").getAsLong());
    }
}
