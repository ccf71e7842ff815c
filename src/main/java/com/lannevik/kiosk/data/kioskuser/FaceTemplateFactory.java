/*
 * Turns the face templates downloaded for a kiosk user back into faces the face SDK can store.
 * Each template is the JSON of a RecognizableSubject, as FaceRegistrationInitiationViewModel
 * writes it when the faces are uploaded.
 */
package com.lannevik.kiosk.data.kioskuser;

import com.dalvinex.verid.core.IRecognizable;
import com.dalvinex.verid.core.RecognizableSubject;
import com.google.gson.Gson;
import com.lannevik.kiosk.model.kioskuser.FaceTemplateData;

import java.util.List;

import javax.inject.Inject;

class FaceTemplateFactory {

    public final Gson gson = new Gson();

    @Inject
    FaceTemplateFactory() {
    }

    public IRecognizable[] createFaces(List<FaceTemplateData> faceTemplateData) {
        IRecognizable[] faces = new IRecognizable[faceTemplateData.size()];
        for (int i = 0; i < faces.length; i++) {
            faces[i] = gson.fromJson(faceTemplateData.get(i).getTemplate(), RecognizableSubject.class);
        }
        return faces;
    }
}
