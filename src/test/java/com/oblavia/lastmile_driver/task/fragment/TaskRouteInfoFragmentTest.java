/*
 * Drives TaskRouteInfoFragment as TaskDetailsActivity opens it for one route point. It checks what
 * reaches the server when a point is started and completed with note, photo, signature and
 * location, and when it is completed with no proofs once TaskConfiguration is gone. It also covers
 * refusal without a signature, the photo limit, hold with a remark, a point without coordinates,
 * and offline completion kept in Room. setUp logs in, saves client C100's portal settings fetched
 * through the app's own LoginApi client, and grants storage and location permissions. Every test
 * calls open first, because all other helpers use the activity and fragment it sets.
 */
package com.oblavia.lastmile_driver.task.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.apiServices.LoginApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.roomdatabase.AppDatabase;
import com.oblavia.lastmile_driver.task.activity.TaskDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A route point opened from TaskDetailsActivity, worked against the stand-in with its portal's delivery proofs. */
@RunWith(RobolectricTestRunner.class)
public class TaskRouteInfoFragmentTest extends TestSupport {
    private TaskDetailsActivity activity;
    private TaskRouteInfoFragment fragment;
    /**
     * Number of gallery images added in the current test. It names each cache file and content
     * Uri, and addPhoto waits until the attachment strip has at least this many children.
     */
    private int photos;

