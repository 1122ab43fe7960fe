package com.oblavia.lastmile_driver.interfaces;

import android.view.View;

/** Click on a view of a list row or dialog, with the row's position. */
public interface OnItemClickListener {
    void setOnItemClick(View view, int position);
}
