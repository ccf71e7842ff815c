/*
 * Template bytes with their version (1 plain, 2 encrypted) and nothing else, e.g. a template
 * decrypted from storage or read back from its JSON form.
 */
package com.dalvinex.verid.core;

public class RecognizableSubject implements IRecognizable {

    public final byte[] data;
    public final int version;

    public RecognizableSubject(byte[] data, int version) {
        this.data = data;
        this.version = version;
    }

    @Override
    public byte[] getRecognitionData() {
        return data;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public RecognizableType getType() {
        return RecognizableType.FACE;
    }
}
