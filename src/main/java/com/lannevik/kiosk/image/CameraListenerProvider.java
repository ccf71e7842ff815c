/*
 * CameraView listener that turns each captured picture into a saved image. It names the picture by
 * the current time, publishes the name on a relay, writes the bytes through ImageSaver and then
 * calls the optional callback. Camera errors are logged and forwarded to the same callback.
 */
package com.lannevik.kiosk.image;

import android.content.Context;
import android.util.Log;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class CameraListenerProvider extends CameraListener {

    public static final String TAG = CameraListenerProvider.class.getSimpleName();

    /**
     * A BehaviorRelay replays the latest image name to each new subscriber and starts with no
     * value.
     */
    public BehaviorRelay<String> imageRelay = BehaviorRelay.create();

    public Context context;

    public ImageSaver imageSaver;

    /**
     * This stays null until setCameraListenerCallback is called, so every use checks for null
     * first.
     */
    public CameraListenerCallback cameraListenerCallback;

    public interface CameraListenerCallback {
        void onPictureTaken();

        void onCameraActionError();
    }

    public CameraListenerProvider(Context context, ImageSaver imageSaver) {
        this.context = context;
        this.imageSaver = imageSaver;
    }

    public BehaviorRelay<String> getImageRelay() {
        return imageRelay;
    }

    @Override
    public void onPictureTaken(PictureResult picture) {
        // The name is the epoch time in milliseconds, for example "1700000000000". Two pictures
        // taken in the same millisecond get the same name.
        String imageName = String.valueOf(System.currentTimeMillis());

        // The relay emits to subscribers on this thread before saveImage runs, so they can receive
        // the name before the file is written.
        imageRelay.accept(imageName);

        imageSaver.saveImage(context, picture.getData(), imageName);
        Log.v(TAG, "onPictureTaken");
        // The callback runs after saveImage returns, and it also runs when saving failed, because
        // ImageSaver logs and swallows its errors.
        if (cameraListenerCallback != null) {
            cameraListenerCallback.onPictureTaken();
        }
    }

    @Override
    public void onCameraError(CameraException exception) {
        Log.e(TAG, "onCameraActionError: " + exception.getMessage());
        if (cameraListenerCallback != null) {
            cameraListenerCallback.onCameraActionError();
        }
    }

    public void setCameraListenerCallback(CameraListenerCallback cameraListenerCallback) {
        this.cameraListenerCallback = cameraListenerCallback;
    }
}
