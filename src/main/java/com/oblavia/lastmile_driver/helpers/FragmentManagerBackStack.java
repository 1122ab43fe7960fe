package com.oblavia.lastmile_driver.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Removes a tagged fragment before another is shown with the same tag. */
public class FragmentManagerBackStack {

    public static void removeFragment(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }
}
