/*
 * Holds the four views with ids from fragment_driver_profile, plus one bindable Driver, and
 * provides the inflate and bind factories for that layout. getDriver only reads mDriver. Writing
 * is left to the abstract setDriver so that the subclass can mark the binding dirty and schedule
 * the text update; assigning mDriver directly would skip both. All factory overloads route to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_driver_profile, using the default
 * component when none is passed.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.custom.CircleImageView;
import com.oblavia.lastmile_driver.model.Driver;

/**
 * Binding for the fragment_driver_profile layout: the driver's name and mobile number.
 */
public abstract class FragmentDriverProfileBinding extends ViewDataBinding {
  /**
   * Null until setDriver runs; a null driver leaves the name and number texts empty.
   */
  @Nullable
  @Bindable
  protected Driver mDriver;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  protected FragmentDriverProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePassword, CircleImageView ivPhoto, TextView tvMobileNo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.ivPhoto = ivPhoto;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value, flag it dirty and request a rebind, otherwise the text
   * views keep showing the old driver.
   */
  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    // Returns the last value given to setDriver, not anything read back from the views.
    return mDriver;
  }

  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentDriverProfileBinding>inflateInternal(inflater, R.layout.fragment_driver_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false return a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentDriverProfileBinding>inflateInternal(inflater, R.layout.fragment_driver_profile, null, false, component);
  }

  public static FragmentDriverProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_driver_profile inflation.
    return (FragmentDriverProfileBinding)bind(component, view, R.layout.fragment_driver_profile);
  }
}
