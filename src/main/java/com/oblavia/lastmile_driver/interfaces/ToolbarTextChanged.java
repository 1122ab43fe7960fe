package com.oblavia.lastmile_driver.interfaces;

/** Asks the host activity to change its toolbar texts. */
public interface ToolbarTextChanged {
    void setTitleSubTitle(String title, String subTitle);
}
