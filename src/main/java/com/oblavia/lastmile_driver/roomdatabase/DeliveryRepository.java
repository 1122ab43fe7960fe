/*
 * Wraps TaskDAO for the UI layer. getTaskListByDate must run before getLiveTaskList, which returns
 * null until then. Inserts are queued on the database's shared write pool, so the caller never
 * waits and gets no row id back.
 */
package com.oblavia.lastmile_driver.roomdatabase;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;

import java.util.List;

public class DeliveryRepository {
    private TaskDAO taskDAO;
    private LiveData<List<Task>> liveTaskList;
    private Application application;

    public DeliveryRepository(Application application) {
        this.application = application;
        AppDatabase db = AppDatabase.getDatabase(application);
        taskDAO = db.taskDAO();
    }

    public void getTaskListByDate(String taskDate) {
        // The date is wrapped in % so it matches anywhere inside TaskDate; e.g. "05" matches any
        // TaskDate containing 05. Each call replaces the LiveData, so observers of the earlier one
        // keep the old filter.
        liveTaskList = taskDAO.getTaskListLive("%" + taskDate + "%");
    }

    public LiveData<List<Task>> getLiveTaskList() {
        return liveTaskList;
    }

    public void insert(Task task) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            taskDAO.insertTask(task);
        });
    }

    void insertRoutPoint(RoutePoint routePoint) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            taskDAO.insertRoutePoint(routePoint);
        });
    }
}
