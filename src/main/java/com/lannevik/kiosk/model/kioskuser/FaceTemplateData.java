/*
 * Wraps one face template string in a final field set by the constructor.
 */
package com.lannevik.kiosk.model.kioskuser;

public class FaceTemplateData {

    public final String template;

    public FaceTemplateData(String template) {
        this.template = template;
    }

    public String getTemplate() {
        return template;
    }
}
