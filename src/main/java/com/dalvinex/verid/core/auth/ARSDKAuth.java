/*
 * Checks an API secret against HMAC-SHA256 values computed over the first 64 bytes of the bundled
 * logo.png asset, keyed by the app's package name. authenticate takes the secret from the
 * constructor or from manifest meta-data and searches numbers 0–999, each with and without a
 * call-home flag, for a match. It caches the matching number in shared preferences and sets
 * isAuthenticated and callHome. authorize runs authenticate only until it has succeeded once. The
 * two reporting methods do nothing unless callHome is true; when it is, they post app and device
 * fields on a background thread, tagged with a per-install random ID.
 */
package com.dalvinex.verid.core.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvinex.verid.core.VerIDSessionResult;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

/**
 * Verid SDK authentication.
 *
 * <p>Authenticates apps using an API secret. Depending on the secret, the app reports the outcomes of Ver-ID sessions to a remote server.</p>
 *
 */
public final class ARSDKAuth implements IReporter {

    /**
     * Application context
     */
    public Context context;

    /**
     * Flag indicating whether the SDK should report session results to the server
     */
    public boolean callHome = false;

    /**
     * Flag indicating whether the API secret is valid
     */
    public boolean isAuthenticated = false;

    /**
     * API secret
     */
    public String apiSecret;

    /**
     * Constructor
     * @param context Android context
     * @param apiSecret API secret
     */
    public ARSDKAuth(Context context, String apiSecret) {
        this.context = context;
        this.apiSecret = apiSecret;
    }

    /**
     * The package name serves both as the HMAC key and as the bundle_id field in reports.
     */
    private String getApiKey() {
        return context.getPackageName();
    }

