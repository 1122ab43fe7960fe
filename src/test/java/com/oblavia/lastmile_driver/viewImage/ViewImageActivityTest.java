package com.oblavia.lastmile_driver.viewImage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** ViewImageActivity shows Base64 text that is neither a URL nor an app file, and the app's own photo files. */
@RunWith(RobolectricTestRunner.class)
public class ViewImageActivityTest {

    /** The bitmap the viewer shows; Picasso's loads finish when the clock moves on past its batch delay. */
    private static Bitmap shownBitmap() throws Exception {
        ImageView ivImage = Robolectric.buildActivity(ViewImageActivity.class).setup().get().findViewById(R.id.ivImage);
        for (int i = 0; i < 100 && ivImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
        return ((BitmapDrawable) ivImage.getDrawable()).getBitmap();
    }

    @Test
    public void showsBase64Image() throws Exception {
        Utility.imageString = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOQyzuBFTEMLQkADDdVAYyuhw4AAAAASUVORK5CYII=";
        assertEquals(8, shownBitmap().getWidth());
    }

    /** A photo as the camera path writes it: a temp file in the app's external Pictures folder. */
    @Test
    public void showsCameraPhotoFromAppStorage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = File.createTempFile("IMG_RP5001-2_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        ImageIO.write(new BufferedImage(12, 6, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Utility.imageString = photo.getAbsolutePath();
        Bitmap bitmap = shownBitmap();
        assertEquals(12, bitmap.getWidth());
        assertEquals(6, bitmap.getHeight());
    }
}
