/*
 * Hosts TaskDashboardFragment in a bare AppCompatActivity after logging in, then checks three
 * things: the list of today's tasks, the start button's round trip to the server, and the hold
 * button in offline mode. In offline mode the hold change lands in the Room database while the
 * server keeps the old status. showDashboard must run before row or positionOf, because it sets
 * rvTask and waits until two rows are loaded. row lays the list out again on each call so the view
 * holder for the asked position exists.
 */
package com.oblavia.lastmile_driver.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.enums.TripStatusEnum;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.TripRunningPreference;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.roomdatabase.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Today's tasks of driver1 from the stand-in, their buttons, and the Room copy in offline mode. */
@RunWith(RobolectricTestRunner.class)
public class TaskDashboardFragmentTest extends TestSupport {
    /**
     * Set by showDashboard and read by row and positionOf, so neither helper works before a
     * dashboard is shown.
     */
    private RecyclerView rvTask;

    @Before
    public void setUp() throws Exception {
        logIn();
    }

    private void showDashboard() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its RecyclerView can be looked up on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskDashboardFragment()).commitNow();
        rvTask = activity.findViewById(R.id.rvTask);
        waitFor(() -> rvTask.getAdapter().getItemCount() == 2);
    }

    private View row(int position, int viewId) {
        // Measuring and laying out on every call gives each visible row a bound view holder, also
        // when a click has changed a row since the last read.
        rvTask.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rvTask.layout(0, 0, 1080, 4000);
        return rvTask.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /** Room keeps no order between today's tasks, so offline rows are found by name. */
    private int positionOf(String taskId) {
        // Walks positions from zero until a row's title equals the task's name taken from the
        // server. If the name never appears, the lookup runs past the last row, where the view
        // holder is null, and fails with a NullPointerException instead of returning.
        String name = server.task(taskId).get("Name").getAsString();
        int position = 0;
        while (!name.equals(((TextView) row(position, R.id.tvTitle)).getText().toString())) {
            position++;
        }
        return position;
    }

    private int serverStatus(String taskId) {
        // Reads trackingStatus.Status from the server's copy of the task, so assertions see what
        // the app sent rather than what the screen shows.
        return server.task(taskId).getAsJsonObject("trackingStatus").get("Status").getAsInt();
    }

    @Test
    public void listsTodaysTasksOnly() throws Exception {
        showDashboard();
        assertEquals(2, rvTask.getAdapter().getItemCount());
        assertEquals("Morning round Mitte", ((TextView) row(0, R.id.tvTitle)).getText().toString());
        // The second title is compared with the name from the server's data instead of a fixed
        // string.
        assertEquals(server.task("T5002").get("Name").getAsString(), ((TextView) row(1, R.id.tvTitle)).getText().toString());
    }

    @Test
    public void startSendsStatusTwoAndShowsIt() throws Exception {
        showDashboard();
        row(0, R.id.btnStartTask).performClick();
        // Status 2 is what the start button sends. The test waits until the server records it,
        // then checks that the row reads in progress, that the end button is visible and that the
        // running-trip preference is Running.
        waitFor(() -> serverStatus("T5001") == 2);
        assertEquals(2, serverStatus("T5001"));
        assertEquals(context.getString(R.string.inprogress), ((TextView) row(0, R.id.tvStatus2)).getText().toString());
        assertEquals(View.VISIBLE, row(0, R.id.btnEndTask).getVisibility());
        assertEquals(TripStatusEnum.Running, TripRunningPreference.getRunningTrip(context));
    }

    @Test
    public void offlineHoldIsStoredUnsyncedAndReadBack() throws Exception {
        // Offline mode is saved before the dashboard loads. The network is removed only after the
        // list is shown, so just the hold click meets a device with no connection.
        PortalSettingsManager.savePortalSettings(context, new Gson().fromJson("{\"IsOfflineMode\":true}", PortalSettings.class));
        showDashboard();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric's ConnectivityManager shadow reports that no
        // connection exists.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);

        row(positionOf("T5002"), R.id.btnHoldTask).performClick();
        Task[] stored = new Task[1];
        waitFor(() -> {
            try {
                // The lambda given to waitFor must return a boolean, so the checked exception from
                // onDb is wrapped in an unchecked one.
                stored[0] = onDb(() -> AppDatabase.getDatabase(context).taskDAO().getTask("%", "T5002"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // isSync 0 marks the Room row as holding a change that has not been synchronised.
            return stored[0].getIsSync() == 0;
        });
        assertEquals(0, stored[0].getIsSync());
        // Room has status 5 for the held task while the server still has 2, which shows the hold
        // went only to the local copy.
        assertEquals(5, stored[0].getTrackingStatus().getStatus());
        assertEquals(2, serverStatus("T5002"));
        assertEquals(context.getString(R.string.on_hold), ((TextView) row(positionOf("T5002"), R.id.tvStatus)).getText().toString());
    }
}
