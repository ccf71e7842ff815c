package com.dalvinex.verid.core;

import android.net.Uri;

/**
 * Image writing service, e.g. writing images to temporary storage
 */

public interface IImageWriterService {
    /**
     * Write an image to temporary storage
     *
     * @param image Image to write
     * @return URI of the written image
     * @throws Exception If unable to write the image for any reason
     */
    Uri writeImage(VerIDImage image) throws Exception;
}
