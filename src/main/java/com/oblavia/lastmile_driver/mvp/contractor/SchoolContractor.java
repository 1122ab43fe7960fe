/*
 * Two callbacks for a school-information view: schoolInfoSuccess with the loaded School, or
 * schoolInfoFailed with a message.
 */
package com.oblavia.lastmile_driver.mvp.contractor;

import com.oblavia.lastmile_driver.model.School;

/** Contract of the school information. */
public interface SchoolContractor {
    interface SchoolView {
        void schoolInfoSuccess(School response);

        void schoolInfoFailed(String msg);
    }
}
