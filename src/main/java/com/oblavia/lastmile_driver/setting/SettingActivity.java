/*
 * Shows the driver's settings and saves each change as soon as it is made. The tracking and NFC
 * switches go to SettingManager, offline mode goes into the stored PortalSettings, and a language
 * choice goes to LocalHelper before MainActivity is brought back. Every control is set from the
 * stored values before any listener is attached, so filling the screen writes nothing back.
 */
package com.oblavia.lastmile_driver.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.base.BaseActivity;
import com.oblavia.lastmile_driver.databinding.ActivitySettingBinding;
import com.oblavia.lastmile_driver.helpers.LocalHelper;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.SettingManager;
import com.oblavia.lastmile_driver.model.PortalSettings;

/** Live tracking, NFC reading and offline mode switches, and the language. */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Lets the layout's bindings follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.swLiveTracking.setChecked(SettingManager.isLiveTrackingEnabled(this));
        binding.swNfcRead.setChecked(SettingManager.isNfcReadEnabled(this));
        PortalSettings portalSettings = PortalSettingsManager.getPortalSettings(this);
        // Offline mode is kept in the stored portal settings; without them there is nowhere to keep it.
        binding.swOfflineMode.setEnabled(portalSettings != null);
        binding.swOfflineMode.setChecked(portalSettings != null && portalSettings.isOfflineMode());
        // Any stored language other than "ar", including none, selects English.
        binding.rgLanguage.check("ar".equals(LocalHelper.getLanguage(this)) ? R.id.rbArabic : R.id.rbEnglish);

        // The listeners are attached only after the initial values above. If they were set first,
        // loading the screen would write every value back, and the language check would at once
        // restart MainActivity.
        binding.swLiveTracking.setOnCheckedChangeListener((button, checked) -> SettingManager.setLiveTrackingEnabled(this, checked));
        binding.swNfcRead.setOnCheckedChangeListener((button, checked) -> SettingManager.setNfcReadEnabled(this, checked));
        binding.swOfflineMode.setOnCheckedChangeListener((button, checked) -> {
            // The settings are read again on each toggle, and the whole object is saved back with
            // only the offline flag changed.
            PortalSettings settings = PortalSettingsManager.getPortalSettings(this);
            settings.setOfflineMode(checked);
            PortalSettingsManager.savePortalSettings(this, settings);
        });
        // rbArabic maps to "ar"; any other checked id maps to "en".
        binding.rgLanguage.setOnCheckedChangeListener((group, checkedId) -> changeLanguage(checkedId == R.id.rbArabic ? "ar" : "en"));
    }

    /** Stores the language and brings MainActivity back, which restarts itself in it (isLanguageChanged). */
    private void changeLanguage(String language) {
        LocalHelper.setLocale(this, language);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isLanguageChanged", true);
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity and
        // hands it this intent, instead of creating a second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }
}
