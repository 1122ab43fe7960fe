/*
 * Dialog that loads one image from a URL into ivImage with Picasso. getInstance stores the URL in
 * the arguments bundle under "imageUrl", so onCreateView can read it again after the fragment is
 * recreated. A null or empty URL leaves the image view blank, and a failed load shows the
 * attach-file drawable instead.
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
import com.oblavia.lastmile_driver.databinding.DialogViewimageBinding;
import com.squareup.picasso.Picasso;

/** Shows the image at a URL. */
public class ViewImageFragment extends FullWidthDialogFragment {

    public static ViewImageFragment getInstance(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        ViewImageFragment dialog = new ViewImageFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogViewimageBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_viewimage, container, false);
        // requireArguments throws if the fragment was built without getInstance, because no
        // arguments bundle is set then.
        String imageUrl = requireArguments().getString("imageUrl");
        if (!TextUtils.isEmpty(imageUrl))
            Picasso.with(requireContext()).load(imageUrl).error(R.drawable.ic_attach_file_black_24dp).into(binding.ivImage);
        return binding.getRoot();
    }
}
