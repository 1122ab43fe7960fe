/*
 * One stop of a task, held both as a Room row and as the JSON object the server sends and
 * receives. Room and Gson both map each field by its name, so renaming a field renames its column
 * and its JSON key at once. The static pair turns a whole list into one JSON string and back,
 * which Task uses to put its stops into a parcel.
 */
package com.oblavia.lastmile_driver.model;

import androidx.room.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** One stop of a task: Room row of TaskDAO_Impl and the server's route point object. */
@Entity(tableName = "RoutePoint", primaryKeys = {"RouteTaskID", "TaskOn", "SequenceNo"})
public class RoutePoint {
    private int DeliveryMode;
    private String DeliveryTimestamp;
    // Lower-case names such as this one become lower-case JSON keys and columns, unlike the
    // capitalised fields.
    private AddressDetail deliveryLocation;
    // Holds the parent task's TaskID: TaskAndRoutePoints joins RoutePoint rows to a task on this
    // column.
    private String RouteTaskID;
    // Together with RouteTaskID and SequenceNo this forms the primary key, so one task on one
    // TaskOn value cannot hold two stops with the same sequence number.
    private String TaskOn;
    private double CurrentLat;
    private double CurrentLon;
    private int Radius;
    private String POIZoneID;
    private int ServiceTime;
    private String ExpStartTime;
    private String ExpEndTime;
    private String ActualStartTime;
    private String ActualEndTime;
    private int TripStoppageStatus;
    // Task.getCompletedRoutePointsCount counts a stop as done when this equals 2; no other value
    // is interpreted in this class.
    private int RoutePointStatus;
    // Room locates stored rows by the primary key, so a stop whose sequence number is changed no
    // longer matches the row it was read from.
    private int SequenceNo;
    private RoutePointInfo routePointInfo;
    private String driverNote;
    private Attachment signature;
    private Attachment photo;
    // May be null rather than empty when it was never set or was absent from the JSON.
    private List<Attachment> listPodAttachments;
    private String POIName;
    // Gson serializes this along with every other non-transient field, so it also appears in any
    // JSON built from a RoutePoint.
    private int isSync;
    private int StopType;
    private String id;
    private TimeWindow TimeWindow;
    private String StatusChangeRemark;

    // Room and Gson create instances through this no-argument constructor and then fill the
    // fields.
    public RoutePoint() {
    }

    // Null in gives null out; an empty list gives the text of an empty JSON array.
    public static String convertRoutePointListToString(List<RoutePoint> routePoints) {
        return routePoints == null ? null : new Gson().toJson(routePoints);
    }

    // The TypeToken subclass keeps the element type at run time; with a plain List type Gson would
    // build maps instead of RoutePoint objects. Null text gives null.
    public static List<RoutePoint> convertStringToRoutPointList(String value) {
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<RoutePoint>>() {}.getType());
    }

    public int getDeliveryMode() { return DeliveryMode; }
    public void setDeliveryMode(int deliveryMode) { DeliveryMode = deliveryMode; }
    public String getDeliveryTimestamp() { return DeliveryTimestamp; }
    public void setDeliveryTimestamp(String deliveryTimestamp) { DeliveryTimestamp = deliveryTimestamp; }
    public AddressDetail getDeliveryLocation() { return deliveryLocation; }
    public void setDeliveryLocation(AddressDetail deliveryLocation) { this.deliveryLocation = deliveryLocation; }
    public String getRouteTaskID() { return RouteTaskID; }
    public void setRouteTaskID(String routeTaskID) { RouteTaskID = routeTaskID; }
    public String getTaskOn() { return TaskOn; }
    public void setTaskOn(String taskOn) { TaskOn = taskOn; }
    public double getCurrentLat() { return CurrentLat; }
    public void setCurrentLat(double currentLat) { CurrentLat = currentLat; }
    public double getCurrentLon() { return CurrentLon; }
    public void setCurrentLon(double currentLon) { CurrentLon = currentLon; }
    public int getRadius() { return Radius; }
    public void setRadius(int radius) { Radius = radius; }
    public String getPOIZoneID() { return POIZoneID; }
    public void setPOIZoneID(String POIZoneID) { this.POIZoneID = POIZoneID; }
    public int getServiceTime() { return ServiceTime; }
    public void setServiceTime(int serviceTime) { ServiceTime = serviceTime; }
    public String getExpStartTime() { return ExpStartTime; }
    public void setExpStartTime(String expStartTime) { ExpStartTime = expStartTime; }
    public String getExpEndTime() { return ExpEndTime; }
    public void setExpEndTime(String expEndTime) { ExpEndTime = expEndTime; }
    public String getActualStartTime() { return ActualStartTime; }
    public void setActualStartTime(String actualStartTime) { ActualStartTime = actualStartTime; }
    public String getActualEndTime() { return ActualEndTime; }
    public void setActualEndTime(String actualEndTime) { ActualEndTime = actualEndTime; }
    public int getTripStoppageStatus() { return TripStoppageStatus; }
    public void setTripStoppageStatus(int tripStoppageStatus) { TripStoppageStatus = tripStoppageStatus; }
    public int getRoutePointStatus() { return RoutePointStatus; }
    public void setRoutePointStatus(int routePointStatus) { RoutePointStatus = routePointStatus; }
    public int getSequenceNo() { return SequenceNo; }
    public void setSequenceNo(int sequenceNo) { SequenceNo = sequenceNo; }
    public RoutePointInfo getRoutePointInfo() { return routePointInfo; }
    public void setRoutePointInfo(RoutePointInfo routePointInfo) { this.routePointInfo = routePointInfo; }
    public String getDriverNote() { return driverNote; }
    public void setDriverNote(String driverNote) { this.driverNote = driverNote; }
    public Attachment getSignature() { return signature; }
    public void setSignature(Attachment signature) { this.signature = signature; }
    public Attachment getPhoto() { return photo; }
    public void setPhoto(Attachment photo) { this.photo = photo; }
    public List<Attachment> getListPodAttachments() { return listPodAttachments; }
    public void setListPodAttachments(List<Attachment> listPodAttachments) { this.listPodAttachments = listPodAttachments; }
    public String getPOIName() { return POIName; }
    public void setPOIName(String POIName) { this.POIName = POIName; }
    public int getIsSync() { return isSync; }
    public void setIsSync(int isSync) { this.isSync = isSync; }
    public int getStopType() { return StopType; }
    public void setStopType(int stopType) { StopType = stopType; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public TimeWindow getTimeWindow() { return TimeWindow; }
    public void setTimeWindow(TimeWindow timeWindow) { TimeWindow = timeWindow; }
    public String getStatusChangeRemark() { return StatusChangeRemark; }
    public void setStatusChangeRemark(String statusChangeRemark) { StatusChangeRemark = statusChangeRemark; }
}