    @Before
    public void setUp() throws Exception {
        logIn();
        // The settings are fetched through the app's own API client inside onDb, so every test
        // starts with client C100's real TaskConfiguration.
        PortalSettings settings = onDb(() -> ApiCallWrapper.getClient(context).create(LoginApi.class).getPortalSetting("C100").execute().body());
        PortalSettingsManager.savePortalSettings(context, settings);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void startThenCompleteWithAllProofsUpdatesTheServer() throws Exception {
        open("T5002", 1);
        // The first click starts the point, and the test waits until its server status is 1. The
        // second click comes after note, photo, signature and location are attached and completes
        // it, giving status 2.
        click(R.id.btnRoutePoint);
        waitFor(() -> status("T5002", 1) == 1);
        addNote("Left with the barista");
        addPhoto();
        addSignature();
        addLocation();
        click(R.id.btnRoutePoint);
        waitFor(() -> status("T5002", 1) == 2);

        JsonObject point = point("T5002", 1);
        assertEquals(2, point.get("RoutePointStatus").getAsInt());
        // Only the day of ActualStartTime and ActualEndTime is compared, so the assertions hold
        // whatever time of day the test runs.
        assertTrue(point.get("ActualStartTime").getAsString().startsWith(server.today()));
        assertTrue(point.get("ActualEndTime").getAsString().startsWith(server.today()));
        assertTrue(point.has("DeliveryTimestamp"));
        assertEquals("Left with the barista", point.get("driverNote").getAsString());
        // The signature reaches the server under the fixed file name Signature.jpg.
        assertEquals("Signature.jpg", point.getAsJsonObject("signature").get("FileName").getAsString());
        assertEquals(context.getString(R.string.visit_point_has_been_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointCompletesWhenThePortalSetsNoDeliveryProof() throws Exception {
        // The saved settings are turned into a JSON tree so that TaskConfiguration can be dropped,
        // then parsed back and saved. Without it, two plain clicks take point 0 of T5003 from
        // status 1 to 2 with no proof attached.
        JsonObject settings = new Gson().toJsonTree(PortalSettingsManager.getPortalSettings(context)).getAsJsonObject();
        settings.remove("TaskConfiguration");
        PortalSettingsManager.savePortalSettings(context, new Gson().fromJson(settings, PortalSettings.class));
        open("T5003", 0);
        click(R.id.btnRoutePoint);
        waitFor(() -> status("T5003", 0) == 1);
        click(R.id.btnRoutePoint);
        waitFor(() -> status("T5003", 0) == 2);

        assertEquals(2, status("T5003", 0));
        assertTrue(point("T5003", 0).get("ActualEndTime").getAsString().startsWith(server.today()));
    }

    @Test
    public void completingTheLastPointWithoutSignatureSendsNothing() throws Exception {
        open("T5002", 1);
        click(R.id.btnRoutePoint);
        waitFor(() -> status("T5002", 1) == 1);
        addNote("No one answered");
        addPhoto();
        // The point as the server holds it before the refused click; the same JSON afterwards
        // shows that no update was sent.
        JsonObject before = point("T5002", 1);
        click(R.id.btnRoutePoint);
        // There is no state change to wait for, so the test sleeps briefly and drains the main
        // looper before checking the toast and the unchanged point.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();

        assertEquals(context.getString(R.string.add_singature), ShadowToast.getTextOfLatestToast());
        assertEquals(before, point("T5002", 1));
    }

    @Test
    public void noteFromDialogEnterTextLandsOnThePoint() throws Exception {
        open("T5001", 0);
        addNote("Ring at the back door");

        // Only the screen is checked here: viewNote must show the text once the dialog's positive
        // button was pressed.
        assertEquals("Ring at the back door", ((TextView) view(R.id.viewNote)).getText().toString());
    }

    @Test
    public void galleryPhotoIsUploadedAndCountsTowardTheLimit() throws Exception {
        open("T5003", 1);
        addPhoto();
        assertEquals(View.VISIBLE, view(R.id.ivGallary).getVisibility());
        addPhoto();

        // Each addPhoto adds exactly one upload, so two calls give two. The second upload must
        // name route point RP5003-2.
        assertEquals(2, server.uploads().size());
        assertEquals("RP5003-2", server.uploads().get(1).routePointID);
        // After the first photo the gallery button was still visible; after the second, both
        // gallery and camera are hidden, so this point accepts no more than two photos.
        assertEquals(View.GONE, view(R.id.ivGallary).getVisibility());
        assertEquals(View.GONE, view(R.id.ivCamera).getVisibility());
    }

    @Test
    public void holdWithRemarkSetsStatusFour() throws Exception {
        open("T5001", 0);
        // Hold comes from the activity's options menu, and its remark dialog is found in the
        // activity's fragment manager, not in the fragment's child manager that the note dialog
        // uses.
        shadowOf(activity).clickMenuItem(R.id.item_on_hold_routepoint);
        enterText(activity.getSupportFragmentManager(), "DialogUpdateStatus", "Customer not at home");
        // Status 4 is what the hold sends, and the remark is stored on the point as
        // StatusChangeRemark.
        waitFor(() -> status("T5001", 0) == 4);

        assertEquals(4, status("T5001", 0));
        assertEquals("Customer not at home", point("T5001", 0).get("StatusChangeRemark").getAsString());
    }

    @Test
    public void pointWithoutCoordinatesShowsInvalidDestination() throws Exception {
        open("T5001", 2);
        // The details test shows index 2 of T5001 as Kiosk without address, so navigation has no
        // destination and answers with the invalid destination toast.
        click(R.id.ivNavigation);

        assertEquals(context.getString(R.string.invalid_destination), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineModeStoresTheCompletedPointInRoom() throws Exception {
        // The task is copied into Room from the server's JSON before offline mode is switched on,
        // so the fragment finds a local row to update.
        Task stored = new Gson().fromJson(server.task("T5003"), Task.class);
        onDb(() -> AppDatabase.getDatabase(context).taskDAO().insertTask(stored));
        PortalSettings settings = PortalSettingsManager.getPortalSettings(context);
        settings.setOfflineMode(true);
        PortalSettingsManager.savePortalSettings(context, settings);
        // With no active network in offline mode, start and completion are expected only in Room.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        open("T5003", 0);
        click(R.id.btnRoutePoint);
        waitFor(() -> roomTask().getRoutePoints().get(0).getRoutePointStatus() == 1);
        click(R.id.btnRoutePoint);
        waitFor(() -> roomTask().getRoutePoints().get(0).getRoutePointStatus() == 2);

        Task task = roomTask();
        assertEquals(0, task.getIsSync());
        assertEquals(2, task.getRoutePoints().get(0).getRoutePointStatus());
        assertNotNull(task.getRoutePoints().get(0).getActualEndTime());
        // The server still holds status 0 for the point, so the completion was stored locally and
        // not sent.
        assertEquals(0, status("T5003", 0));
    }

    /** TaskDetailsActivity with the task, its route point at index opened as TaskRouteInfoFragment. */
    private void open(String taskId, int index) throws Exception {
        Intent intent = new Intent(context, TaskDetailsActivity.class)
                .putExtra("TaskId", taskId)
                .putExtra("TaskOn", server.today() + "T00:00:00");
        activity = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvRoutePoint);
        // Waits until the adapter has more items than index, so the point to open is loaded before
        // its click is simulated.
        waitFor(() -> list.getAdapter().getItemCount() > index);
        // Calls the activity's item-click handler directly, with a null view, for the given index;
        // this opens the point's fragment in flContainer.
        activity.setOnItemClick(null, index);
        // A non-empty contact name means the fragment has bound its route point, not just been
        // attached, before tests start clicking.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) != null
                && ((TextView) view(R.id.tvContactName)).length() > 0);
        fragment = (TaskRouteInfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private View view(int id) {
        // Always reads from the fragment flContainer holds now, and requireView throws if that
        // fragment has no view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer).requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // Idling the main looper runs the work the click posted, so callers see its effect on
        // return.
        shadowOf(getMainLooper()).idle();
    }

    private void addNote(String note) {
        click(R.id.ivNote);
        enterText(fragment.getChildFragmentManager(), "DialogEditText", note);
    }

    private void enterText(FragmentManager manager, String tag, String text) {
        // DialogFragment.show commits its transaction asynchronously, so the looper is idled first
        // for findFragmentByTag to find the dialog.
        shadowOf(getMainLooper()).idle();
        View dialog = manager.findFragmentByTag(tag).requireView();
        ((EditText) dialog.findViewById(R.id.etText)).setText(text);
        dialog.findViewById(R.id.btnPositive).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A picked gallery image: the MediaStore row of its Uri names a JPEG file. */
    private void addPhoto() throws Exception {
        // A real 8 by 8 JPEG is written to the cache folder, because the fragment reads the image
        // from the path the cursor returns.
        File file = new File(context.getCacheDir(), "photo" + photos + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // photos is post-incremented, so each image gets its own Uri and file, and after this line
        // it counts the images added so far.
        Uri uri = Uri.parse("content://gallery/images/" + photos++);
        // The fake cursor reports column 0 for any name and the file path for any string, so
        // whatever column the fragment asks for yields the JPEG's path; close does nothing.
        shadowOf(context.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String columnName) {
                return 0;
            }

            @Override
            public String getString(int columnIndex) {
                return file.getAbsolutePath();
            }

            @Override
            public void close() {
            }
        });
        int uploads = server.uploads().size();
        // The picked Uri is delivered straight to onActivityResult with request code 1010 and
        // RESULT_OK, without starting any picker.
        fragment.onActivityResult(1010, Activity.RESULT_OK, new Intent().setData(uri));
        // The upload count is compared with the count taken before, so earlier photos in the same
        // test do not satisfy the wait.
        waitFor(() -> server.uploads().size() > uploads && ((ViewGroup) view(R.id.llAttachmentPhotos)).getChildCount() >= photos);
    }

    private void addSignature() {
        click(R.id.ivSignatureClick);
        View pad = fragment.getChildFragmentManager().findFragmentByTag("SignatureDialog").requireView();
        View box = pad.findViewById(R.id.signatureBox);
        // A down event followed by a move draws one stroke on the signature box, so the pad has
        // something to save.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.findViewById(R.id.btnSave).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The device's next fix, handed to the pending single update. */
    private void addLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled before the click so that the fragment's location request
        // can be made on it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        click(R.id.ivLocation);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.501);
        fix.setLongitude(13.419);
        fix.setTime(System.currentTimeMillis());
        // The location is simulated only after the click, so it reaches the single update the
        // click requested; the main looper is then idled to deliver it.
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
    }

    private JsonObject point(String taskId, int index) {
        // index is the position in the routePoints array of a fresh copy of the server's task,
        // read anew on every call.
        return server.task(taskId).getAsJsonArray("routePoints").get(index).getAsJsonObject();
    }

    private int status(String taskId, int index) {
        return point(taskId, index).get("RoutePointStatus").getAsInt();
    }

    private Task roomTask() {
        try {
            // The checked exception from onDb is wrapped so that this helper can be used inside
            // waitFor lambdas.
            return onDb(() -> AppDatabase.getDatabase(context).taskDAO().getTask("%", "T5003"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
