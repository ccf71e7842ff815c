/*
 * Encrypts and decrypts face template bytes with AES in GCM mode, using a 12-byte IV and a 128-bit
 * tag under a single AES key. getSecretKey finds or creates the key lazily and caches it in
 * encryptionKey. From API 23 the key lives inside the Android Keystore; older devices keep a
 * software AES key that is wrapped by a Keystore RSA key pair and stored as Base64 in the default
 * shared preferences. getKeyStore must run before rsaEncrypt or rsaDecrypt because both read the
 * keyStore field, and getSecretKey calls it first. Encrypted output is the ciphertext followed by
 * the IV.
 */
package com.dalvinex.verid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public final class FaceTemplateEncryption implements IFaceTemplateEncryption {

    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    public static final String KEY_ALIAS = "com.dalvinex.ver-id.templateKey";
    public static final String RSA_KEY_ALIAS = "com.dalvinex.ver-id.templateKeyRSA";
    public static final String ENCRYPTED_KEY = "com.dalvinex.ver-id.encryptedAESKey";
    public static final String AES_MODE = "AES/GCM/NoPadding";
    public static final String RSA_MODE = "RSA/ECB/PKCS1Padding";
    public static final int IV_LENGTH = 12;
    public final Context context;
    public KeyStore keyStore;
    /**
     * Once set, getSecretKey returns this key without touching the key store or preferences again.
     */
    public Key encryptionKey;

    public FaceTemplateEncryption(Context context) {
        this.context = context;
    }

    @Override
    public IRecognizable decryptFaceTemplate(IRecognizable recognizable) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Version 1 data passes through unchanged, returning the same object.
        if (recognizable.getVersion() == FaceTemplate.Version.UNENCRYPTED) {
            return recognizable;
        }
        byte[] iv;
        byte[] data;
        // A FaceTemplate carrying its own IV holds pure ciphertext. Anything else is expected in
        // the layout that encryptFaceTemplate writes.
        if (recognizable instanceof FaceTemplate && ((FaceTemplate)recognizable).getIv() != null) {
            iv = ((FaceTemplate)recognizable).getIv();
            data = recognizable.getRecognitionData();
        } else {
            // The IV is appended to the end of the encrypted data
            byte[] recognizableData = recognizable.getRecognitionData();
            iv = new byte[IV_LENGTH];
            // Splits by position: a 540-byte payload gives 528 bytes of ciphertext and tag, then
            // the last 12 bytes as the IV.
            data = new byte[recognizableData.length - IV_LENGTH];
            ByteBuffer.wrap(recognizableData)
                    .get(data)
                    .get(iv);
        }
        Cipher cipher = getCipherInstance();
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new GCMParameterSpec(128, iv));
        // GCM checks the tag here, so data changed after encryption or a different key makes
        // doFinal throw instead of returning bytes.
        byte[] plainData = cipher.doFinal(data);
        // The result is a new RecognizableSubject, so a userId or separate IV on the input is not
        // carried over.
        return new RecognizableSubject(plainData, FaceTemplate.Version.UNENCRYPTED);
    }

    @Override
    public IRecognizable encryptFaceTemplate(IRecognizable recognizable) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Input that is already version 2 is returned as is, so it is never encrypted twice.
        if (recognizable.getVersion() == FaceTemplate.Version.ENCRYPTED) {
            return recognizable;
        }
        // A fresh random IV is made on every call, because GCM must not reuse an IV with the same
        // key.
        final byte[] iv = new byte[IV_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        Cipher cipher = getCipherInstance();
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), new GCMParameterSpec(128, iv));
        byte[] encryptedData = cipher.doFinal(recognizable.getRecognitionData());
        // The layout is the ciphertext (including the 16-byte tag) then the IV, so a 512-byte
        // template becomes 528 + 12 = 540 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(encryptedData.length + iv.length);
        buffer.put(encryptedData);
        buffer.put(iv);
        return new RecognizableSubject(buffer.array(), FaceTemplate.Version.ENCRYPTED);
    }

    @SuppressWarnings("deprecation")
    private Key getSecretKey() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Loading the key store first also sets the keyStore field that rsaEncrypt and rsaDecrypt
        // read, even when the key is already cached.
        KeyStore keyStore = getKeyStore();
        if (encryptionKey != null) {
            return encryptionKey;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The lookup order is the Keystore AES key, then the RSA-wrapped key from preferences. A
        // new key is generated only when neither is present.
        if (keyStore.containsAlias(KEY_ALIAS)) {
            encryptionKey = keyStore.getKey(KEY_ALIAS, null);
        } else if (preferences.contains(ENCRYPTED_KEY) && keyStore.containsAlias(RSA_KEY_ALIAS)) {
            byte[] encryptedKey = Base64.decode(preferences.getString(ENCRYPTED_KEY, null), Base64.DEFAULT);
            byte[] keyData = rsaDecrypt(encryptedKey);
            encryptionKey = new SecretKeySpec(keyData, "AES");
        } else {
            // Below API 23 the Keystore cannot hold AES keys, so an RSA pair valid for 100 years
            // is created there and used only to wrap a software AES key.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 100);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(RSA_KEY_ALIAS)
                        .setSubject(new X500Principal("CN=" + RSA_KEY_ALIAS))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                generator.initialize(spec);
                generator.generateKeyPair();
                // Generate AES key
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                SecureRandom secureRandom = new SecureRandom();
                keyGenerator.init(secureRandom);
                encryptionKey = keyGenerator.generateKey();
                // Encrypt secret key with RSA
                byte[] encoded = rsaEncrypt(encryptionKey);
                // apply() writes the wrapped key asynchronously, and the key stays cached in
                // encryptionKey for this instance either way.
                preferences.edit().putString(ENCRYPTED_KEY, Base64.encodeToString(encoded, Base64.DEFAULT)).apply();
            } else {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
                // Creates the AES key inside the Keystore for GCM without padding. Randomized
                // encryption is turned off because encryptFaceTemplate supplies its own IV, which
                // the Keystore otherwise refuses for encryption.
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build());
                encryptionKey = keyGenerator.generateKey();
            }
        }
        return encryptionKey;
    }

    public KeyStore getKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (keyStore != null) {
            return keyStore;
        }
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }

    private byte[] rsaEncrypt(Key key) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Wraps with the certificate's public key, so only the Keystore-held private key can
        // unwrap it in rsaDecrypt.
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(RSA_KEY_ALIAS, null);
        Cipher cipher = Cipher.getInstance(RSA_MODE, "AndroidOpenSSL");
        cipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());
        return cipher.doFinal(key.getEncoded());
    }

    private byte[] rsaDecrypt(byte[] cipherText) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, NoSuchPaddingException {
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(RSA_KEY_ALIAS, null);
        Cipher cipher = Cipher.getInstance(RSA_MODE, "AndroidOpenSSL");
        cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
        // The plaintext is read one byte at a time through a CipherInputStream and collected
        // before being copied into an array of the exact length.
        CipherInputStream inputStream = new CipherInputStream(new ByteArrayInputStream(cipherText), cipher);
        ArrayList<Byte> arrayList = new ArrayList<>();
        int nextByte;
        while ((nextByte = inputStream.read()) != -1) {
            arrayList.add((byte)nextByte);
        }
        byte[] bytes = new byte[arrayList.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = arrayList.get(i);
        }
        return bytes;
    }

    public Cipher getCipherInstance() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        // Below API 23 the BC provider is requested by name for AES/GCM, and newer releases use
        // the default provider lookup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Cipher.getInstance(AES_MODE, "BC");
        }
        return Cipher.getInstance(AES_MODE);
    }
}
