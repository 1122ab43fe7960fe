package com.oblavia.lastmile_driver.mvp.contractor;

import com.oblavia.lastmile_driver.model.Vehicle;

/** Contract of the driver's current vehicle. */
public interface VehicleContractor {
    interface View {
        void setVehicle(Vehicle response);

        void errorMsg(String msg);
    }
}
