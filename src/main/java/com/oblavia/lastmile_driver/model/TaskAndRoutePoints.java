package com.oblavia.lastmile_driver.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** A task row with the RoutePoint rows stored under its TaskID (TaskDAO.getTaskRoutePoints). */
public class TaskAndRoutePoints {
    @Embedded
    public Task task;

    @Relation(parentColumn = "TaskID", entityColumn = "RouteTaskID")
    public List<RoutePoint> routePoints;
}
