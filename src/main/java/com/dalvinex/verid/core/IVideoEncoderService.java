package com.dalvinex.verid.core;

import android.graphics.Bitmap;
import android.graphics.YuvImage;

/**
 * Protocol for encoding video
 * This interface is deprecated.
 */
@Deprecated
public interface IVideoEncoderService {

    /**
     * Start encoding images to a video.
     * @param frameRate Frame rate of the video.
     * @param frameWidth Width of video frames
     * @param frameHeight Height of video frames
     */
    void startEncoding(int frameRate, int frameWidth, int frameHeight);

    /**
     * Queue a bitmap for encoding to video
     * @param bitmap Bitmap to queue for encoding
     */
    void queueBitmap(Bitmap bitmap);

    /**
     * Queue a YUV image for encoding to video
     * @param yuvImage YUV image to queue for encoding
     */
    void queueYuvImage(YuvImage yuvImage);

    /**
     * Update listener
     * @param videoEncodingListener Video encoding listener
     */
    void setVideoEncodingListener(VideoEncoderListener videoEncodingListener);

    /**
     * Stop encoding video
     */
    void stopEncoding();

    /**
     * Abort encoding video
     */
    void abortEncoding();

    /**
     * Get video encoding listener
     * @return Video encoding listener
     */
    VideoEncoderListener getVideoEncodingListener();

    /**
     * Check if the service is encoding
     * @return True if encoding is started
     */
    boolean isEncodingStarted();
}
