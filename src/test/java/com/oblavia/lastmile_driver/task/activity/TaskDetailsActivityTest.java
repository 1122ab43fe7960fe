/*
 * Opens TaskDetailsActivity for task T5001 on today's date after setUp has logged in. It checks
 * that the route point list shows three rows in order, each with its one-based sequence number and
 * place name, and that the action bar title is the task's name.
 */
package com.oblavia.lastmile_driver.task.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A task from the stand-in's api/Task/GetTaskDetail with its route points. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsActivityTest extends TestSupport {

    @Before
    public void setUp() throws Exception {
        logIn();
    }

    @Test
    public void listsRoutePointsInSequence() throws Exception {
        // TaskOn is built from server.today(), so the request names the current day whatever day
        // the tests run on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class)
                .putExtra("TaskId", "T5001")
                .putExtra("TaskOn", server.today() + "T00:00:00");
        TaskDetailsActivity activity = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        RecyclerView rvRoutePoint = activity.findViewById(R.id.rvRoutePoint);
        // The list fills after the activity starts, so the test waits until exactly three route
        // points are in the adapter before it reads any row.
        waitFor(() -> rvRoutePoint.getAdapter().getItemCount() == 3);

        // A forced 1080 by 4000 layout gives all three rows a bound view holder. Without a layout
        // pass, findViewHolderForAdapterPosition can return null and the row lookup below would
        // fail.
        rvRoutePoint.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rvRoutePoint.layout(0, 0, 1080, 4000);
        String[] places = {"Depot Moabit", "Anna Becker, Invalidenstr. 50", "Kiosk without address"};
        for (int i = 0; i < 3; i++) {
            View row = rvRoutePoint.findViewHolderForAdapterPosition(i).itemView;
            // Positions count from zero and sequence numbers from one, so row i must show i + 1.
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.tvSequenceNo)).getText().toString());
            assertEquals(places[i], ((TextView) row.findViewById(R.id.tvLocation)).getText().toString());
        }
        assertEquals("Morning round Mitte", activity.getSupportActionBar().getTitle().toString());
    }
}
