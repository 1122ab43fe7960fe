package com.oblavia.lastmile_driver;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblavia.lastmile_driver.apiServices.DriverApi;
import com.oblavia.lastmile_driver.apiServices.LoginApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.roomdatabase.AppDatabase;
import com.oblavia.lastmile_driver.stubs.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Base of the tests against the stand-in server, with the shared login, waiting and database helpers. */
public abstract class TestSupport {
    protected final Application context = RuntimeEnvironment.getApplication();
    protected FleetServer server;

    /**
     * Starts the stand-in and points Constants.BASE_URL at it. Also forgets what earlier tests left
     * process-wide: the AndroidViewModelFactory, which keeps the first test's Application and would
     * hand it to every later view model, and a TelematicsMode of 1, with which MainActivity binds the
     * tracking service.
     */
    @Before
    public void startServer() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = new FleetServer(FleetServer.seedFile());
        server.start();
        Constants.BASE_URL = server.getBaseUrl();
        Constants.TelematicsMode = 0;
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        closeDatabase();
    }

    /** AppDatabase keeps one instance per process; this closes it so the next test opens its own. */
    public static void closeDatabase() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((AppDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    /** Stores driver1's login answer, as LoginActivity's first step does. */
    protected UserInfo logIn() {
        return logIn(server.login("driver1", "Pass@123"));
    }

    protected UserInfo logIn(JsonObject login) {
        UserInfo userInfo = new Gson().fromJson(login, UserInfo.class);
        UserInfoManager.setLoginDetails(userInfo, context);
        return userInfo;
    }

    /** Stores what LoginActivity stores for driver1: the login, the vehicle, the driver and the portal settings. */
    protected UserInfo logInFully() throws Exception {
        JsonObject login = server.login("driver1", "Pass@123");
        login.addProperty("Username", "driver1");
        login.addProperty("Password", "Pass@123");
        UserInfo userInfo = logIn(login);
        Retrofit client = ApiCallWrapper.getClient(context);
        LoginApi loginApi = client.create(LoginApi.class);
        UserInfoManager.setVehicleDetails(loginApi.getVehicleByDriver(userInfo.getPartnerID(), userInfo.getClientID(), userInfo.getUserId()).execute().body(), context);
        UserInfoManager.setDriverDetails(client.create(DriverApi.class).getDriverById(userInfo.getUserId()).execute().body(), context);
        PortalSettingsManager.savePortalSettings(context, loginApi.getPortalSetting(userInfo.getClientID()).execute().body());
        return userInfo;
    }

    /**
     * Runs the main looper until the app has no call in flight (its answer is then posted to the
     * looper) and the condition holds, at most 10 s. The condition is only asked when no call is in flight.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ApiCallWrapper.getClient(RuntimeEnvironment.getApplication()).callFactory()).dispatcher();
        for (int i = 0; i < 200 && !(calls.runningCallsCount() + calls.queuedCallsCount() == 0 && condition.getAsBoolean()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Waits until the activity starts another, and gives that intent. */
    public static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        if (started[0] == null) {
            throw new AssertionError("no activity started");
        }
        return started[0];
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
