package com.oblavia.lastmile_driver.map_utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/** Runtime permission requests; the result arrives in the activity's onRequestPermissionsResult. */
public class PermissionUtils {

    /** finishActivity is kept for the callers; the activity itself decides what a denial means. */
    public static void requestPermission(AppCompatActivity activity, int requestId, String[] permissions, boolean finishActivity) {
        ActivityCompat.requestPermissions(activity, permissions, requestId);
    }
}
