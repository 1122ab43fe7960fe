/*
 * Tests the Room database through the task DAO in four cases: a task read back with its route
 * points, the sync flag update, deletion, and opening a file rolled back to schema version 3. Each
 * test gets the DAO from AppDatabase.getDatabase and runs its calls through onDb, and every test
 * ends with the database closed. task and routePoint build the fixtures, whose nested objects are
 * parsed from JSON by the model converters, all under the one TASK_ON value.
 */
package com.oblavia.lastmile_driver.roomdatabase;

import static com.oblavia.lastmile_driver.TestSupport.onDb;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.oblavia.lastmile_driver.TestSupport;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.model.TaskAndRoutePoints;
import com.oblavia.lastmile_driver.model.TaskTrackingStatus;
import com.oblavia.lastmile_driver.model.TimeWindow;
import com.oblavia.lastmile_driver.model.Vehicle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** AppDatabase (AppDatabase_Impl's version 4 schema) through TaskDAO_Impl, as the app uses it. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Every fixture and query shares this value: getTask and getTaskRoutePoints look rows up by
     * it.
     */
    private static final String TASK_ON = "2024-05-01T08:00:00";
    private TaskDAO dao;

    @Before
    public void openDatabase() {
        dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).taskDAO();
    }

    @After
    public void closeDatabase() throws Exception {
        // Closing after each test leaves no open handle for the next test's getDatabase call.
        TestSupport.closeDatabase();
    }

    private static Task task(String taskId) {
        Task task = new Task();
        task.setTaskID(taskId);
        task.setTaskOn(TASK_ON);
        task.setName("Morning round");
        task.setVehicle(Vehicle.convertStringToVehicle("{\"VehicleNo\":\"DXB 4521\"}"));
        task.setDriver(Driver.convertStringToDriver("{\"Name\":\"Sami\",\"MobileNo\":\"0501234567\"}"));
        task.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus("{\"Status\":2,\"IsStart\":true}"));
        task.setTimeWindow(TimeWindow.convertStringToObject("{\"Name\":\"08:00 - 12:00\"}"));
        // Point 1 has status 2 and point 2 has status 0. The read-back expects exactly one
        // completed point, which comes from point 1.
        task.setRoutePoints(Arrays.asList(routePoint(taskId, 1, 2), routePoint(taskId, 2, 0)));
        return task;
    }

    private static RoutePoint routePoint(String taskId, int sequenceNo, int status) {
        RoutePoint routePoint = new RoutePoint();
        routePoint.setRouteTaskID(taskId);
        routePoint.setTaskOn(TASK_ON);
        routePoint.setSequenceNo(sequenceNo);
        routePoint.setRoutePointStatus(status);
        routePoint.setPOIName("Stop " + sequenceNo);
        routePoint.setTimeWindow(TimeWindow.convertStringToObject("{\"Name\":\"Slot " + sequenceNo + "\"}"));
        return routePoint;
    }

    @Test
    public void taskWithRoutePointsIsReadBack() throws Exception {
        Task task = task("T-100");
        // Both inserts run in one onDb block, which returns a value. Here it returns
        // insertRoutePoint's result; the void DAO calls further down return null instead.
        onDb(() -> {
            dao.insertTask(task);
            return dao.insertRoutePoint(task.getRoutePoints());
        });

        Task read = onDb(() -> dao.getTask(TASK_ON, "T-100"));
        assertEquals("Morning round", read.getName());
        assertEquals("DXB 4521", read.getVehicle().getVehicleNo());
        assertEquals("0501234567", read.getDriver().getMobileNo());
        assertEquals(2, read.getTrackingStatus().getStatus());
        assertTrue(read.getTrackingStatus().isStart());
        assertEquals("08:00 - 12:00", read.getTimeWindow().getName());
        assertEquals(2, read.getRoutePoints().size());
        // Of the two route points, only the one with status 2 counts as completed.
        assertEquals(1, read.getCompletedRoutePointsCount().size());

        List<TaskAndRoutePoints> joined = onDb(() -> dao.getTaskRoutePoints(TASK_ON));
        assertEquals(1, joined.size());
        assertEquals("T-100", joined.get(0).task.getTaskID());
        assertEquals(2, joined.get(0).routePoints.size());
        // The joined list's order is not relied on; the point with sequence 1 is picked from
        // whichever slot holds it.
        RoutePoint first = joined.get(0).routePoints.get(0).getSequenceNo() == 1 ? joined.get(0).routePoints.get(0) : joined.get(0).routePoints.get(1);
        assertEquals("Stop 1", first.getPOIName());
        // The nested time window survives the round trip through the route-point table.
        assertEquals("Slot 1", first.getTimeWindow().getName());
        assertEquals(2, first.getRoutePointStatus());
    }

    @Test
    public void updateTaskStatusSetsTheSyncFlag() throws Exception {
        onDb(() -> dao.insertTask(task("T-200")));
        // A freshly inserted task starts with its sync flag at 0.
        assertEquals(0, onDb(() -> dao.getTask(TASK_ON, "T-200")).getIsSync());

        onDb(() -> {
            // Passing status 1 for T-200 is followed by getIsSync reading 1, so this update also
            // sets the flag.
            dao.updateTaskStatus("T-200", 1);
            return null;
        });
        assertEquals(1, onDb(() -> dao.getTask(TASK_ON, "T-200")).getIsSync());
    }

    @Test
    public void versionThreeDatabaseOpensWithItsTasks() throws Exception {
        onDb(() -> dao.insertTask(task("T-400")));
        // The database is closed before raw SQLite edits the same file, so the DAO's connection
        // does not hold it open.
        TestSupport.closeDatabase();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("delivery_database").getPath();
        SQLiteDatabase version3 = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // Dropping timeWindow and setting the user version to 3 makes the file look like a
        // version-3 database. Reopening it must bring it to version 4 and keep the task.
        version3.execSQL("ALTER TABLE Task DROP COLUMN timeWindow");
        version3.setVersion(3);
        version3.close();

        // The DAO is fetched again because the one from setUp belonged to the database closed
        // above.
        dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).taskDAO();
        Task read = onDb(() -> dao.getTask(TASK_ON, "T-400"));
        assertEquals("Morning round", read.getName());
        // After the upgrade the old row has no time window value, so it reads back as null.
        assertNull(read.getTimeWindow());
    }

    @Test
    public void deleteTaskByIdRemovesTheTask() throws Exception {
        onDb(() -> dao.insertTask(task("T-300")));

        onDb(() -> {
            dao.deleteTaskById("T-300");
            return null;
        });
        // getTask returns null for an absent row rather than throwing.
        assertNull(onDb(() -> dao.getTask(TASK_ON, "T-300")));
    }
}
