/*
 * A delivery task that serves as a Room row, a Gson object and an Android Parcelable. Parcelling
 * writes every field in a fixed order, turning the vehicle, driver, tracking status, time window
 * and route point list into JSON strings through their own converters, and the Parcel constructor
 * reads them back in the same order. Room builds tasks through the no-argument constructor and the
 * accessors. getCompletedRoutePointsCount scans the stops on each call; no count is kept.
 */
package com.oblavia.lastmile_driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.ArrayList;
import java.util.List;

/** A delivery task: Room row of TaskDAO_Impl and the server's task object; nested objects travel as JSON text. */
@Entity(tableName = "Task", primaryKeys = {"TaskID", "TaskOn"})
public class Task implements Parcelable {
    // With TaskOn this forms the primary key, so the same task ID may be stored once for each
    // TaskOn value.
    private String TaskID;
    private String Name;
    private String Description;
    private String notificationOn;
    private Vehicle vehicle;
    private Driver driver;
    private String TaskOn;
    // Gson fills this from the task's JSON; inside a parcel the whole list travels as one JSON
    // string.
    private List<RoutePoint> routePoints;
    private int TaskType;
    private String ExpectedStartOn;
    private String ExpectedEndOn;
    private TaskTrackingStatus trackingStatus;
    private String ScheduleFrom;
    private String ScheduleTo;
    private String Id;
    private String UserID;
    private String CreatedBy;
    private String CreatedOn;
    private String ClientID;
    private String ClientName;
    private String PartnerID;
    private TimeWindow timeWindow;
    private String PartnerName;
    private String FcmToken;
    // Read and written as an int at the end of the parcel, after FcmToken; Gson also writes it
    // into any JSON made from a Task.
    private int isSync;

    // Room and Gson build tasks through this no-argument constructor and then set the fields.
    public Task() {
    }

