package com.oblavia.lastmile_driver.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Base64;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;

/** Image encoding helpers and the NFC settings prompt. */
public class Utility {
    /** The image ViewImageActivity shows next: a URL, a file path or Base64 data. */
    public static String imageString;

    /**
     * Decodes Base64 image data (optionally with a "data:image/...;base64," prefix) and sets it on
     * the view; null, and the view unchanged, when the data is null or no image.
     */
    public static Bitmap getBitmap(String data, ImageView imageView) {
        if (data == null) {
            return null;
        }
        if (data.startsWith("data:")) {
            data = data.substring(data.indexOf(',') + 1);
        }
        Bitmap bitmap;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        return bitmap;
    }

    /** The view's drawable as Base64 PNG. */
    public static String getByteStringFromImage(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /** The bitmap as Base64 JPEG. */
    public static String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /** Tells the user NFC is off and offers the NFC settings. */
    public static void showNfcSettingsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("NFC")
                .setMessage("NFC is disabled. Enable it to read tags.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
