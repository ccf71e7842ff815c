/*
 * Signals that the head moved in a way a live person turning to the requested bearing would not.
 */
package com.dalvinex.verid.core;

public class AntiSpoofingException extends Exception {

    public enum Code {
        MOVED_TOO_FAST,
        MOVED_OPPOSITE
    }

    public final Code code;

    public AntiSpoofingException(Code code) {
        super(code == Code.MOVED_TOO_FAST ? "Moved too fast" : "Moved opposite to the requested direction");
        this.code = code;
    }
}