    @Override
    public void authenticate() throws Exception {
        // Both flags are cleared first, so any exception thrown below leaves the object
        // unauthenticated with reporting off, even after an earlier success.
        isAuthenticated = false;
        callHome = false;
        String authString = apiSecret;
        // A null constructor secret falls back to the manifest meta-data entry; GET_META_DATA is
        // needed for metaData to be filled in.
        if (authString == null) {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                authString = metaData.getString("com.dalvinex.verid.apiSecret");
            }
        }
        // Reached when no secret was passed and the manifest has no meta-data bundle or no such
        // entry.
        if (authString == null) {
            throw new Exception("Invalid API secret");
        }
        SharedPreferences preferences = context.getSharedPreferences("com.dalvinex.verid", Context.MODE_PRIVATE);
        // The first 64 bytes of this asset form the HMAC message, so replacing logo.png changes
        // which secrets are valid.
        InputStream inputStream = context.getAssets().open("logo.png");
        byte[] buffer = new byte[64];
        // This is a single read call; if it returns fewer than 64 bytes, or -1 for an empty asset,
        // authentication fails below instead of hashing a partly filled buffer.
        final int numBytesRead = inputStream.read(buffer, 0, buffer.length);
        final int resourceSize = buffer.length;
        inputStream.close();
        if (numBytesRead != resourceSize) {
            throw new Exception("Authentication failed");
        }
        // Explicit big-endian order means the number 1 is written by hmac as bytes 00 00 00 01.
        ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.length);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        byteBuffer.put(buffer);
        byte[] key = getApiKey().getBytes("UTF-8");
        // -1 means no number is cached yet; a cached number lets a known secret be checked with at
        // most two HMACs instead of a search.
        int storedKnumber = preferences.getInt("apiSecNum", -1);
        if (storedKnumber > -1) {
            // For each number the call-home variant is tried before the silent one, and whichever
            // matches decides callHome.
            String knhmac = hmac(byteBuffer, key, storedKnumber, true);
            if (knhmac.equals(authString)) {
                callHome = true;
                isAuthenticated = true;
                return;
            }
            String hmac = hmac(byteBuffer, key, storedKnumber, false);
            if (hmac.equals(authString)) {
                callHome = false;
                isAuthenticated = true;
                return;
            }
        }
        // The search computes up to 2000 HMACs, two per number from 0 to 999, so a secret built
        // from a larger number can never match. The first match is cached and replaces any number
        // stored for a different secret.
        for (int kNumber=0; kNumber<1000; kNumber++) {
            String knhmac = hmac(byteBuffer, key, kNumber, true);
            if (knhmac.equals(authString)) {
                preferences.edit().putInt("apiSecNum", kNumber).apply();
                callHome = true;
                isAuthenticated = true;
                return;
            }
            String hmac = hmac(byteBuffer, key, kNumber, false);
            if (hmac.equals(authString)) {
                preferences.edit().putInt("apiSecNum", kNumber).apply();
                callHome = false;
                isAuthenticated = true;
                return;
            }
        }
        // No number and flag combination reproduced the secret.
        throw new Exception("Authentication failed");
    }

    @Override
    public void authorize() throws Exception {
        // Once authenticated, later calls skip the asset read and the HMAC search; after a
        // failure, the next call tries again.
        if (!isAuthenticated) {
            authenticate();
        }
    }

    /**
     * Writes the number and the call-home flag into the last five bytes of the message
     * and returns the hex-encoded HMAC-SHA256 of the message.
     */
    public String hmac(ByteBuffer message, byte[] key, int kNumber, boolean callHome) throws InvalidKeyException, NoSuchAlgorithmException {
        // For the 64-byte buffer kByteOffset is 60, so the int fills bytes 60–63 and the flag byte
        // sits at 59. Absolute puts leave the position unchanged, and the reused buffer is
        // overwritten on every call.
        int kByteOffset = message.capacity() - Integer.BYTES;
        message.putInt(kByteOffset, kNumber);
        byte callHomeByte = (byte) (callHome ? 1 : 0);
        message.put(kByteOffset-1, callHomeByte);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // array() hashes the whole backing array whatever the buffer position is; the 32-byte
        // result becomes 64 hex characters.
        byte[] hmac = mac.doFinal(message.array());
        StringBuilder hmacString = new StringBuilder();
        for (byte b : hmac) {
            // Adding 0x100 forces three hex digits, and dropping the first keeps a zero-padded
            // pair: 0x0A gives "10a", then "0a". The output is lowercase, so equals matches only a
            // lowercase hex secret.
            hmacString.append(Integer.toString((b & 0xFF) + 0x100, 16).substring(1));
        }
        return hmacString.toString();
    }

    @Override
    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    @Override
    public boolean isAuthorized() {
        // Authorization has no separate state here; it reads the same flag as authentication.
        return isAuthenticated;
    }

    @Override
    public void sendSessionReport(SessionReport sessionReport) {
        // Reporting is on only when the secret matched with the call-home flag set; a null report
        // is ignored. The posted fields describe the app and device, not the report's contents.
        if (callHome && sessionReport != null) {
            try {
                // The instance ID is created once per install and reused, so every post from this
                // install carries the same ID until app data is cleared.
                SharedPreferences preferences = context.getSharedPreferences("com.dalvinex.detreclib", Context.MODE_PRIVATE);
                String guid = preferences.getString("guid", null);
                if (guid == null) {
                    guid = UUID.randomUUID().toString();
                    preferences.edit().putString("guid", guid).apply();
                }
                final String uid = guid;
                // The request runs off the calling thread, so the method returns at once and
                // network failures never reach the caller.
                Executors.newSingleThreadExecutor().execute(() -> {
                    try {
                        ArrayList<String> fields = new ArrayList<>();
                        fields.add("os=Android");
                        fields.add("bundle_id=" + getApiKey());
                        fields.add("device_make=" + URLEncoder.encode(Build.MANUFACTURER, "UTF-8"));
                        fields.add("device_model=" + URLEncoder.encode(Build.MODEL, "UTF-8"));
                        fields.add("lib_version=1.21.8");
                        fields.add("instance_id=" + uid);
                        byte[] postData = TextUtils.join("&", fields).getBytes(Charset.forName("UTF-8"));
                        HttpsURLConnection urlConnection = (HttpsURLConnection) new URL("https://portal.example/admin/call_home").openConnection();
                        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        urlConnection.setRequestMethod("POST");
                        urlConnection.setRequestProperty("Content-Length", Integer.toString(postData.length));
                        urlConnection.setRequestProperty("Connection", "Keep-Alive");
                        urlConnection.setUseCaches(false);
                        urlConnection.setDoOutput(true);
                        DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
                        outputStream.write(postData);
                        outputStream.flush();
                        outputStream.close();
                        int responseCode = urlConnection.getResponseCode();
                        // Any status other than 200 becomes an IOException and is logged the same
                        // way as connection errors; both branches disconnect.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            urlConnection.disconnect();
                        } else {
                            urlConnection.disconnect();
                            throw new IOException("Invalid HTTP response code " + responseCode);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void reportSessionResult(VerIDSessionResult sessionResult) {
        // Same flow and request body as sendSessionReport, but the gate is a session result
        // instead of a session report.
        if (callHome && sessionResult != null) {
            try {
                SharedPreferences preferences = context.getSharedPreferences("com.dalvinex.detreclib", Context.MODE_PRIVATE);
                String guid = preferences.getString("guid", null);
                if (guid == null) {
                    guid = UUID.randomUUID().toString();
                    preferences.edit().putString("guid", guid).apply();
                }
                final String uid = guid;
                Executors.newSingleThreadExecutor().execute(() -> {
                    try {
                        ArrayList<String> fields = new ArrayList<>();
                        fields.add("os=Android");
                        fields.add("bundle_id=" + getApiKey());
                        fields.add("device_make=" + URLEncoder.encode(Build.MANUFACTURER, "UTF-8"));
                        fields.add("device_model=" + URLEncoder.encode(Build.MODEL, "UTF-8"));
                        fields.add("lib_version=1.21.8");
                        fields.add("instance_id=" + uid);
                        byte[] postData = TextUtils.join("&", fields).getBytes(Charset.forName("UTF-8"));
                        HttpsURLConnection urlConnection = (HttpsURLConnection) new URL("https://portal.example/admin/call_home").openConnection();
                        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        urlConnection.setRequestMethod("POST");
                        urlConnection.setRequestProperty("Content-Length", Integer.toString(postData.length));
                        urlConnection.setRequestProperty("Connection", "Keep-Alive");
                        urlConnection.setUseCaches(false);
                        urlConnection.setDoOutput(true);
                        DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
                        outputStream.write(postData);
                        outputStream.flush();
                        outputStream.close();
                        int responseCode = urlConnection.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            urlConnection.disconnect();
                        } else {
                            urlConnection.disconnect();
                            throw new IOException("Invalid HTTP response code " + responseCode);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
