/*
 * Sends form posts to the server with HttpURLConnection and parses each reply as a JSON envelope
 * whose code must be 0. logIn encrypts the password with the app's Encryptor, as the app does. It
 * returns the token that post then sends as X-Auth-Token.
 */
package com.elnotro.android.pei.buyer.account;

import com.elnotro.android.pei.util.Encryptor;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Puts a user's data on the server stand-in through its HTTP API, as the user's other device would.
 */
public class ServerCalls {

    public static String logIn(String base, String userName, String password) throws Exception {
        return post(base, "/app/open/login.htm", null, "userName", userName, "password", Encryptor.encrypt(password),
                "device", "1", "identity", "1").getAsJsonObject("result").get("token").getAsString();
    }

    /** Posts the form (name, value, ...) and answers the envelope; fails unless its code is 0. */
    public static JsonObject post(String base, String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        // setDoOutput makes the connection send a request body, so the request is a POST.
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("X-Auth-Token", token);
        }
        StringBuilder body = new StringBuilder();
        // Reads the arguments as name and value pairs; names go in as given and only values are
        // URL-encoded, e.g. areaInfo with 1 Road becomes areaInfo=1+Road.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // A nonzero code fails the test with the path and the whole answer.
        if (answer.get("code").getAsInt() != 0) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer;
    }
}
