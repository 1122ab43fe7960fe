/*
 * Shows a single attachment image, read from the shared static Utility.imageString, which must be
 * set before this activity starts. A string containing "http" goes to Picasso as a URL. Local
 * strings containing either package marker go to Picasso as files, and all other strings go
 * through Utility.getBitmap. A null string loads nothing. The toolbar shows the attachment title
 * and a back arrow, and both close the screen.
 */
package com.oblavia.lastmile_driver.viewImage;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.oblavia.lastmile_driver.R;

import com.oblavia.lastmile_driver.databinding.ActivityViewImageBinding;
import com.oblavia.lastmile_driver.utils.Utility;

import java.io.File;

public class ViewImageActivity extends AppCompatActivity {

    private TextView tvToolbar;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewImageBinding activityViewImageBinding = DataBindingUtil.setContentView(
                ViewImageActivity.this, R.layout.activity_view_image);

        activityViewImageBinding.setLifecycleOwner(this);
        activityViewImageBinding.executePendingBindings();

        initToolbar();

        // The test is a plain substring match on "http" anywhere in the string, so a local path
        // such as "/files/http_a.jpg" would take the URL branch instead.
        if (Utility.imageString != null && !Utility.imageString.contains("http")) {
            // Paths inside the app's own storage are loaded as files, anything else is decoded directly
            if (Utility.imageString.contains("com.oblavia.schooltracking")) {
                Picasso.with(ViewImageActivity.this)
                        .load(new File(Utility.imageString))
                        .into(activityViewImageBinding.ivImage);
            } else if (Utility.imageString.contains("com.fleetroot.lastmiledriver")) {
                Picasso.with(ViewImageActivity.this)
                        .load(new File(Utility.imageString))
                        .into(activityViewImageBinding.ivImage);
            } else {
                // The bitmap comes back synchronously on the UI thread, and the image view is
                // passed in along with the path.
                activityViewImageBinding.ivImage.setImageBitmap(Utility.getBitmap(Utility.imageString,
                        activityViewImageBinding.ivImage));
            }
        } else if (Utility.imageString != null && Utility.imageString.contains("http")) {
            // The load uses the application context rather than the activity.
            Picasso.with(getApplicationContext())
                    .load(Utility.imageString)
                    .into(activityViewImageBinding.ivImage);
        }
    }

    /**
     * The toolbar must already be in the layout, because setSupportActionBar and the child casts
     * below fail if its first child is not a RelativeLayout holding a TextView first.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title TextView is the first child of the toolbar's layout
        RelativeLayout relativeLayout = (RelativeLayout) toolbar.getChildAt(0);
        tvToolbar = (TextView) relativeLayout.getChildAt(0);
        tvToolbar.setText(R.string.Attachment);

        toolbar.setNavigationIcon(R.drawable.back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Toolbar navigation and the system back button both arrive here, and the activity finishes
     * without calling super.
     */
    @Override
    public void onBackPressed() {
        System.gc();
        finish();
    }
}