    // @Ignore keeps Room from choosing this constructor; it serves only CREATOR.
    @Ignore
    protected Task(Parcel in) {
        // Reads must follow writeToParcel exactly, with the same order and the same type in each
        // slot; one slot out of step misassigns every later value.
        TaskID = in.readString();
        Name = in.readString();
        Description = in.readString();
        notificationOn = in.readString();
        // Each nested object comes back from its JSON string as a new object; a null slot yields
        // null, since every converter checks for null.
        vehicle = Vehicle.convertStringToVehicle(in.readString());
        driver = Driver.convertStringToDriver(in.readString());
        TaskOn = in.readString();
        routePoints = RoutePoint.convertStringToRoutPointList(in.readString());
        TaskType = in.readInt();
        ExpectedStartOn = in.readString();
        ExpectedEndOn = in.readString();
        trackingStatus = TaskTrackingStatus.convertStringToTaskTrackingStatus(in.readString());
        ScheduleFrom = in.readString();
        ScheduleTo = in.readString();
        Id = in.readString();
        UserID = in.readString();
        CreatedBy = in.readString();
        CreatedOn = in.readString();
        ClientID = in.readString();
        ClientName = in.readString();
        PartnerID = in.readString();
        timeWindow = TimeWindow.convertStringToObject(in.readString());
        PartnerName = in.readString();
        FcmToken = in.readString();
        isSync = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding a write here and a read at the same position in the Parcel
        // constructor.
        dest.writeString(TaskID);
        dest.writeString(Name);
        dest.writeString(Description);
        dest.writeString(notificationOn);
        // Gson writes the whole vehicle, so whatever it nests, such as registration and insurance,
        // goes into the parcel as well.
        dest.writeString(Vehicle.convertVehicleToString(vehicle));
        dest.writeString(Driver.convertDriverToString(driver));
        dest.writeString(TaskOn);
        // The full route point list, with each stop's nested info and attachments, becomes one
        // string whose length grows with the number of stops.
        dest.writeString(RoutePoint.convertRoutePointListToString(routePoints));
        dest.writeInt(TaskType);
        dest.writeString(ExpectedStartOn);
        dest.writeString(ExpectedEndOn);
        dest.writeString(TaskTrackingStatus.convertTaskTrackingStatusToString(trackingStatus));
        dest.writeString(ScheduleFrom);
        dest.writeString(ScheduleTo);
        dest.writeString(Id);
        dest.writeString(UserID);
        dest.writeString(CreatedBy);
        dest.writeString(CreatedOn);
        dest.writeString(ClientID);
        dest.writeString(ClientName);
        dest.writeString(PartnerID);
        dest.writeString(TimeWindow.convertObjectToString(timeWindow));
        dest.writeString(PartnerName);
        dest.writeString(FcmToken);
        dest.writeInt(isSync);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    // Android finds this field by the name CREATOR to rebuild tasks from a parcel; it delegates to
    // the Parcel constructor.
    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    /** The route points already delivered (RoutePointStatus 2); callers take its size. */
    public List<RoutePoint> getCompletedRoutePointsCount() {
        // Builds a new list on each call: for statuses [2, 1, 2] it returns the first and third
        // stops, size 2; with no route points it returns an empty list, never null.
        List<RoutePoint> completed = new ArrayList<>();
        if (routePoints != null) {
            for (RoutePoint routePoint : routePoints) {
                if (routePoint.getRoutePointStatus() == 2) {
                    completed.add(routePoint);
                }
            }
        }
        return completed;
    }

    public String getTaskID() { return TaskID; }
    public void setTaskID(String taskID) { TaskID = taskID; }
    public String getName() { return Name; }
    public void setName(String name) { Name = name; }
    public String getDescription() { return Description; }
    public void setDescription(String description) { Description = description; }
    public String getNotificationOn() { return notificationOn; }
    public void setNotificationOn(String notificationOn) { this.notificationOn = notificationOn; }
    public Vehicle getVehicle() { return vehicle; }
    public void setVehicle(Vehicle vehicle) { this.vehicle = vehicle; }
    public Driver getDriver() { return driver; }
    public void setDriver(Driver driver) { this.driver = driver; }
    public String getTaskOn() { return TaskOn; }
    public void setTaskOn(String taskOn) { TaskOn = taskOn; }
    // Returns the stored list itself, so changes a caller makes to it show up in this task.
    public List<RoutePoint> getRoutePoints() { return routePoints; }
    public void setRoutePoints(List<RoutePoint> routePoints) { this.routePoints = routePoints; }
    public int getTaskType() { return TaskType; }
    public void setTaskType(int taskType) { TaskType = taskType; }
    public String getExpectedStartOn() { return ExpectedStartOn; }
    public void setExpectedStartOn(String expectedStartOn) { ExpectedStartOn = expectedStartOn; }
    public String getExpectedEndOn() { return ExpectedEndOn; }
    public void setExpectedEndOn(String expectedEndOn) { ExpectedEndOn = expectedEndOn; }
    public TaskTrackingStatus getTrackingStatus() { return trackingStatus; }
    public void setTrackingStatus(TaskTrackingStatus trackingStatus) { this.trackingStatus = trackingStatus; }
    public String getScheduleFrom() { return ScheduleFrom; }
    public void setScheduleFrom(String scheduleFrom) { ScheduleFrom = scheduleFrom; }
    public String getScheduleTo() { return ScheduleTo; }
    public void setScheduleTo(String scheduleTo) { ScheduleTo = scheduleTo; }
    public String getId() { return Id; }
    public void setId(String id) { Id = id; }
    public String getUserID() { return UserID; }
    public void setUserID(String userID) { UserID = userID; }
    public String getCreatedBy() { return CreatedBy; }
    public void setCreatedBy(String createdBy) { CreatedBy = createdBy; }
    public String getCreatedOn() { return CreatedOn; }
    public void setCreatedOn(String createdOn) { CreatedOn = createdOn; }
    public String getClientID() { return ClientID; }
    public void setClientID(String clientID) { ClientID = clientID; }
    public String getClientName() { return ClientName; }
    public void setClientName(String clientName) { ClientName = clientName; }
    public String getPartnerID() { return PartnerID; }
    public void setPartnerID(String partnerID) { PartnerID = partnerID; }
    public TimeWindow getTimeWindow() { return timeWindow; }
    public void setTimeWindow(TimeWindow timeWindow) { this.timeWindow = timeWindow; }
    public String getPartnerName() { return PartnerName; }
    public void setPartnerName(String partnerName) { PartnerName = partnerName; }
    public String getFcmToken() { return FcmToken; }
    public void setFcmToken(String fcmToken) { FcmToken = fcmToken; }
    public int getIsSync() { return isSync; }
    public void setIsSync(int isSync) { this.isSync = isSync; }
}
