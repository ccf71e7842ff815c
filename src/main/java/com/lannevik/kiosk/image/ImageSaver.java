/*
 * Writes camera JPEG bytes into the device's DCIM storage. Below Android 10 (API 29) the raw bytes
 * go to a file under external storage in DCIM/Camera, and a media-scan broadcast follows. On API
 * 29 and later the bytes are decoded to a Bitmap and re-encoded into a new MediaStore record. Both
 * paths log IOException with Timber and return normally, so the caller never learns whether saving
 * worked.
 */
package com.lannevik.kiosk.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.otaliastudios.cameraview.CameraUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public class ImageSaver {

    public static final String TAG = ImageSaver.class.getSimpleName();

    /**
     * These parts are joined with File.separator, which gives doubled slashes such as
     * ".../0//DCIM/Camera//1700000000000.jpg".
     */
    public static final String PICTURE_DIRECTORY = "/DCIM/Camera/";
    public static final String PICTURE_EXT = ".jpg";
    public static final String FILE_PRE = "file://";

    public ImageSaver() {

    }

    public void saveImage(Context context, byte[] picture, String imageName) {
        Log.v(TAG, "Saving Image to SD card");

        // Q is API 29, the level at which the MediaStore RELATIVE_PATH column used below became
        // available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            savePhotoToExternalStorageBelowSDK29(context, picture, imageName);
        } else {

            // The bitmap supplies the width and height columns and is compressed again on write,
            // so the stored file is a re-encode rather than the original bytes.
            Bitmap bitmap = CameraUtils.decodeBitmap(picture);

            savePhotoToExternalStorage(context, imageName, bitmap);
        }
    }

    private void savePhotoToExternalStorageBelowSDK29(Context context, byte[] picture, String photoName) {
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + PICTURE_DIRECTORY);
        // The result of mkdirs is ignored. It returns false when the directory already exists, and
        // the write that follows still works in that case.
        appDir.mkdirs();

        File photoFile = new File(Environment.getExternalStorageDirectory()
                + File.separator
                + PICTURE_DIRECTORY
                + File.separator
                + photoName + PICTURE_EXT);

        try {
            // If the file already exists, createNewFile returns false and FileOutputStream
            // overwrites it.
            photoFile.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(photoFile)) {
                fos.write(picture);
            }
        } catch (IOException e) {
            // Returning here skips the media-scan broadcast for a file that was not written.
            Timber.e(e, "Failed to save photo");
            return;
        }

        /* notify media store */
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(FILE_PRE + photoFile.getAbsolutePath())));
    }


    private void savePhotoToExternalStorage(Context context, String photoName, Bitmap bitmap) {
        final ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, photoName + ".jpg");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photo.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
        photo.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
        // RELATIVE_PATH is DCIM itself, so on this path images land in DCIM, not in DCIM/Camera.
        photo.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;

        try {
            // Insert creates the record before any bytes are written, which is why a later failure
            // must delete it.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);

            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Failed to open output stream.");
                }

                // Quality 95 of 100. A false return is turned into an IOException so the catch
                // block removes the record.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
            }

        } catch (IOException e) {
            // Only IOException is handled. Any other exception from the resolver propagates to the
            // caller and leaves the record in place.
            Timber.e(e, "Failed to save photo");
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
            }
        }
    }
}
