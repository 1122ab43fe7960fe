/*
 * Callbacks LoginPresenter calls on its view: showProgress before the request, hideProgress when a
 * reply or failure arrives, and then loginSuccess or loginFailed.
 */
package com.oblavia.lastmile_driver.mvp.contractor;

import com.oblavia.lastmile_driver.model.UserInfo;

/** Login screen contract. */
public interface LoginContract {
    interface MainView {
        void showProgress();

        void hideProgress();

        void loginSuccess(UserInfo response);

        void loginFailed(String msg);
    }
}
