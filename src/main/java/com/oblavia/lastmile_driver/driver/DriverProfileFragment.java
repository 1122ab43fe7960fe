/*
 * Profile screen bound through data binding to the Driver that UserInfoManager stored at login.
 * The photo is not bound; Utility.getBitmap fills ivPhoto from the photo attachment's data. The
 * change-password button opens ChangePasswordDialog under this fragment's child manager, so the
 * dialog belongs to this screen.
 */
package com.oblavia.lastmile_driver.driver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.base.BaseFragment;
import com.oblavia.lastmile_driver.databinding.FragmentDriverProfileBinding;
import com.oblavia.lastmile_driver.dialogs.ChangePasswordDialog;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.utils.Utility;

/** The stored driver's name, mobile number and photo, and the way to change the password. */
public class DriverProfileFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDriverProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_profile, container, false);
        binding.setLifecycleOwner(this);
        // May be null when no driver is stored; the binding then gets null and the photo step is
        // skipped.
        Driver driver = UserInfoManager.getDriverDetails(getContext());
        binding.setDriver(driver);
        if (driver != null && driver.getPhoto() != null) {
            Utility.getBitmap(driver.getPhoto().getAttachmentData(), binding.ivPhoto);
        }
        binding.btnChangePassword.setOnClickListener(v ->
                new ChangePasswordDialog().show(getChildFragmentManager(), ChangePasswordDialog.class.getName()));
        // Applies the pending bindings at once, so the returned view already shows the driver
        // before it is first drawn.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
