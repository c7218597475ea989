/*
 * Blocking HTTP GET client: it builds the URL, requires status 200 and parses the UTF-8 body with
 * Gson into the requested type. Because it blocks, it must not run on Android's main thread.
 */
package com.norretra.shoppingguide.network;

import android.content.Context;

import com.dataoke.shoppingguide.app514406.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's backend client. The base address is the api_base_url setting, which the system
 * property api.base.url overrides.
 */
public class ApiClient {

    public static final String INVITE_POSTER = "invite/poster";

    public static <T> T get(Context context, String path, Class<T> type) throws IOException {
        String base = System.getProperty("api.base.url", context.getString(R.string.api_base_url));
        // The path is appended with no separator, so the base must end in a slash for relative
        // paths such as INVITE_POSTER.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 fails; for example, a 404 gives "HTTP 404 for
                // invite/poster".
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            }
        } finally {
            // Runs whether parsing succeeds or throws, so the connection is always released.
            connection.disconnect();
        }
    }
}
