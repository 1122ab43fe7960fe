package com.oblavia.lastmile_driver.helpers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Builds query strings for WebService. */
public class GlobalModule {

    /**
     * Appends key=value (value URL-encoded, null as empty) to params, with '&' unless params is
     * still empty. index is the parameter's position and does not change the result.
     */
    public static String UrlEncode(String params, String key, String value, String index) {
        String encoded = "";
        if (value != null) {
            try {
                encoded = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encoded = value;
            }
        }
        return (params == null || params.isEmpty() ? "" : params + "&") + key + "=" + encoded;
    }
}
