/*
 * Callbacks PortalSettingPresenter calls on its view. Each request is wrapped in showProgress and
 * hideProgress, and then delivers portal settings or delivery modes, or errorMsg with the failure
 * text.
 */
package com.oblavia.lastmile_driver.mvp.contractor;

import com.oblavia.lastmile_driver.model.DeliveryMode;
import com.oblavia.lastmile_driver.model.PortalSettings;

import java.util.List;

/** Contract of the portal settings and delivery modes. */
public interface PortalContractor {
    interface View {
        void setPortalSetting(PortalSettings response);

        void setDeliveryModes(List<DeliveryMode> response);

        void errorMsg(String msg);

        void showProgress();

        void hideProgress();
    }
}
