// Stand-in for a Razorpay checkout internal that no served version has: a GET in the background
// whose body is handed to the callback on the main thread (only when the answer is 200).
package com.razorpay;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

final class HttpUtils {

    interface ResponseCallback {
        void run(String response);
    }

    static void get(final String url, final ResponseCallback callback) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            return null;
                        }
                        try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                            return body.hasNext() ? body.next() : "";
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String response) {
                if (response != null) {
                    callback.run(response);
                }
            }
        }.execute();
    }
}
