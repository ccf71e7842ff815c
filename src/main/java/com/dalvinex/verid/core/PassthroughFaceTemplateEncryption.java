/*
 * Implements template encryption as a no-op: both directions return the very object passed in, so
 * data and version stay unchanged.
 */
package com.dalvinex.verid.core;

public class PassthroughFaceTemplateEncryption implements IFaceTemplateEncryption {

    public final UserManagement userManagement;

    public PassthroughFaceTemplateEncryption(UserManagement userManagement) {
        this.userManagement = userManagement;
    }

    @Override
    public IRecognizable encryptFaceTemplate(IRecognizable faceTemplate) {
        return faceTemplate;
    }

    @Override
    public IRecognizable decryptFaceTemplate(IRecognizable encryptedFaceTemplate) {
        return encryptedFaceTemplate;
    }
}
