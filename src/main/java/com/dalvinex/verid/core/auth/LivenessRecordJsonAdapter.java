/*
 * Converts a LivenessRecord to and from a flat JSON object with the keys livenessRecordId, status
 * and reason. Both directions use the same keys, so serialized output can be read back.
 */
package com.dalvinex.verid.core.auth;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class LivenessRecordJsonAdapter implements JsonSerializer<LivenessRecord>, JsonDeserializer<LivenessRecord> {

    @Override
    public JsonElement serialize(LivenessRecord src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();
        // Boxing the id selects the Number overload, so it is written as a JSON number, not a
        // string.
        obj.addProperty("livenessRecordId", Long.valueOf(src.getLivenessRecordId()));
        obj.addProperty("status", src.getStatus());
        obj.addProperty("reason", src.getReason());
        return obj;
    }

    @Override
    public LivenessRecord deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject obj = json.getAsJsonObject();
        // All three keys must be present and non-null. A missing key makes get return null and
        // throws, and so does a JSON null read with getAsString.
        return new LivenessRecord(obj.get("livenessRecordId").getAsLong(), obj.get("status").getAsString(), obj.get("reason").getAsString());
    }
}
