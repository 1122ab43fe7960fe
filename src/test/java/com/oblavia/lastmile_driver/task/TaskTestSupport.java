package com.oblavia.lastmile_driver.task;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.roomdatabase.AppDatabase;
import com.oblavia.lastmile_driver.stubs.FleetServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The stand-in server with driver1 logged in, and waiting for its answers on the main looper. */
public class TaskTestSupport {

    /**
     * Also forgets the process-wide AndroidViewModelFactory, which keeps the first test's
     * Application and would hand it to every later view model.
     */
    public static FleetServer startServer() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        FleetServer server = new FleetServer(FleetServer.seedFile());
        server.start();
        Constants.BASE_URL = server.getBaseUrl();
        UserInfoManager.setLoginDetails(new Gson().fromJson(server.login("driver1", "Pass@123"), UserInfo.class),
                RuntimeEnvironment.getApplication());
        return server;
    }

    /** Stops the server and drops the process-wide database, so the next test opens its own. */
    public static void stop(FleetServer server) throws Exception {
        server.stop();
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((AppDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Room refuses queries on the main thread, which is the test's thread. */
    public static <T> T onDb(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get(10, TimeUnit.SECONDS);
        } finally {
            executor.shutdown();
        }
    }
}
