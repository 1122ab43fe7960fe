/*
 * Declares the Room queries over the Task and RoutePoint tables, which Room implements at build
 * time. Date filters take a LIKE pattern, so callers supply any % wildcards. Single-row reads
 * return null when no row matches.
 */
package com.oblavia.lastmile_driver.roomdatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.model.TaskAndRoutePoints;

import java.util.List;

@Dao
public interface TaskDAO {
    /**
     * Uses Room's default conflict strategy, so inserting a primary key that already exists
     * throws; the return value is the new row id.
     */
    @Insert
    long insertTask(Task task);

    @Insert
    long insertRoutePoint(RoutePoint routePoint);

    @Insert
    long[] insertRoutePoint(List<RoutePoint> routePointList);

    /**
     * Only tasks whose TripStatus is 5 or 3 are returned; Room re-runs the query and emits a new
     * list whenever the Task table changes.
     */
    @Query("SELECT * FROM Task WHERE TripStatus IN (5,3) AND TaskDate like:taskDate ORDER BY TaskDate")
    LiveData<List<Task>> getTaskListLive(String taskDate);

    @Query("SELECT * FROM Task AS t WHERE t.id=:tripId AND TaskDate LIKE:taskDate")
    Task getTask(String tripId, String taskDate);

    @Query("SELECT * FROM Task WHERE TripStatus IN (5,3) AND TaskDate like:taskDate ORDER BY TaskDate")
    List<Task> getTaskList(String taskDate, String dateFormat);

    @Query("SELECT * FROM Task ORDER BY TaskDate DESC")
    List<Task> getTaskList();

    @Query("SELECT * FROM Task WHERE syncStatus =:isSync AND TaskDate like:taskDate order BY TaskDate ASC")
    List<Task> getTaskListIsSync(int isSync, String taskDate);

    @Query("SELECT * FROM RoutePoint WHERE TaskID =:taskId order by StpSeq ASC")
    List<RoutePoint> getRoutPoints(String taskId, String dateFormat);

    @Transaction
    @Query("SELECT * FROM Task AS t INNER JOIN RoutePoint AS r ON t.id=r.TaskID WHERE t.id=:tripId ORDER by r.StpSeq ASC")
    List<TaskAndRoutePoints> getTaskRoutePoints(String tripId);

    @Query("DELETE from Task")
    void deleteAllTask();

    @Query("DELETE from RoutePoint")
    void deleteAllRoutePoint();

    @Delete
    void deleteRoutePoint(RoutePoint routePoint);

    /**
     * Returns the lowest-sequence route point of the given stop type for the task.
     */
    @Query("SELECT * FROM RoutePoint WHERE TaskID =:taskId and StopType =:stopType order by StpSeq LIMIT 1")
    RoutePoint getRoutePoint(String taskId, int stopType);

    @Query("SELECT * FROM RoutePoint WHERE syncStatus =:isSync order by StpSeq ASC")
    List<RoutePoint> getRoutPointsIsSync(int isSync);

    @Query("Select Count(syncStatus) FROM RoutePoint WHERE syncStatus =:isSycn")
    int getRouteCountNonSynced(int isSycn);

    @Query("Select Count(syncStatus) FROM Task WHERE syncStatus =:isSycn and TaskDate like:taskDate")
    int getTaskCountNonSynced(int isSycn, String taskDate);

    @Query("DELETE from Task where id =:taskId")
    void deleteTaskById(String taskId);

    /**
     * Despite its name, this reads the Task row with the given id, not a route point.
     */
    @Query("Select * from Task WHERE id =:taskId")
    Task getRoutePoint(String taskId);

    //---------------------Update here------------------------------
    @Update
    void updateRoutePoint(RoutePoint routePoint);

    /**
     * Matches on the primary key and writes every column of the passed object; if no row has that
     * key, nothing changes and no error is raised.
     */
    @Update
    void updateTask(Task task);

    /**
     * The subquery makes this a no-op while any RoutePoint still has this TaskId, so a task is
     * removed only once it has no stops left.
     */
    @Query("DELETE From Task WHERE (SELECT count(*) from RoutePoint WHERE TaskId =:taskId) = 0 AND id =:taskId")
    void deleteTask(String taskId);

    @Query("Update Task set TripStatus =:TripStatus where id =:taskId")
    void updateTaskStatus(String taskId, int TripStatus);

}
