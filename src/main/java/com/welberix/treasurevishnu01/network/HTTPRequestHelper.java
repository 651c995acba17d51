/*
 * Sends GET or POST requests over HttpURLConnection and returns the whole response body as a UTF-8
 * string, whatever the status. Both request methods pass the opened connection to readResponse,
 * which records the status code in a static field, reads the body and disconnects. Because that
 * field is shared by all calls, getResponseCode only describes a request when read right after it
 * on the same thread, before any other request runs.
 */
package com.welberix.treasurevishnu01.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Plain HTTP calls for APIProcessor. getResponseCode() reports the last request made.
 */
public class HTTPRequestHelper {
    private static int responseCode;

    public static int getResponseCode() {
        return responseCode;
    }

    public static String processGetRequest(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        return readResponse(connection);
    }

    public static String processPostRequest(String url, Map<String, String> headers, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        OutputStream out = connection.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        return readResponse(connection);
    }

    private static String readResponse(HttpURLConnection connection) throws Exception {
        try {
            responseCode = connection.getResponseCode();
            // Codes of 400 and up are read through getErrorStream, since getInputStream throws for
            // them; the error stream may be null, and then an empty string is returned.
            InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
