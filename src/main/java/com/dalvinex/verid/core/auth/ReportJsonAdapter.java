/*
 * Maps a Report to snake_case JSON and back. Serializing adds device_os and os_version from the
 * running device and an empty function_calls array. Deserializing reads only the four identity
 * fields and the sessions, so device fields are never restored from JSON.
 */
package com.dalvinex.verid.core.auth;

import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigInteger;

public class ReportJsonAdapter implements JsonSerializer<Report>, JsonDeserializer<Report> {

    @Override
    public JsonElement serialize(Report src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();
        obj.addProperty("app_id", src.getAppId());
        // The BigInteger serial is written as a full-precision JSON number, and getAsBigInteger
        // reads it back the same way.
        obj.addProperty("cert_serial", src.getCertSerial());
        obj.addProperty("instance_id", src.getInstanceId());
        obj.addProperty("device_os", "Android");
        // This is the OS release of the device doing the serializing, not a value stored in the
        // Report.
        obj.addProperty("os_version", Build.VERSION.RELEASE);
        obj.addProperty("verid_version", src.getVeridVersion());
        // The array goes through the Gson context, so each SessionReport is written by whatever
        // adapter Gson resolves for that type.
        JsonElement sessions = context.serialize(src.getSessions());
        // A missing element is stored as the JSON null element
        obj.add("sessions", sessions == null ? JsonNull.INSTANCE : sessions);
        JsonArray functionCalls = new JsonArray();
        // function_calls is always an empty array.
        obj.add("function_calls", functionCalls);
        return obj;
    }

    @Override
    public Report deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject obj = json.getAsJsonObject();
        String appId = obj.get("app_id").getAsString();
        BigInteger certSerial = obj.get("cert_serial").getAsBigInteger();
        String instanceId = obj.get("instance_id").getAsString();
        String veridVersion = obj.get("verid_version").getAsString();
        Report report = new Report(appId, certSerial, instanceId, veridVersion);
        // sessions must be a JSON array whose elements the context turns into SessionReport
        // objects; they are then added in array order.
        JsonArray sessionsEl = obj.getAsJsonArray("sessions");
        SessionReport[] sessions = (SessionReport[]) context.deserialize(sessionsEl, SessionReport[].class);
        for (SessionReport session : sessions) {
            report.addSession(session);
        }
        return report;
    }
}
