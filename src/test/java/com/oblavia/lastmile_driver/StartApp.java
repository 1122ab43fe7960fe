package com.oblavia.lastmile_driver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.stubs.FleetServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app the way Android would, in Robolectric, its host. It starts the stand-in
 * fleet server of stubs/ on a free port, points the base-URL setting at it, launches the manifest's
 * launcher activity and then each activity the app starts, runs the looper with its delays, prints
 * each screen it reaches and writes it as a PNG under target/screens/. Its name matches no test
 * pattern, so `mvn test` leaves it out; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        FleetServer server = new FleetServer(FleetServer.seedFile(), 0);
        server.start();
        Constants.BASE_URL = server.getBaseUrl();
        System.out.println("Fleet server stand-in on " + server.getBaseUrl());

        Application app = RuntimeEnvironment.getApplication();
        // Installed with its runtime permissions granted, as `adb install -g` installs an app.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        File screens = new File("target/screens");
        screens.mkdirs();

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs the looper, its delays and the network's answers until the app starts another
            // activity or has been left alone for ten seconds.
            for (int step = 0; step < 20 && (intent = shadowOf(app).getNextStartedActivity()) == null; step++) {
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            File png = new File(screens, screen + "-" + type.getSimpleName() + ".png");
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + " -> " + png.getPath());
        }
        server.stop();
    }
}
