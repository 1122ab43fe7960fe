package com.oblavia.lastmile_driver.interfaces;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** Asks the host activity to show another fragment. */
public interface FragmentChangeInterFace {
    void onFragmentChange(@NonNull Fragment fragment);
}
