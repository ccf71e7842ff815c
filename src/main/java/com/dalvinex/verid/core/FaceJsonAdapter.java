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

import e.f.c.l_2;
import e.f.c.m_2;
import e.f.c.n_2;
import e.f.c.o_2;
import e.f.c.r;
import e.f.c.u;
import e.f.c.v;

import java.lang.reflect.Type;

public class FaceJsonAdapter implements v<Face>, n_2<Face> {

    @Override
    public Face deserialize(o_2 json, Type typeOfT, m_2 context) {
        r jsonObject = json.e();
        Face face = new Face();
        RectF bounds = new RectF();
        bounds.left = jsonObject.a("x").c();
        bounds.top = jsonObject.a("y").c();
        // The JSON stores a size rather than an edge, so right and bottom are rebuilt by adding
        // it. For example, x 10 and width 100 give right 110, and serialize's width() gives back
        // 100.
        bounds.right = bounds.left + jsonObject.a("width").c();
        bounds.bottom = bounds.top + jsonObject.a("height").c();
        face.setBounds(bounds);
        EulerAngle eulerAngle = new EulerAngle();
        eulerAngle.setYaw(jsonObject.a("yaw").c());
        eulerAngle.setPitch(jsonObject.a("pitch").c());
        eulerAngle.setRoll(jsonObject.a("roll").c());
        face.setAngle(eulerAngle);
        // quality and data are optional on input, so a face read from JSON without them keeps what
        // new Face() gave it.
        if (jsonObject.d("quality")) {
            face.setQuality(jsonObject.a("quality").c());
        }
        if (jsonObject.d("data")) {
            face.setData(Base64.decode(jsonObject.a("data").h(), Base64.NO_WRAP));
        }
        // The eyes are set together or not at all: both keys must exist and both values must pass
        // the check. Index 0 is read as x and index 1 as y.
        if (jsonObject.d("leftEye") && jsonObject.d("rightEye") && jsonObject.a("leftEye").i() && jsonObject.a("rightEye").i()) {
            l_2 leftEye = jsonObject.b("leftEye");
            l_2 rightEye = jsonObject.b("rightEye");
            face.setLeftEye(new PointF(leftEye.get(0).c(), leftEye.get(1).c()));
            face.setRightEye(new PointF(rightEye.get(0).c(), rightEye.get(1).c()));
        }
        return face;
    }

    @Override
    public o_2 serialize(Face face, Type typeOfSrc, u context) {
        r jsonObject = new r();
        jsonObject.a("x", face.getBounds().left);
        jsonObject.a("y", face.getBounds().top);
        jsonObject.a("width", face.getBounds().width());
        jsonObject.a("height", face.getBounds().height());
        jsonObject.a("yaw", face.getAngle().getYaw());
        jsonObject.a("pitch", face.getAngle().getPitch());
        jsonObject.a("roll", face.getAngle().getRoll());
        jsonObject.a("quality", face.getQuality());
        jsonObject.a("data", Base64.encodeToString(face.getData(), Base64.NO_WRAP));
        if (face.getLeftEye() != null && face.getRightEye() != null) {
            l_2 leftEye = new l_2();
            l_2 rightEye = new l_2();
            leftEye.a(face.getLeftEye().x);
            leftEye.a(face.getLeftEye().y);
            rightEye.a(face.getRightEye().x);
            rightEye.a(face.getRightEye().y);
            jsonObject.a.put("leftEye", leftEye);
            jsonObject.a.put("rightEye", rightEye);
        }
        return jsonObject;
    }
}
