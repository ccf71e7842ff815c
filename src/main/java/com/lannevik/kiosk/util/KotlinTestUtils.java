/*
 * Builds Retrofit error responses for tests from JSON files on the classpath. The static methods
 * forward to one shared Companion instance, which holds no state. buildErrorResponse reads the
 * body through getJson and wraps it in a synthetic okhttp response addressed to localhost. The
 * result carries the given status code, with the file's contents as its error body.
 */
package com.lannevik.kiosk.util;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import kotlin.text.Charsets;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public final class KotlinTestUtils {

    /**
     * Single stateless instance that the static wrappers forward to.
     */
    public static final Companion Companion = new Companion();

    @NotNull
    public static final Response<Object> buildErrorResponse(int code, @NotNull String resourceName) throws IOException {
        return Companion.buildErrorResponse(code, resourceName);
    }

    @NotNull
    public static final String getJson(@NotNull String resource) throws IOException {
        return Companion.getJson(resource);
    }

    public static final class Companion {
        @NotNull
        public final Response<Object> buildErrorResponse(int code, @NotNull String resourceName) throws IOException {
            // The body is built first, from the named resource or from an empty string when the
            // resource is missing. An invalid code is rejected only after that.
            ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), getJson(resourceName));
            // Status codes below 400 are refused with IllegalArgumentException, because Retrofit's
            // Response.error accepts only error codes.
            if (code < 400) {
                throw new IllegalArgumentException("code < 400: " + code);
            }
            okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
            builder.code(code);
            builder.message("Response.error()");
            builder.protocol(Protocol.HTTP_1_1);

            Request.Builder requestBuilder = new Request.Builder();
            String host = "http://localhost/";
            // Web socket schemes are mapped to their HTTP counterparts
            if (host.regionMatches(true, 0, "ws:", 0, 3)) {
                StringBuilder sb = new StringBuilder("http:");
                String substring = "http://localhost/".substring(3);
                sb.append(substring);
                host = sb.toString();
            } else if (host.regionMatches(true, 0, "wss:", 0, 4)) {
                StringBuilder sb2 = new StringBuilder("https:");
                String substring2 = "http://localhost/".substring(4);
                sb2.append(substring2);
                host = sb2.toString();
            }

            requestBuilder.url(HttpUrl.get(host));

            builder.request(requestBuilder.build());
            okhttp3.Response rawResponse = builder.build();
            // The raw response supplies the code, message, protocol and request. The body becomes
            // the payload that errorBody() returns.
            Response<Object> error = Response.error(body, rawResponse);
            return error;
        }

        @NotNull
        public final String getJson(@NotNull String resource) throws IOException {
            ClassLoader classLoader = KotlinTestUtils.class.getClassLoader();
            // A null class loader is treated the same as a missing resource.
            InputStream resourceAsStream = classLoader != null ? classLoader.getResourceAsStream(resource) : null;
            // A missing resource returns an empty string rather than throwing.
            if (resourceAsStream == null) {
                return "";
            }
            // Decodes as UTF-8. Try-with-resources closes the reader, and with it the resource
            // stream, even when reading fails.
            try (Reader reader = new BufferedReader(new InputStreamReader(resourceAsStream, Charsets.UTF_8), 8192)) {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                int read;
                // read returns -1 at end of input, which ends the loop. Each pass appends exactly
                // the characters just read.
                while ((read = reader.read(buffer)) >= 0) {
                    writer.write(buffer, 0, read);
                }
                return writer.toString();
            }
        }

        public Companion() {
        }

    }
}
