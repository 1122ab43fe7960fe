/*
 * Vehicle data that data binding shows and Gson converts to and from JSON, also for Task parcels.
 * Each @Bindable getter gets a BR id from its name, and the matching setter stores the value and
 * then calls notifyPropertyChanged with that id, so bound views re-read only that property. Gson
 * sets fields directly and skips the setters, so a freshly parsed vehicle sends no notifications;
 * bindings read its values when first bound.
 */
package com.oblavia.lastmile_driver.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.oblavia.lastmile_driver.BR;

/** The vehicle assigned to the driver; its setters notify the bindings that show it. */
public class Vehicle extends BaseObservable {
    private String VehicleNo;
    private VehicleModel VehicleModel;
    private String Year;
    private VehicleGroup VehicleGroup;
    private int Odometer;
    private AdditionalInfo AdditionalInfo;
    private int FuelType;
    private int FuelTankCapacity;
    private Registration Registration;
    private Insurance Insurance;
    private double TemperatureSensor1;
    private double TemperatureSensor2;

    /**
     * Null passes through both converters unchanged.
     */
    public static String convertVehicleToString(Vehicle vehicle) {
        return vehicle == null ? null : new Gson().toJson(vehicle);
    }

    public static Vehicle convertStringToVehicle(String value) {
        return value == null ? null : new Gson().fromJson(value, Vehicle.class);
    }

    /**
     * The BR id vehicleNo comes from this getter's name; renaming the getter changes the id that
     * setVehicleNo must notify.
     */
    @Bindable
    public String getVehicleNo() { return VehicleNo; }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
        // Must come after the assignment, since listeners re-read the getter as soon as they are
        // told.
        notifyPropertyChanged(BR.vehicleNo);
    }

    @Bindable
    public VehicleModel getVehicleModel() { return VehicleModel; }

    public void setVehicleModel(VehicleModel vehicleModel) {
        VehicleModel = vehicleModel;
        notifyPropertyChanged(BR.vehicleModel);
    }

    @Bindable
    public String getYear() { return Year; }

    public void setYear(String year) {
        Year = year;
        notifyPropertyChanged(BR.year);
    }

    @Bindable
    public VehicleGroup getVehicleGroup() { return VehicleGroup; }

    public void setVehicleGroup(VehicleGroup vehicleGroup) {
        VehicleGroup = vehicleGroup;
        notifyPropertyChanged(BR.vehicleGroup);
    }

    @Bindable
    public int getOdometer() { return Odometer; }

    public void setOdometer(int odometer) {
        Odometer = odometer;
        notifyPropertyChanged(BR.odometer);
    }

    @Bindable
    public AdditionalInfo getAdditionalInfo() { return AdditionalInfo; }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        AdditionalInfo = additionalInfo;
        notifyPropertyChanged(BR.additionalInfo);
    }

    @Bindable
    public int getFuelType() { return FuelType; }

    public void setFuelType(int fuelType) {
        FuelType = fuelType;
        notifyPropertyChanged(BR.fuelType);
    }

    @Bindable
    public int getFuelTankCapacity() { return FuelTankCapacity; }

    public void setFuelTankCapacity(int fuelTankCapacity) {
        FuelTankCapacity = fuelTankCapacity;
        notifyPropertyChanged(BR.fuelTankCapacity);
    }

    @Bindable
    public Registration getRegistration() { return Registration; }

    /**
     * Replacing the whole Registration notifies here; changes made inside the old Registration are
     * not reported by this setter.
     */
    public void setRegistration(Registration registration) {
        Registration = registration;
        notifyPropertyChanged(BR.registration);
    }

    public Insurance getInsurance() { return Insurance; }

    public double getTemperatureSensor1() { return TemperatureSensor1; }

    public double getTemperatureSensor2() { return TemperatureSensor2; }
}
