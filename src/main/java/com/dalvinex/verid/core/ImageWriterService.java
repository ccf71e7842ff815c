/*
 * Writes an image as a JPEG file in a subdirectory of the app's cache and returns a content URI
 * for it from a file provider. The source is chosen in the order YUV, bitmap, JPEG, grayscale. YUV
 * and grayscale data are rotated or flipped by their EXIF orientation before saving, while bitmap
 * and JPEG data are written as they are. Each call writes a new file named by a random UUID.
 */
package com.dalvinex.verid.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalvinex.verid.core.sharing.VerIDFileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.UUID;

public class ImageWriterService implements IImageWriterService {

    public final Context context;

    public ImageWriterService(Context context) {
        // The application context is kept so that a short-lived context passed in is not retained.
        this.context = context.getApplicationContext();
    }

    @Override
    public Uri writeImage(VerIDImage image) throws Exception {
        File imageDirectory = new File(context.getCacheDir(), "verid_session_images");
        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }
        // A random UUID name keeps successive calls from overwriting each other's files.
        File imageFile = new File(imageDirectory, UUID.randomUUID().toString() + ".jpg");
        if (image.getYuvImage() != null) {
            YuvImage yuvImage = image.getYuvImage();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // YUV data is compressed to JPEG at quality 95 and decoded back to a bitmap so the
            // orientation matrix can be applied; the result is then encoded a second time.
            image.getYuvImage().compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 95, baos);
            byte[] data = baos.toByteArray();
            baos.close();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            // Apply exif rotation
            Matrix matrix = ImageUtils.getMatrixFromExifOrientation(image.getYuvImageExifOrientation());
            // A new bitmap is made only when the matrix isn't identity; a 90-degree rotation swaps
            // the dimensions, so 640x480 becomes 480x640.
            bitmap = (!matrix.isIdentity()) ? Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false) : bitmap;

            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.close();
        } else if (image.getBitmap() != null) {
            FileOutputStream fos = new FileOutputStream(imageFile);
            image.getBitmap().compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.close();
        } else if (image.getJpeg() != null) {
            FileOutputStream fos = new FileOutputStream(imageFile);
            ByteArrayInputStream is = new ByteArrayInputStream(image.getJpegData());
            byte[] buffer = new byte[1024];
            int bytesRead = 0;
            // Bytes are copied in chunks of up to 1024 until read returns a count that is not
            // positive.
            while ((bytesRead = is.read(buffer, 0, buffer.length)) > 0) {
                fos.write(buffer, 0, bytesRead);
            }
            fos.close();
            is.close();
        } else if (image.getGrayscale() != null) {
            // Each gray byte becomes an opaque ARGB pixel: ByteBuffer reads big-endian, so bytes
            // 0xFF, g, g, g form the int 0xFFgggggg, and gray 0x80 becomes 0xFF808080.
            int[] intArray = new int[image.getWidth() * image.getHeight()];
            for (int i=0; i<image.getGrayscale().length; i++) {
                byte pixelValue = image.getGrayscale()[i];
                ByteBuffer bytes = ByteBuffer.wrap(new byte[]{(byte)0xff, pixelValue, pixelValue, pixelValue});
                bytes.rewind();
                int pixel = bytes.getInt();
                intArray[i] = pixel;
            }
            Bitmap bitmap = Bitmap.createBitmap(intArray, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            Matrix matrix = ImageUtils.getMatrixFromExifOrientation(image.getGrayscaleOrientation());
            bitmap = (!matrix.isIdentity()) ? Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false) : bitmap;
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.close();
        } else {
            // No supported source exists, so no file is kept and the call fails.
            imageFile.delete();
            throw new Exception("Unable to write Ver-ID image");
        }
        // The URI uses the file provider's authority, and the app's own package is granted read
        // access to it.
        Uri imageUri = FileProvider.getUriForFile(context, VerIDFileProvider.getAuthority(context), imageFile);
        context.grantUriPermission(context.getPackageName(), imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return imageUri;
    }
}
