/*
 * Callbacks DriverPresenter calls on its view: setDriver with the loaded driver, or errorMsg with
 * the text of any failure.
 */
package com.oblavia.lastmile_driver.mvp.contractor;

import com.oblavia.lastmile_driver.model.Driver;

/** Contract of the driver's details. */
public interface DriverContractor {
    interface View {
        void setDriver(Driver response);

        void errorMsg(String msg);
    }
}
