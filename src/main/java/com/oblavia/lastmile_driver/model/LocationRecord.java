/*
 * Mutable holder that a caller fills through setters before it is posted as JSON; Gson writes each
 * non-null field under its own name, so renaming a field changes the key that is sent.
 */
package com.oblavia.lastmile_driver.model;

/** One location fix posted to the server; field names are the keys LocationUpdatesService stores. */
public class LocationRecord {
    /**
     * Has a setter but no getter; Gson reads the field directly, so the value is still sent.
     */
    private String IMEINo;
    /**
     * Kept as text; its format is whatever the caller passes to setTimeStamp.
     */
    private String TimeStamp;
    private String VehicleID;
    private String VehicleName;
    private String VehicleType;
    private String TrackingStatus;
    private String CurrentLocation;
    private String InStatusFrom;
    private String PartnerID;
    private String ClientID;
    /**
     * Unset coordinates stay 0.0 and are posted as such, because primitives are never null and
     * Gson writes them.
     */
    private double Latitude;
    private double Longitude;
    /**
     * Angle, Speed and the engine flag likewise stay 0 and false when no setter is called.
     */
    private int Angle;
    private int Speed;
    private boolean IsEngineOn;

    /**
     * Gson and callers create records through this no-argument constructor; every value comes from
     * the setters afterwards.
     */
    public LocationRecord() {
    }

    public void setIMEINo(String IMEINo) { this.IMEINo = IMEINo; }
    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String timeStamp) { TimeStamp = timeStamp; }
    public String getVehicleID() { return VehicleID; }
    public void setVehicleID(String vehicleID) { VehicleID = vehicleID; }
    public String getVehicleName() { return VehicleName; }
    public void setVehicleName(String vehicleName) { VehicleName = vehicleName; }
    public String getVehicleType() { return VehicleType; }
    public void setVehicleType(String vehicleType) { VehicleType = vehicleType; }
    public String getTrackingStatus() { return TrackingStatus; }
    public void setTrackingStatus(String trackingStatus) { TrackingStatus = trackingStatus; }
    public String getCurrentLocation() { return CurrentLocation; }
    public void setCurrentLocation(String currentLocation) { CurrentLocation = currentLocation; }
    public String getInStatusFrom() { return InStatusFrom; }
    public void setInStatusFrom(String inStatusFrom) { InStatusFrom = inStatusFrom; }
    public String getPartnerID() { return PartnerID; }
    public void setPartnerID(String partnerID) { PartnerID = partnerID; }
    public String getClientID() { return ClientID; }
    public void setClientID(String clientID) { ClientID = clientID; }
    public double getLatitude() { return Latitude; }
    public void setLatitude(double latitude) { Latitude = latitude; }
    public double getLongitude() { return Longitude; }
    public void setLongitude(double longitude) { Longitude = longitude; }
    public int getAngle() { return Angle; }
    public void setAngle(int angle) { Angle = angle; }
    public int getSpeed() { return Speed; }
    public void setSpeed(int speed) { Speed = speed; }
    public boolean isEngineOn() { return IsEngineOn; }
    public void setEngineOn(boolean engineOn) { IsEngineOn = engineOn; }
}
