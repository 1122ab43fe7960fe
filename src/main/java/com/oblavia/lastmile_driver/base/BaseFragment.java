/*
 * Gives fragments portal settings from PortalSettingsManager, toasts, and one lazily built
 * progress dialog per fragment. The static showMessage overloads use a single context shared by
 * all fragments and set by setContext, so setContext must run before them, and the last fragment
 * to call it wins.
 */
package com.oblavia.lastmile_driver.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.model.PortalSettings;

/** Common base of the app's fragments: portal settings, messages and progress. */
public class BaseFragment extends Fragment {
    private static Context context;
    public PortalSettings portalSettings;
    private ProgressDialog progressDialog;

    public void setContext(Context context) {
        BaseFragment.context = context;
    }

    public void getPortalSetting() {
        // Caches the settings in portalSettings; isOfflineMode reads them afresh instead and
        // answers false when none are stored.
        portalSettings = PortalSettingsManager.getPortalSettings(getContext());
    }

    public boolean isOfflineMode() {
        PortalSettings settings = PortalSettingsManager.getPortalSettings(getContext());
        return settings != null && settings.isOfflineMode();
    }

    /**
     * The context is used only when the dialog is first built; later calls reuse that dialog and
     * only change whether back can cancel it.
     */
    public void showProgress(boolean cancelable, Context context) {
        showProgressDialog(context);
        progressDialog.setCancelable(cancelable);
    }

    public void showProgressDialog() {
        showProgressDialog(getContext());
    }

    private void showProgressDialog(Context context) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void showMsg(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showMsg(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
