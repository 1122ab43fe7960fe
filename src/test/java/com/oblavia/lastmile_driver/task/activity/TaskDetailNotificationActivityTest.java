/*
 * Opens TaskDetailNotificationActivity for task T5001 with notification type 7 and answers it with
 * one button. answer builds the activity, waits until the list shows three items, and checks that
 * Go is hidden. It then clicks the given button and waits for an allocation to reach the server
 * and the activity to finish. The tests read the allocation value sent and, after Cancel, whether
 * the task still has a UserID.
 */
package com.oblavia.lastmile_driver.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A type-7 notification of task T5001: Accept and Cancel answer the allocation on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailNotificationActivityTest extends TestSupport {

    @Before
    public void setUp() throws Exception {
        // A stored login is needed for the activity's requests to the server.
        logIn();
    }

    private TaskDetailNotificationActivity answer(int buttonId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailNotificationActivity.class)
                .putExtra("TaskId", "T5001")
                .putExtra("NotificationType", "7");
        TaskDetailNotificationActivity activity = Robolectric.buildActivity(TaskDetailNotificationActivity.class, intent).setup().get();
        RecyclerView rvTask = activity.findViewById(R.id.rvTask);
        // The list fills asynchronously, so the test waits until the adapter exists and holds the
        // task's three items.
        waitFor(() -> rvTask.getAdapter() != null && rvTask.getAdapter().getItemCount() == 3);
        assertEquals(3, rvTask.getAdapter().getItemCount());
        // The Go button stays hidden in this notification view.
        assertEquals(View.GONE, activity.findViewById(R.id.btnGo).getVisibility());
        activity.findViewById(buttonId).performClick();
        // Waiting for both conditions keeps the later assertions from reading the server before
        // the answer arrives.
        waitFor(() -> !server.allocations().isEmpty() && activity.isFinishing());
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void acceptIsSent() throws Exception {
        answer(R.id.btnAccept);
        assertEquals("Accepted", server.allocations().get(0).get("Allocation").getAsString());
    }

    @Test
    public void cancelRejects() throws Exception {
        answer(R.id.btnCancel);
        assertEquals("Rejected", server.allocations().get(0).get("Allocation").getAsString());
        // After a rejection the server's copy of the task no longer has a UserID.
        assertTrue(server.task("T5001").get("UserID") == null);
    }
}
