/*
 * Deprecated factory that creates video encoder services without checked exceptions.
 */
package com.dalvinex.verid.core;

/**
 * Video encoder service factory
 * This interface is deprecated.
 */
@Deprecated
public interface IVideoEncoderServiceFactory {
    IVideoEncoderService makeVideoEncoderService();
}
