package com.lannevik.kiosk.ui.faceregistration;

import c.l.z;

import com.dalvinex.verid.core.IRecognizable;
import com.dalvinex.verid.core.RecognizableSubject;
import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.data.kioskuser.KioskUser;
import com.lannevik.kiosk.data.kioskuser.KioskUserRepository;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.util.BoxStoreUtil;

import e.f.c.j_2;
import e.f.c.s;

import h.c.a0.b_2;
import h.c.i_2;
import h.c.n_2;
import h.c.p_2;

import java.util.ArrayList;
import java.util.List;

import p.a.a;

public class FaceRegistrationInitiationViewModel extends z {

    public final BoxStoreUtil boxStoreUtil;
    public final KioskUserRepository kioskUserRepository;
    public final KioskUserUpdater kioskUserUpdater;

    public final n_2<VerID> verIDObservable;
    public final j_2 gson;

    public final b_2<FaceRegistrationPresentationModel> faceRegistrationSubject = new b_2<>();
    public final b_2<Boolean> loadingSpinnerSubject = new b_2<>();

    public FaceRegistrationInitiationViewModel(BoxStoreUtil boxStoreUtil, KioskUserRepository kioskUserRepository, KioskUserUpdater kioskUserUpdater, n_2<VerID> verIDObservable) {
        this.boxStoreUtil = boxStoreUtil;
        this.kioskUserRepository = kioskUserRepository;
        this.kioskUserUpdater = kioskUserUpdater;
        this.verIDObservable = verIDObservable;
        gson = new j_2();
    }

    private List<String> getFaceTemplateDataListFromTemplates(IRecognizable[] faceTemplates) {
        List<String> faceTemplateDataList = new ArrayList<>(faceTemplates.length);
        for (IRecognizable template : faceTemplates) {
            try {
                faceTemplateDataList.add(templateToJson(template));
            } catch (s e) {
                a.c.b("Error changing template to JSON", e);
            }
        }
        return faceTemplateDataList;
    }

    public void registerFaceForUser(String user) {
        if (user != null && !user.isEmpty()) {
            try {
                User dbUser = boxStoreUtil.findUserByUserId(user);
                if (dbUser != null) {
                    createUserExistsObservable(user).c((Boolean userExists) -> new FaceRegistrationPresentationModel(true, user, dbUser.getHasAcceptedTerms(), userExists)).c().b(new FaceRegistrationPresentationModel(false, user,  true, false)).a(registrationPresentationModel -> faceRegistrationSubject.a(registrationPresentationModel), throwable -> a.c.a(throwable, "registerFaceForUser: Error looking up user faces", new Object[0]));
                } else {
                    loadingSpinnerSubject.a(true);
                    kioskUserUpdater.lookForLostUsers(() -> {
                        onKioskUsersUpdated(user);
                        return null;
                    });

                }
            } catch (Exception ex) {
                a.c.a(ex, "registerFaceForUser: Encountered error, returning empty", new Object[0]);
                faceRegistrationSubject.a(new FaceRegistrationPresentationModel(false, user, true, false));
            }
        } else {
            faceRegistrationSubject.a(new FaceRegistrationPresentationModel(false, "", false, false));
        }
    }

    public static void hasFacesForUser(VerID verID, String username, p_2<Boolean> emitter) {
        try {
            emitter.b(Integer.valueOf(verID.getUserManagement().getFacesOfUser(username).length).intValue() > 0);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    private void onKioskUsersUpdated(String user) {
        loadingSpinnerSubject.a(false);
        User dbUser = boxStoreUtil.findUserByUserId(user);
        if (dbUser != null) {
            createUserExistsObservable(user).c((Boolean userExists) -> new FaceRegistrationPresentationModel(true, user, dbUser.getHasAcceptedTerms(), userExists)).c().a(registrationPresentationModel -> faceRegistrationSubject.a(registrationPresentationModel), throwable -> a.c.a(throwable, "onKioskUsersUpdated: Error looking up user faces", new Object[0]));
        } else {
            faceRegistrationSubject.a(new FaceRegistrationPresentationModel(false, user, true, false));
        }
    }

    public n_2<Boolean> createUserExistsObservable(String user) {
        return verIDObservable.a(h.c.z.a.b()).a(verID -> n_2.a((p_2<Boolean> emitter) -> hasFacesForUser(verID, user, emitter))).b(h.c.z.a.b());
    }

    public i_2<FaceRegistrationPresentationModel> userLookupObservable() {
        return faceRegistrationSubject;
    }

    public i_2<Boolean> loadingSpinnerObservable() {
        return loadingSpinnerSubject;
    }

    public h.c.b_2 saveFaceTemplatesForUser(String user, IRecognizable[] faceTemplates) {
        KioskUser kioskUser = new KioskUser(
                user,
                getFaceTemplateDataListFromTemplates(faceTemplates),
                true);
        return kioskUserRepository.updateKioskUser(kioskUser);
    }

    public String templateToJson(IRecognizable recognizableFace) {
        RecognizableSubject subject = new RecognizableSubject(recognizableFace.getRecognitionData(), recognizableFace.getVersion());
        return gson.a(subject);
    }
}
