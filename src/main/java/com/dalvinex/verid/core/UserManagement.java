/*
 * Stores face templates per user in a local database and keeps their encryption in step with a
 * flag chosen at construction. The constructor configures the database with a schema 1 to 2
 * migration that adds an iv column, then loads the database implementation by a name derived from
 * FaceTemplatesDatabase. New templates go through templateFromFace, or through the
 * encryption-disabled branch of assignFacesToUser. Reads pass every row through
 * decryptFaceTemplate. A shared-preferences flag records whether a background pass has already
 * encrypted every stored template.
 */
package com.dalvinex.verid.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class UserManagement implements IUserManagement {

    public interface FaceTemplatesDao {

        void insertAll(FaceTemplate... faceTemplates);

        void delete(FaceTemplate faceTemplate);

        void update(FaceTemplate faceTemplate);

        List<FaceTemplate> getFaces();

        List<String> getUsers();

        List<FaceTemplate> getUserFaces(String userId);

        void deleteUsers(String[] userIds);
    }

    /**
     * The constructor instantiates a subclass of this by name and casts it back. That
     * implementation must therefore exist in the same package and have an accessible no-argument
     * constructor.
     */
    public static abstract class FaceTemplatesDatabase extends RoomDatabase {
        public abstract FaceTemplatesDao faceTemplatesDao();
    }

    /**
     * Preference key for the flag that the encryption pass sets once every version 1 template has
     * been converted; the decryption pass removes it.
     */
    private static String ALL_TEMPLATES_ENCRYPTED_KEY = "com.dalvinex.verid.allTemplatesEncrypted";

    public final FaceTemplatesDatabase database;
    public final IFaceTemplateEncryption faceTemplateEncryption;
    public final SharedPreferences sharedPreferences;
    /**
     * Fixed at construction. It decides how new templates are stored and which background pass
     * updateEncryptionOnExistingTemplates starts.
     */
    public final boolean disableEncryption;

    @SuppressLint("ObsoleteSdkInt")
    public UserManagement(Context context, boolean disableEncryption) {
        this.disableEncryption = disableEncryption;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int androidVersion = Build.VERSION.SDK_INT;
        this.faceTemplateEncryption = new FaceTemplateEncryption(context);
        // Build the database configuration with the migration from version 1 to 2
        if ("faceTemplate".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        Migration[] migrations = new Migration[1];
        // Moves schema version 1 to 2 by adding an iv column of type BLOB. An exception from the
        // ALTER statement is printed, not rethrown.
        migrations[0] = new Migration(1, 2) {

            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                try {
                    database.execSQL("ALTER TABLE faceTemplate ADD COLUMN iv BLOB");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        Set<Integer> migrationVersions = new HashSet<>();
        for (Migration migration : migrations) {
            migrationVersions.add(migration.startVersion);
            migrationVersions.add(migration.endVersion);
        }
        migrationContainer.addMigrations(migrations);
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory frameworkFactory = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory();
        androidx.sqlite.db.SupportSQLiteOpenHelper.Factory openHelperFactory;
        openHelperFactory = frameworkFactory;
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "faceTemplate", openHelperFactory, migrationContainer, null, false, (activityManager != null && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE), executor, executor, null, true, false,
                null, null, null, null, null, null, null);
        // Instantiate the generated database implementation
        String packageName = FaceTemplatesDatabase.class.getPackage().getName();
        String canonicalName = FaceTemplatesDatabase.class.getCanonicalName();
        // For the canonical name com.dalvinex.verid.core.UserManagement.FaceTemplatesDatabase,
        // cutting the package and its dot leaves UserManagement.FaceTemplatesDatabase. The
        // remaining dot becomes an underscore, giving UserManagement_FaceTemplatesDatabase_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                + "_Impl";
        Object instance;
        try {
            // The class is loaded and initialized with this class's loader and created through its
            // no-argument constructor. Each reflective failure is rethrown unchecked, so
            // construction fails instead of leaving database unset.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true, FaceTemplatesDatabase.class.getClassLoader())
                    .newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder().append("cannot find implementation for ")
                    .append(FaceTemplatesDatabase.class.getCanonicalName()).append(". ").append(implName)
                    .append(" does not exist").toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder().append("Cannot access the constructor")
                    .append(FaceTemplatesDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder().append("Failed to create an instance of ")
                    .append(FaceTemplatesDatabase.class.getCanonicalName()).toString());
        }
        RoomDatabase roomDatabase = (RoomDatabase) instance;
        // The configuration is applied before the instance is stored in the database field.
        roomDatabase.init(configuration);
        database = (FaceTemplatesDatabase) roomDatabase;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Version 2 input is treated as already encrypted and is decrypted to get the plain form. Any
     * other version is treated as plain and is encrypted unless encryption is disabled. The
     * template is first built from the plain data and version; only then, with encryption enabled,
     * are data and version swapped for the encrypted ones. With encryption disabled, a version 2
     * input is therefore stored decrypted.
     */
    public FaceTemplate templateFromFace(IRecognizable face, String userId) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IRecognizable unencryptedFace;
        IRecognizable facetemplate = face;
        if (facetemplate.getVersion() == 2) {
            unencryptedFace = getFaceTemplateEncryption().decryptFaceTemplate(facetemplate);
        } else {
            unencryptedFace = facetemplate;
            if (!isEncryptionDisabled()) {
                facetemplate = getFaceTemplateEncryption().encryptFaceTemplate(facetemplate);
            }
        }
        FaceTemplate template = new FaceTemplate(unencryptedFace.getRecognitionData(), unencryptedFace.getVersion(), userId, null);
        if (!isEncryptionDisabled()) {
            template.setRecognitionData(facetemplate.getRecognitionData());
            template.setVersion(facetemplate.getVersion());
        }
        return template;
    }

    public FaceTemplatesDatabase getDatabase() {
        return database;
    }

    public IFaceTemplateEncryption getFaceTemplateEncryption() {
        return faceTemplateEncryption;
    }

    public String getAllTemplatesEncryptedPrefKey() {
        return ALL_TEMPLATES_ENCRYPTED_KEY;
    }

    /**
     * With encryption disabled, every template is stored with version 1 explicitly, after
     * decrypting version 2 input.
     */
    @Override
    public void assignFacesToUser(IRecognizable[] faceTemplates, String userId) throws InvalidAlgorithmParameterException, CertificateException, NoSuchPaddingException, NoSuchAlgorithmException, UnrecoverableEntryException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException, KeyStoreException, IOException {
        for (IRecognizable face : faceTemplates) {
            FaceTemplate template;
            if (!isEncryptionDisabled()) {
                template = templateFromFace(face, userId);
            } else {
                if (face.getVersion() == 2) {
                    IRecognizable unencryptedFace = getFaceTemplateEncryption().decryptFaceTemplate(face);
                    template = new FaceTemplate(unencryptedFace.getRecognitionData(), 1, userId);
                } else {
                    template = new FaceTemplate(face.getRecognitionData(), 1, userId);
                }
            }
            // Each face gets its own insertAll call. If a later face fails to convert, the earlier
            // ones stay stored.
            getDatabase().faceTemplatesDao().insertAll(template);
        }
    }

    @Override
    public void deleteUsers(String[] userIds) {
        getDatabase().faceTemplatesDao().deleteUsers(userIds);
    }

    @Override
    public IRecognizable[] getFacesOfUser(String userId) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return faceListToArray(getDatabase().faceTemplatesDao().getUserFaces(userId));
    }

    @Override
    public IRecognizable[] getFaces() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return faceListToArray(getDatabase().faceTemplatesDao().getFaces());
    }

    /**
     * Order is kept and every entry passes through decryptFaceTemplate whatever its version; an
     * empty list gives an empty array.
     */
    public IRecognizable[] faceListToArray(List<FaceTemplate> list) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IRecognizable[] array = new IRecognizable[list.size()];
        for (int i=0; i<list.size(); i++) {
            array[i] = getFaceTemplateEncryption().decryptFaceTemplate(list.get(i));
        }
        return array;
    }

    /**
     * The delete statement matches on the template's hash alone, so the user id is left null here.
     */
    @Override
    public void deleteFaces(IRecognizable[] faces) throws NoSuchAlgorithmException {
        for (IRecognizable face : faces) {
            FaceTemplate template = new FaceTemplate(face.getRecognitionData(), face.getVersion(), null);
            getDatabase().faceTemplatesDao().delete(template);
        }
    }

    @Override
    public String[] getUsers() {
        // Holds one entry per distinct user id.
        List<String> list = getDatabase().faceTemplatesDao().getUsers();
        String[] array = new String[list.size()];
        list.toArray(array);
        return array;
    }

    @Override
    public void close() {
        // Closes only while isOpen reports true.
        if (getDatabase().isOpen()) {
            getDatabase().close();
        }
    }

    public boolean isEncryptionDisabled() {
        return disableEncryption;
    }

    /**
     * Update encryption on existing templates
     */
    public void updateEncryptionOnExistingTemplates() {
        // The flag defaults to false when absent. With encryption disabled, the decryption pass
        // starts on every call regardless of the flag. With encryption enabled, the encryption
        // pass starts until it has once finished without error.
        boolean allTemplatesEncrypted = getSharedPreferences().getBoolean(getAllTemplatesEncryptedPrefKey(), false);
        if (isEncryptionDisabled() || !allTemplatesEncrypted) {
            Runnable templateUpdateRunnable;
            if (isEncryptionDisabled()) {
                templateUpdateRunnable = createDecryptFaceTemplatesRunnable();
            } else {
                templateUpdateRunnable = createEncryptFaceTemplatesRunnable();
            }
            // Runs through AsyncTask's shared serial executor, so this method returns before any
            // template is rewritten. Reads made right after may still see the old form.
            AsyncTask.execute(templateUpdateRunnable);
        }
    }

    /**
     * Converts only version 1 rows through templateFromFace and writes them back with update,
     * which finds the row by hash. A failure on any row leaves the flag unset, so the whole pass
     * runs again on the next call.
     */
    public Runnable createEncryptFaceTemplatesRunnable() {
        return () -> {
            boolean encryptionApplied = true;
            List<FaceTemplate> templates = getDatabase().faceTemplatesDao().getFaces();
            for (FaceTemplate template : templates) {
                if (template.getVersion() == 1) {
                    try {
                        FaceTemplate updatedTemplate = templateFromFace(template, template.getUserId());
                        getDatabase().faceTemplatesDao().update(updatedTemplate);
                    } catch (Exception e) {
                        encryptionApplied = false;
                    }
                }
            }
            if (encryptionApplied) {
                getSharedPreferences().edit().putBoolean(getAllTemplatesEncryptedPrefKey(), true).apply();
            }
        };
    }

    /**
     * Rewrites each version 2 row with its decrypted data and version and ignores rows that fail.
     * It then always removes the flag, so turning encryption back on later starts a fresh
     * encryption pass.
     */
    public Runnable createDecryptFaceTemplatesRunnable() {
        return () -> {
            List<FaceTemplate> templates = getDatabase().faceTemplatesDao().getFaces();
            for (FaceTemplate template : templates) {
                if (template.getVersion() == 2) {
                    try {
                        IRecognizable unencryptedFace = getFaceTemplateEncryption().decryptFaceTemplate(template);
                        FaceTemplate updatedTemplate = new FaceTemplate(unencryptedFace.getRecognitionData(), unencryptedFace.getVersion(), template.getUserId());
                        getDatabase().faceTemplatesDao().update(updatedTemplate);
                    } catch (Exception ignore) {}
                }
            }
            getSharedPreferences().edit().remove(getAllTemplatesEncryptedPrefKey()).apply();
        };
    }
}
