/*
 * Prompts for a free-text note. getInstance stores the model's title, message, button labels and
 * the noteComp flag in the arguments, and onCreateView uses them to fill the title and pre-fill
 * etText. Negative simply dismisses. Positive either flags an empty required note or hands etText
 * to the listener set through setClickListener.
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

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.databinding.DialogEnterTextBinding;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.AlertDialogModel;

/**
 * Asks for a text, starting from the model's message. The positive button reports etText to the
 * click listener, which dismisses the dialog; with noteComp set an empty text is refused.
 */
public class DialogEnterText extends FullWidthDialogFragment {
    private DialogEnterTextBinding binding;
    /**
     * Kept only in this field, not in the arguments. A recreated instance has no listener until
     * setClickListener is called again, and until then Positive neither reports nor dismisses.
     */
    private OnItemClickListener clickListener;

    /**
     * Create instances here, because onCreateView calls requireArguments, which throws without
     * them.
     */
    public static DialogEnterText getInstance(AlertDialogModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("title", model.getTitle());
        bundle.putString("message", model.getMessage());
        bundle.putString("positive", model.getPositiveText());
        bundle.putString("negative", model.getNegativeText());
        bundle.putBoolean("noteComp", model.isNoteComp());
        DialogEnterText dialog = new DialogEnterText();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_enter_text, container, false);
        Bundle bundle = requireArguments();
        binding.tvTitle.setText(bundle.getString("title"));
        // The model's message becomes the starting text the user edits, not a read-only label.
        binding.etText.setText(bundle.getString("message"));
        // An empty or null label keeps the layout's button text.
        if (!TextUtils.isEmpty(bundle.getString("positive")))
            binding.btnPositive.setText(bundle.getString("positive"));
        if (!TextUtils.isEmpty(bundle.getString("negative")))
            binding.btnNegative.setText(bundle.getString("negative"));
        binding.btnNegative.setOnClickListener(v -> dismiss());
        binding.btnPositive.setOnClickListener(v -> {
            // The text is trimmed before the check, so "   " counts as empty and shows
            // add_valid_description instead of reaching the listener. Without noteComp, even empty
            // text is passed on.
            if (bundle.getBoolean("noteComp") && TextUtils.isEmpty(binding.etText.getText().toString().trim())) {
                binding.etText.setError(getString(R.string.add_valid_description));
            } else if (clickListener != null) {
                // Passes the EditText itself with position 0; the listener reads the text from
                // that view.
                clickListener.setOnItemClick(binding.etText, 0);
            }
        });
        return binding.getRoot();
    }
}
