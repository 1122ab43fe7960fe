package com.oblavia.lastmile_driver.helpers;

import android.text.Editable;

/** Turns possibly null values into text for display and input. */
public class SafeParser {

    public static String parseEditable(Editable editable) {
        return editable == null ? "" : editable.toString().trim();
    }

    public static String parseString(String value) {
        return value == null ? "" : value;
    }

    public static String parseStringWithHifen(String value) {
        return value == null || value.trim().isEmpty() ? "-" : value;
    }
}
