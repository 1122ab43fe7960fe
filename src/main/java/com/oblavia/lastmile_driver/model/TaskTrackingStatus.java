/*
 * Gson-filled task state with no setters, so a change of state arrives as a new object parsed from
 * JSON; the two static methods convert it to and from text, passing null through.
 */
package com.oblavia.lastmile_driver.model;

import com.google.gson.Gson;

/** A task's state: Status 1 assigned, 2 in progress, 3 completed, 4 cancelled, 5 on hold. */
public class TaskTrackingStatus {
    private int Status;
    private String Note;
    private boolean IsStart;
    /**
     * Kept as the server's text and not parsed here.
     */
    private String ModifiedOn;

    public static String convertTaskTrackingStatusToString(TaskTrackingStatus status) {
        return status == null ? null : new Gson().toJson(status);
    }

    public static TaskTrackingStatus convertStringToTaskTrackingStatus(String value) {
        return value == null ? null : new Gson().fromJson(value, TaskTrackingStatus.class);
    }

    public int getStatus() { return Status; }
    public String getNote() { return Note; }
    public boolean isStart() { return IsStart; }
    public String getModifiedOn() { return ModifiedOn; }
}
