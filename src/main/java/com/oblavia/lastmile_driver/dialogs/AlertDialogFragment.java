/*
 * Builds a simple dialog from an AlertDialogModel. getInstance copies the model's title, message,
 * button texts and button visibility into the fragment arguments. onCreateView reads them back
 * onto a LayoutAlertDialogBinding. Because the values live in arguments rather than fields, a
 * recreated fragment rebuilds the same dialog.
 */
package com.oblavia.lastmile_driver.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.databinding.LayoutAlertDialogBinding;
import com.oblavia.lastmile_driver.model.AlertDialogModel;

/** Shows the model's title and message; the buttons the model makes visible only close it. */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Create instances through this method rather than the constructor. onCreateView calls
     * requireArguments, which throws when no arguments were set.
     */
    public static AlertDialogFragment getInstance(AlertDialogModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("title", model.getTitle());
        bundle.putString("message", model.getMessage());
        bundle.putString("positive", model.getPositiveText());
        bundle.putString("negative", model.getNegativeText());
        bundle.putBoolean("positiveVisible", model.isPositiveVisible());
        bundle.putBoolean("negativeVisible", model.isNegativeVisible());
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutAlertDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_alert_dialog, container, false);
        Bundle bundle = requireArguments();
        // A missing key reads as null, which setText shows as empty text.
        binding.tvTitle.setText(bundle.getString("title"));
        binding.tvMessage.setText(bundle.getString("message"));
        // A null or empty label keeps the button text from the layout. For example, positive ""
        // leaves the layout's default label on the button.
        if (!TextUtils.isEmpty(bundle.getString("positive")))
            binding.btnPositive.setText(bundle.getString("positive"));
        if (!TextUtils.isEmpty(bundle.getString("negative")))
            binding.btnNegative.setText(bundle.getString("negative"));
        // getBoolean returns false for a missing key, so a button shows only when the model
        // flagged it visible.
        binding.btnPositive.setVisibility(bundle.getBoolean("positiveVisible") ? View.VISIBLE : View.GONE);
        binding.btnNegative.setVisibility(bundle.getBoolean("negativeVisible") ? View.VISIBLE : View.GONE);
        // Both buttons do the same thing: they close the dialog and report nothing to the caller.
        binding.btnPositive.setOnClickListener(v -> dismiss());
        binding.btnNegative.setOnClickListener(v -> dismiss());
        // Inflated with attachToRoot false, so the DialogFragment places the returned root itself.
        return binding.getRoot();
    }
}
