package com.oblavia.lastmile_driver.viewImage;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ViewImageActivity decodes Base64 text that is neither a URL nor an app file. */
@RunWith(RobolectricTestRunner.class)
public class ViewImageActivityTest {

    @Test
    public void showsBase64Image() {
        Utility.imageString = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOQyzuBFTEMLQkADDdVAYyuhw4AAAAASUVORK5CYII=";
        ViewImageActivity activity = Robolectric.buildActivity(ViewImageActivity.class).setup().get();
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivImage)).getDrawable();
        assertEquals(8, drawable.getBitmap().getWidth());
    }
}
