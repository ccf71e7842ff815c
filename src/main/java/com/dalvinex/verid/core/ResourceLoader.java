/*
 * Places the engine's model files in the app's files directory: copies the files of the assets
 * folder "models", or downloads the file a models URL names. Files already there are kept.
 */
package com.dalvinex.verid.core;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Both loaders end in copyIfMissing. That method creates the models directory on demand and skips
 * any name already present, whatever that file holds.
 */
public class ResourceLoader {

    public static final String MODELS_FOLDER = "models";

    public final Context context;
    public final File modelsDirectory;

    public ResourceLoader(Context context) {
        this.context = context;
        this.modelsDirectory = new File(context.getFilesDir(), MODELS_FOLDER);
    }

    public void loadModelsFromAssets() throws IOException {
        String[] names = context.getAssets().list(MODELS_FOLDER);
        // list may return null, which is treated as an empty folder.
        for (String name : names != null ? names : new String[0]) {
            copyIfMissing(context.getAssets().open(MODELS_FOLDER + "/" + name), name);
        }
    }

    public void loadModelsFromURL(String modelsURL) throws IOException {
        URL url = new URL(modelsURL);
        // The file takes the last segment of the URL's path as its name. For example, a path
        // ending in /models/face.dat gives face.dat.
        copyIfMissing(url.openStream(), new File(url.getPath()).getName());
    }

    private void copyIfMissing(InputStream inputStream, String name) throws IOException {
        // try-with-resources closes the source stream on every path, including the early return
        // for an existing file.
        try (InputStream input = inputStream) {
            // This fails only when the directory is absent and cannot be created.
            if (!modelsDirectory.isDirectory() && !modelsDirectory.mkdirs()) {
                throw new IOException("Cannot create " + modelsDirectory);
            }
            File file = new File(modelsDirectory, name);
            if (file.exists()) {
                return;
            }
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of stream, which ends the loop.
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // The partial file is deleted so that a later call does not treat it as already
                // present and skip it.
                file.delete();
                throw e;
            }
        }
    }
}
