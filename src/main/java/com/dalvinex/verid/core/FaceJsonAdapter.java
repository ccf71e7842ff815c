/*
 * Converts a Face to and from one flat JSON object. The bounds become x, y, width and height, the
 * Euler angle becomes yaw, pitch and roll, the data bytes become a Base64 string, and each eye
 * becomes a two-element [x, y] array. deserialize and serialize mirror each other, so a face
 * survives a round trip through the keys one writes and the other reads.
 */
package com.dalvinex.verid.core;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class FaceJsonAdapter implements JsonSerializer<Face>, JsonDeserializer<Face> {

    @Override
    public Face deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        Face face = new Face();
        RectF bounds = new RectF();
        bounds.left = jsonObject.get("x").getAsFloat();
        bounds.top = jsonObject.get("y").getAsFloat();
        // The JSON stores a size rather than an edge, so right and bottom are rebuilt by adding
        // it. For example, x 10 and width 100 give right 110, and serialize's width() gives back
        // 100.
        bounds.right = bounds.left + jsonObject.get("width").getAsFloat();
        bounds.bottom = bounds.top + jsonObject.get("height").getAsFloat();
        face.setBounds(bounds);
        EulerAngle eulerAngle = new EulerAngle();
        eulerAngle.setYaw(jsonObject.get("yaw").getAsFloat());
        eulerAngle.setPitch(jsonObject.get("pitch").getAsFloat());
        eulerAngle.setRoll(jsonObject.get("roll").getAsFloat());
        face.setAngle(eulerAngle);
        // quality and data are optional on input, so a face read from JSON without them keeps what
        // new Face() gave it.
        if (jsonObject.has("quality")) {
            face.setQuality(jsonObject.get("quality").getAsFloat());
        }
        if (jsonObject.has("data")) {
            face.setData(Base64.decode(jsonObject.get("data").getAsString(), Base64.NO_WRAP));
        }
        // The eyes are set together or not at all: both keys must exist and both values must pass
        // the check. Index 0 is read as x and index 1 as y.
        if (jsonObject.has("leftEye") && jsonObject.has("rightEye") && jsonObject.get("leftEye").isJsonArray() && jsonObject.get("rightEye").isJsonArray()) {
            JsonArray leftEye = jsonObject.getAsJsonArray("leftEye");
            JsonArray rightEye = jsonObject.getAsJsonArray("rightEye");
            face.setLeftEye(new PointF(leftEye.get(0).getAsFloat(), leftEye.get(1).getAsFloat()));
            face.setRightEye(new PointF(rightEye.get(0).getAsFloat(), rightEye.get(1).getAsFloat()));
        }
        return face;
    }

    @Override
    public JsonElement serialize(Face face, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("x", face.getBounds().left);
        jsonObject.addProperty("y", face.getBounds().top);
        jsonObject.addProperty("width", face.getBounds().width());
        jsonObject.addProperty("height", face.getBounds().height());
        jsonObject.addProperty("yaw", face.getAngle().getYaw());
        jsonObject.addProperty("pitch", face.getAngle().getPitch());
        jsonObject.addProperty("roll", face.getAngle().getRoll());
        jsonObject.addProperty("quality", face.getQuality());
        jsonObject.addProperty("data", Base64.encodeToString(face.getData(), Base64.NO_WRAP));
        if (face.getLeftEye() != null && face.getRightEye() != null) {
            JsonArray leftEye = new JsonArray();
            JsonArray rightEye = new JsonArray();
            leftEye.add(face.getLeftEye().x);
            leftEye.add(face.getLeftEye().y);
            rightEye.add(face.getRightEye().x);
            rightEye.add(face.getRightEye().y);
            jsonObject.add("leftEye", leftEye);
            jsonObject.add("rightEye", rightEye);
        }
        return jsonObject;
    }
}
