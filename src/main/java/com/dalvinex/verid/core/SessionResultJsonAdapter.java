/*
 * JSON form of a session result: its attachments, each a face (with its template and template
 * version when it is a RecognizableFace), a bearing and an optional image URI, then the error
 * message if the session failed, and the video URI if there is one.
 */
package com.dalvinex.verid.core;

import android.net.Uri;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Field names match between the two directions. A template is written only for a RecognizableFace,
 * and it is read back as one whenever "faceTemplate" is present.
 */
public class SessionResultJsonAdapter implements JsonSerializer<VerIDSessionResult>, JsonDeserializer<VerIDSessionResult> {

    @Override
    public VerIDSessionResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        VerIDSessionResult result = new VerIDSessionResult();
        // The attachments array is required, because Gson returns null for a missing member.
        for (JsonElement element : jsonObject.getAsJsonArray("attachments")) {
            JsonObject attachment = element.getAsJsonObject();
            Face face = context.deserialize(attachment.get("face"), Face.class);
            // When a template is present, faceTemplateVersion must be present too, or the next
            // read fails.
            if (attachment.has("faceTemplate")) {
                // NO_WRAP matches serialize, so the text has no line breaks to strip.
                RecognizableFace recognizableFace = new RecognizableFace(face, Base64.decode(attachment.get("faceTemplate").getAsString(), Base64.NO_WRAP));
                // The stored version replaces the default of 1 set by the field initializer.
                recognizableFace.version = attachment.get("faceTemplateVersion").getAsInt();
                face = recognizableFace;
            }
            Uri imageUri = attachment.has("imageUri") ? Uri.parse(attachment.get("imageUri").getAsString()) : null;
            result.addAttachment(new DetectedFace(face, context.deserialize(attachment.get("bearing"), Bearing.class), imageUri));
        }
        if (jsonObject.has("error")) {
            // Only the message survives the round trip. The error comes back as a plain Exception,
            // whatever type it had before.
            result.setError(new Exception(jsonObject.get("error").getAsString()));
        }
        if (jsonObject.has("videoUri")) {
            result.setVideoUri(Uri.parse(jsonObject.get("videoUri").getAsString()));
        }
        return result;
    }

    @Override
    public JsonElement serialize(VerIDSessionResult result, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        JsonArray attachments = new JsonArray();
        for (DetectedFace detectedFace : result.getAttachments()) {
            JsonObject attachment = new JsonObject();
            // The face is written as Face.class, so only base face fields go here. The template
            // and its version are added as separate properties.
            attachment.add("face", context.serialize(detectedFace.getFace(), Face.class));
            if (detectedFace.getFace() instanceof RecognizableFace) {
                RecognizableFace recognizableFace = (RecognizableFace) detectedFace.getFace();
                attachment.addProperty("faceTemplate", Base64.encodeToString(recognizableFace.getRecognitionData(), Base64.NO_WRAP));
                attachment.addProperty("faceTemplateVersion", recognizableFace.getVersion());
            }
            attachment.add("bearing", context.serialize(detectedFace.getBearing()));
            if (detectedFace.getImageUri() != null) {
                attachment.addProperty("imageUri", detectedFace.getImageUri().toString());
            }
            attachments.add(attachment);
        }
        jsonObject.add("attachments", attachments);
        if (result.getError() != null) {
            // String.valueOf turns a null message into the text "null". deserialize then reads
            // that text back as the message.
            jsonObject.addProperty("error", String.valueOf(result.getError().getMessage()));
        }
        if (result.getVideoUri() != null) {
            // The video URI, like the image URI, is written only when set. deserialize treats both
            // as optional.
            jsonObject.addProperty("videoUri", result.getVideoUri().toString());
        }
        return jsonObject;
    }
}
