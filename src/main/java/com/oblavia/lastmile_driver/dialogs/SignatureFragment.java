/*
 * A signature dialog that does no work with the signature itself. Cancel closes it, and Save hands
 * the signatureBox view to whatever OnItemClickListener is registered, with position 0. The
 * listener must be set through setClickListener before Save is tapped, and it lives only in a
 * field, so nothing restores it from the fragment's arguments.
 */
package com.oblavia.lastmile_driver.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.databinding.DialogSignatureBinding;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;

/** A signature pad; saving reports the laid-out signatureBox to the click listener, which dismisses the dialog. */
public class SignatureFragment extends FullWidthDialogFragment {
    /**
     * Kept as a field so the Save handler can reach signatureBox after onCreateView returns.
     */
    private DialogSignatureBinding binding;
    private OnItemClickListener clickListener;

    public static SignatureFragment getInstance() {
        return new SignatureFragment();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_signature, container, false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSave.setOnClickListener(v -> {
            // With no listener the Save tap does nothing and the dialog stays open.
            if (clickListener != null)
                clickListener.setOnItemClick(binding.signatureBox, 0);
        });
        return binding.getRoot();
    }
}
