package com.oblavia.lastmile_driver.mvp.presenter;

import com.oblavia.lastmile_driver.mvp.contractor.SchoolContractor;

/** Presenter of the school information; the login screen declares it but never builds it. */
public class SchoolPresenter {
    private final SchoolContractor.SchoolView view;

    public SchoolPresenter(SchoolContractor.SchoolView view) {
        this.view = view;
    }
}
