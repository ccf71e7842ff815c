/*
 * What a recognizable object holds: nothing usable for recognition, or a face template.
 */
package com.dalvinex.verid.core;

public enum RecognizableType {
    NONE,
    FACE
}
