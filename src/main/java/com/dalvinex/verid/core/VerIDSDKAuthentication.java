/*
 * Checks an API secret for the app against HMAC-SHA256 values keyed by the package name over the
 * first 64 bytes of the logo.png asset. authenticate takes the secret from the constructor or from
 * the application meta data and reads the asset bytes. It then compares the secret with hex
 * strings built by hmac for counters 0 to 999 and both flag values. The matching counter is cached
 * in shared preferences, so later runs try it first.
 */
package com.dalvinex.verid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

/**
 * Authenticates the app with an API secret checked against an HMAC of the package name
 * and the first bytes of the logo asset.
 */
public class VerIDSDKAuthentication  {

    public final Context context;
    /**
     * May be null; authenticate then falls back to the application meta data.
     */
    public final String apiSecret;

    /**
     * Constructor for the API secret authentication
     *
     * @param context   Context
     * @param apiSecret API secret, or <code>null</code> to read it from the application meta data
     */
    public VerIDSDKAuthentication(@NonNull Context context, @Nullable String apiSecret) {
        this.context = context.getApplicationContext();
        this.apiSecret = apiSecret;
    }

    private void callHome() {
        try {
            SharedPreferences preferences = context.getSharedPreferences("com.dalvinex.detreclib", Context.MODE_PRIVATE);
            String guid = preferences.getString("guid", null);
            if (guid == null) {
                guid = UUID.randomUUID().toString();
                preferences.edit().putString("guid", guid).apply();
            }
            String instanceId = guid;
            Executors.newSingleThreadExecutor().execute(() -> {
                try {
                    List<String> fields = new ArrayList<>();
                    fields.add("os=Android");
                    fields.add("bundle_id=" + getApiKey());
                    fields.add("device_make=" + URLEncoder.encode(Build.MANUFACTURER, "UTF-8"));
                    fields.add("device_model=" + URLEncoder.encode(Build.MODEL, "UTF-8"));
                    fields.add("lib_version=" + "1.21.8");
                    fields.add("instance_id=" + instanceId);
                    byte[] data = TextUtils.join("&", fields).getBytes(Charset.forName("UTF-8"));
                    HttpsURLConnection connection = (HttpsURLConnection) new URL("https://dev.sdk-vendor.example/admin/call_home").openConnection();
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Length", Integer.toString(data.length));
                    connection.setRequestProperty("Connection", "Keep-Alive");
                    connection.setUseCaches(false);
                    connection.setDoOutput(true);
                    DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
                    dataOutputStream.write(data);
                    dataOutputStream.flush();
                    dataOutputStream.close();
                    int statusCode = connection.getResponseCode();
                    if (statusCode != HttpsURLConnection.HTTP_OK) {
                        connection.disconnect();
                        throw new IOException("Invalid HTTP response code " + statusCode);
                    }
                    connection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The package name also serves as the HMAC key in authenticate.
     */
    private String getApiKey() {
        return context.getPackageName();
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    private String hmac(ByteBuffer message, byte[] secret, int counter, boolean divide) throws InvalidKeyException, NoSuchAlgorithmException {
        // The last four bytes of the buffer receive the counter in big-endian order and the byte
        // before them the divide flag, overwriting logo bytes there. With the 64-byte buffer from
        // authenticate, the counter lands at offsets 60 to 63 and the flag at 59. Because every
        // call rewrites both, the same buffer can be reused across calls.
        message.putInt(message.capacity()-4, counter);
        message.put(message.capacity()-5, (byte)(divide ? 1 : 0));
        SecretKeySpec keySpec = new SecretKeySpec(secret, "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(keySpec);
        byte[] result = mac.doFinal(message.array());
        StringBuilder buf = new StringBuilder();
        for (byte r : result) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 to give a
            // zero-padded pair: byte 0x0A becomes 266, "10a", then "0a". A 32-byte SHA-256 result
            // therefore yields 64 lowercase hex characters, which the secret must match exactly.
            buf.append(Integer.toString((r & 0xFF) + 0x100, 16).substring(1));
        }
        return buf.toString();
    }

    /**
     * Authenticate the app using the API secret
     */
    public final void authenticate() throws Exception {
        String apiSecret = this.apiSecret;
        // The manifest meta data is read only when no secret was passed in; a missing key leaves
        // the secret null, which fails below.
        if (apiSecret == null) {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                apiSecret = info.metaData.getString("com.dalvinex.verid.apiSecret");
            }
        }
        if (apiSecret == null) {
            throw new Exception("Invalid API secret");
        }
        SharedPreferences preferences = context.getSharedPreferences("com.dalvinex.verid", Context.MODE_PRIVATE);
        InputStream logoInputStream = context.getAssets().open("logo.png");
        byte[] buffer = new byte[64];
        int bytesRead = 0;
        // read may return fewer bytes than requested, so the loop continues until 64 bytes are in
        // or the stream ends. A shorter asset fails with the same message as a wrong secret.
        while (bytesRead < buffer.length) {
            int count = logoInputStream.read(buffer, bytesRead, buffer.length - bytesRead);
            if (count < 0) {
                break;
            }
            bytesRead += count;
        }
        int imageSize = buffer.length;
        logoInputStream.close();
        if (bytesRead != imageSize) {
            throw new Exception("Invalid API secret");
        }
        ByteBuffer logoBuffer = ByteBuffer.allocate(buffer.length);
        logoBuffer.order(ByteOrder.BIG_ENDIAN);
        logoBuffer.put(buffer);
        byte[] appIdUtf8 = getApiKey().getBytes("UTF-8");
        // -1 means no counter has matched before. A stored counter is tried first with both flag
        // values to skip the full search.
        int key = preferences.getInt("apiSecNum", -1);
        if (key > -1) {
            if (hmac(logoBuffer, appIdUtf8, key, true).equals(apiSecret)) {
                return;
            }
            if (hmac(logoBuffer, appIdUtf8, key, false).equals(apiSecret)) {
                return;
            }
        }
        // Not authenticated yet
        for (key=0; key<1000; key++) {
            // The full search covers 1000 counters times two flag values, so at most 2000 HMACs.
            // The first match is stored, and later runs take the shortcut above.
            if (hmac(logoBuffer, appIdUtf8, key, true).equals(apiSecret) || hmac(logoBuffer, appIdUtf8, key, false).equals(apiSecret)) {
                preferences.edit().putInt("apiSecNum", key).apply();
                return;
            }
        }
        // Authentication failed
        throw new Exception("Invalid API secret");
    }
}
