package com.oblavia.lastmile_driver.helpers;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Blocking calls to the fleet server; run them off the main thread. */
public class WebService {

    public WebService() {
    }

    /**
     * GETs the WhatsApp message of a route point with the given query string and returns the
     * body text. An HTTP error or a network failure throws IOException.
     */
    public String fnCallService(String accessToken, String params, Context context) throws IOException {
        URL url = new URL(Constants.BASE_URL + "api/RoutePoint/GetWhatsAppMessage?" + params);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line).append('\n');
                }
            }
            return body.toString().trim();
        } finally {
            connection.disconnect();
        }
    }
}
