/*
 * Listener handed to a session's video encoder.
 */
package com.dalvinex.verid.core;

public interface VideoEncoderListener {
}
