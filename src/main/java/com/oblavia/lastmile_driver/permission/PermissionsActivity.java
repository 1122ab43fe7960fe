/*
 * Helper screen that checks a list of runtime permissions, asks the system only for those still
 * missing, and returns the outcome through setResult. Callers start it with
 * startActivityForResult, which packs the permissions into an intent extra. onResume reads that
 * extra once, guarded by requiresCheck, and onRequestPermissionsResult finishes the screen when
 * the system dialog answers.
 */
package com.oblavia.lastmile_driver.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the permissions it is started with and finishes with RESULT_OK when all are granted,
 * RESULT_CANCELED otherwise.
 */
public class PermissionsActivity extends AppCompatActivity {
    /**
     * Intent key under which the caller's permission array travels to this screen.
     */
    private static final String EXTRA_PERMISSIONS = "com.oblavia.lastmile_driver.permission.EXTRA_PERMISSIONS";
    /**
     * Matched in onRequestPermissionsResult, so only this screen's own request finishes it.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    private PermissionsChecker checker;
    /**
     * Set in onCreate and cleared on the first resume; a recreated activity runs onCreate again
     * and checks anew.
     */
    private boolean requiresCheck;

    /**
     * The caller's onActivityResult later receives requestCode with RESULT_OK or RESULT_CANCELED.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checker = new PermissionsChecker(this);
        requiresCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked once; the resume after the system dialog waits for onRequestPermissionsResult.
        if (requiresCheck) {
            requiresCheck = false;
            String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            // When every permission is already granted, the screen finishes at once and no dialog
            // is shown.
            if (!checker.lacksPermissions(permissions)) {
                finishWith(RESULT_OK);
            } else {
                // Only missing permissions are requested. With three asked for and one already
                // granted, the dialog covers the other two.
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (checker.lacksPermissions(permission)) {
                        missing.add(permission);
                    }
                }
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, which the system delivers when the request is interrupted,
            // counts as not granted.
            boolean allGranted = grantResults.length > 0;
            // A single denial makes the whole result RESULT_CANCELED.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            finishWith(allGranted ? RESULT_OK : RESULT_CANCELED);
        }
    }

    private void finishWith(int resultCode) {
        // The result must be set before finish so the caller receives it.
        setResult(resultCode);
        finish();
    }
}
