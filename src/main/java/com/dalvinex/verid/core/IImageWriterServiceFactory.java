package com.dalvinex.verid.core;

/**
 * Image writing service factory
 */

public interface IImageWriterServiceFactory {
    /**
     * Make an image writer service
     *
     * @return Image writer service
     * @throws Exception If unable to make an instance of image writer service
     */
    IImageWriterService makeImageWriterService() throws Exception;
}
