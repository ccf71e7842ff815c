/*
 * Converts a Bearing to and from a JSON string holding the exact constant name, so names in JSON
 * must match the enum spelling.
 */
package com.dalvinex.verid.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BearingJsonAdapter implements JsonSerializer<Bearing>, JsonDeserializer<Bearing> {

    @Override
    public Bearing deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any string that is not
        // a constant name. For example, "UP" yields UP while "up" fails.
        return Bearing.valueOf(json.getAsString());
    }

    @Override
    public JsonElement serialize(Bearing src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.name());
    }
}
