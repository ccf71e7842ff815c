/*
 * JSON form of liveness detection settings: the bearings and the number of results to
 * collect. Subclasses create their own settings type through createSettings.
 */
package com.dalvinex.verid.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Reads and writes an object with a "bearings" array and a "numberOfResultsToCollect" number. Both
 * directions go through the Gson context for the Bearing values, so each bearing's form is the
 * same on write and read.
 */
public class LivenessDetectionSessionSettingsJsonAdapter implements JsonSerializer<LivenessDetectionSessionSettings>, JsonDeserializer<LivenessDetectionSessionSettings> {

    /**
     * deserialize sets only the bearings and the count on the object returned here. Every other
     * setting keeps the value this method gave it.
     */
    public LivenessDetectionSessionSettings createSettings() {
        return new LivenessDetectionSessionSettings();
    }

    @Override
    public LivenessDetectionSessionSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        LivenessDetectionSessionSettings settings = createSettings();
        // Because this is an EnumSet, a bearing repeated in the JSON is kept once. The set
        // iterates in enum declaration order, not in array order.
        EnumSet<Bearing> bearings = EnumSet.noneOf(Bearing.class);
        // Both keys are required: Gson returns null for a missing member, and then the read fails.
        for (JsonElement bearing : jsonObject.getAsJsonArray("bearings")) {
            bearings.add(context.deserialize(bearing, Bearing.class));
        }
        settings.setBearings(bearings);
        settings.setNumberOfResultsToCollect(jsonObject.get("numberOfResultsToCollect").getAsInt());
        return settings;
    }

    @Override
    public JsonElement serialize(LivenessDetectionSessionSettings settings, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        JsonArray bearings = new JsonArray();
        // Bearings are written in the order getBearings iterates them.
        for (Bearing bearing : settings.getBearings()) {
            bearings.add(context.serialize(bearing));
        }
        jsonObject.add("bearings", bearings);
        jsonObject.addProperty("numberOfResultsToCollect", settings.getNumberOfResultsToCollect());
        return jsonObject;
    }
}
