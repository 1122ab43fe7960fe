package com.oblavia.lastmile_driver.dialogs;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/** A dialog whose window spans the screen's width, so that its hints and buttons show in full. */
public class FullWidthDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
