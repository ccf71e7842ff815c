/*
 * Reads face templates and user ids from an existing SQLite file under the app's files directory,
 * opened read-only, and rejects every change with an Exception. Each read call first loads the
 * Android key store, then opens the database. Both are kept in fields, and close() releases only
 * the database. Rows from the faces table pass through faceTemplateFromCursor, which keeps
 * unencrypted blobs as stored and decrypts AES/GCM ones through decryptTemplate, caching each
 * SecretKey by alias. Stored subject ids may end in a ".[...]" suffix, which userIdFromUser strips
 * so several subjects map to one user id.
 */
package com.dalvinex.verid.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.collection.ArraySet;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class UserManagementVerID1 implements IUserManagement {

    /**
     * Fixed at construction as <filesDir>/jni_db/recDB.db; openDatabase only opens this path and
     * never creates it.
     */
    public final String databaseFilename;
    /**
     * Null until the first read and again after close(); openDatabase reuses a non-null value, so
     * one connection serves every read between closes.
     */
    public SQLiteDatabase database;
    /**
     * Keyed by key alias; once an alias is cached, decryptTemplate no longer asks the key store
     * for it.
     */
    public final HashMap<String,SecretKey> keyStoreCache = new HashMap<>();
    /**
     * Loaded at most once by loadKeyStore and not cleared by close().
     */
    public KeyStore keyStore;

    public UserManagementVerID1(Context context) {
        databaseFilename = new File(context.getFilesDir(), "jni_db/recDB.db").getPath();
    }

    /**
     * All three mutating calls throw without touching the database, which is only ever opened with
     * OPEN_READONLY.
     */
    @Override
    public void assignFacesToUser(IRecognizable[] recognizables, String userId) throws Exception {
        throw new Exception("Unable to assign faces to user in a read-only database");
    }

    @Override
    public void close() {
        if (database != null) {
            database.close();
            // Clearing the field lets the next read reopen the file through openDatabase; the key
            // store and key cache are kept.
            database = null;
        }
    }

    @Override
    public void deleteFaces(IRecognizable[] recognizables) throws Exception {
        throw new Exception("Unable to delete faces in a read-only database");
    }

    @Override
    public void deleteUsers(String[] userIds) throws Exception {
        throw new Exception("Unable to delete users in a read-only database");
    }

    public String getDatabaseFilename() {
        return databaseFilename;
    }

    @Override
    public IRecognizable[] getFaces() throws Exception {
        loadKeyStore();
        openDatabase();
        // Rows with a null subject are skipped, and the column order must match the positions
        // faceTemplateFromCursor reads.
        Cursor c = database.rawQuery("SELECT flat, subject_id, enc_key_alias FROM faces WHERE subject_id IS NOT NULL", new String[0]);
        ArrayList<FaceTemplate> namedFaces = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                namedFaces.add(faceTemplateFromCursor(c));
            }
        } finally {
            c.close();
        }
        FaceTemplate[] retVal = new FaceTemplate[namedFaces.size()];
        namedFaces.toArray(retVal);
        return retVal;
    }

    @Override
    public IRecognizable[] getFacesOfUser(String userId) throws Exception {
        loadKeyStore();
        openDatabase();
        // Matches the exact id, or through LIKE the pattern built from
        // userId and ".[%]". In that pattern % stands for any run of characters, so it covers the
        // suffixed subject ids that userIdFromUser reduces to userId. LIKE also ignores ASCII case
        // and reads % and _ in userId as wildcards, so only rows whose subject is userId or reduces
        // to it are kept.
        Cursor c = database.rawQuery("SELECT flat, subject_id, enc_key_alias FROM faces WHERE subject_id = ? OR subject_id LIKE ?", new String[]{userId, userId + ".[%]"});
        ArrayList<FaceTemplate> namedFaces = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                if (userId.equals(c.getString(1)) || userId.equals(userIdFromUser(c.getString(1)))) {
                    namedFaces.add(faceTemplateFromCursor(c));
                }
            }
        } finally {
            c.close();
        }
        FaceTemplate[] retVal = new FaceTemplate[namedFaces.size()];
        namedFaces.toArray(retVal);
        return retVal;
    }

    @Override
    public String[] getUsers() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        loadKeyStore();
        openDatabase();
        // A set, so an id found in both tables, or under several suffixed subjects, is returned
        // once.
        ArraySet<String> usersAssignedToSubjects = new ArraySet<>(0);
        Cursor c = database.rawQuery("SELECT DISTINCT subject_id FROM subjects WHERE subject_id IS NOT NULL", new String[0]);
        while (c.moveToNext()) {
            // Suffixes are stripped before insertion, so "anna.[1]" and "anna.[2]" both add
            // "anna".
            usersAssignedToSubjects.add(userIdFromUser(c.getString(0)));
        }
        c.close();
        // Picks up ids that appear in faces but have no row in subjects.
        c = database.rawQuery("SELECT DISTINCT subject_id FROM faces WHERE subject_id IS NOT NULL", new String[0]);
        while (c.moveToNext()) {
            usersAssignedToSubjects.add(userIdFromUser(c.getString(0)));
        }
        c.close();
        String[] retVal = new String[usersAssignedToSubjects.size()];
        usersAssignedToSubjects.toArray(retVal);
        return retVal;
    }

    /**
     * Expects a 4-byte big-endian IV length, the IV, a 4-byte big-endian ciphertext length, then
     * the ciphertext. With a 12-byte IV, the IV spans bytes 4 to 15, the second length bytes 16 to
     * 19, and the ciphertext starts at 8 + 12 = 20. Bytes past the declared ciphertext are
     * ignored.
     */
    private byte[] decryptTemplate(KeyStore keyStore, byte[] encryptedTemplate, String keyAlias) throws Exception {
        int ivLength = intFromBytes(getSubsetArray(encryptedTemplate, 0, 4));
        byte[] iv = getSubsetArray(encryptedTemplate, 4, ivLength);
        int encryptedLength = intFromBytes(getSubsetArray(encryptedTemplate, 4 + ivLength, 4));
        byte[] encrypted = getSubsetArray(encryptedTemplate, 8 + ivLength, encryptedLength);
        SecretKey key;
        if (keyStoreCache.containsKey(keyAlias)) {
            key = keyStoreCache.get(keyAlias);
        } else {
            // Reached only on a cache miss; a missing entry or an entry without a key throws, and
            // nothing is cached then.
            KeyStore.SecretKeyEntry keyEntry = (KeyStore.SecretKeyEntry)keyStore.getEntry(keyAlias, null);
            if (keyEntry == null) {
                throw new Exception("Secret key entry not found in key store");
            }
            key = keyEntry.getSecretKey();
            if (key == null) {
                throw new Exception("Secret key entry does not contain secret key");
            }
            keyStoreCache.put(keyAlias, key);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // With a 128-bit tag, the last 16 bytes of the ciphertext are the GCM tag, and doFinal
        // throws when it does not verify, as with a wrong key or altered bytes.
        GCMParameterSpec params = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.DECRYPT_MODE, key, params);
        return cipher.doFinal(encrypted);
    }

    @SuppressLint("ObsoleteSdkInt")
    private FaceTemplate faceTemplateFromCursor(Cursor c) throws Exception {
        // Reads by position, so both SELECTs must keep the order flat, subject_id, enc_key_alias.
        byte[] embeddingBytes = c.getBlob(0);
        String user = c.getString(1);
        String keyAlias = c.getString(2);
        String userId = userIdFromUser(user);
        // Only two alias values are accepted: the plain marker returns the blob as stored, the
        // AES/GCM alias is decrypted, and any other value, null included, throws.
        if ("No Encryption".equals(keyAlias)) {
            // The second FaceTemplate argument is always 1 for templates read from this file.
            return new FaceTemplate(embeddingBytes, 1, userId);
        }
        if (!"DetRecLib Android AES/GCM/NoPadding".equals(keyAlias)) {
            throw new Exception("Unrecognized key alias");
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        return new FaceTemplate(decryptTemplate(keyStore, embeddingBytes, keyAlias), 1, userId);
    }

    /**
     * System.arraycopy throws IndexOutOfBoundsException when offset plus length passes the end of
     * source; a negative length fails earlier when the array is allocated.
     */
    private byte[] getSubsetArray(byte[] source, int offset, int length) {
        byte[] subset = new byte[length];
        System.arraycopy(source, offset, subset, 0, length);
        return subset;
    }

    private int intFromBytes(byte[] bytes) {
        // Big-endian, with each byte masked after shifting so sign extension cannot spill into
        // higher bits: {0x00, 0x00, 0x01, 0xFF} gives 256 + 255 = 511, where an unmasked 0xFF
        // would read as -1.
        return bytes[0] << 24 & 0xff000000 | bytes[1] << 16 & 0x00ff0000 | bytes[2] << 8 & 0x0000ff00 | bytes[3] & 0x000000ff;
    }

    private void loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (keyStore != null) {
            return;
        }
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore reads no stream, so it is loaded with null before entries can be
        // fetched.
        keyStore.load(null);
    }

    private void openDatabase() throws FileNotFoundException {
        if (database != null) {
            return;
        }
        File file = new File(databaseFilename);
        // A missing file fails with FileNotFoundException before SQLite is called.
        if (!file.exists()) {
            throw new FileNotFoundException();
        }
        database = SQLiteDatabase.openDatabase(databaseFilename, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
    }

    private String userIdFromUser(String username) {
        // Greedy group 1 splits at the last ".[...]" that ends the string: "anna.[2]" gives "anna"
        // and "a.[b].[c]" gives "a.[b]", while "anna", "anna.[]" and "anna.[2]x" come back
        // unchanged.
        String pattern = "^(.+)\\.\\[([^]]+)\\]$";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(username);
        if (m.matches()) {
            return m.group(1);
        }
        return username;
    }
}
