/*
 * Declares the typed view fields and the four bindable variables of the fragment_vehicle_details
 * layout: whether on/off duty is enabled, the vehicle, the portal settings and the on-duty state.
 * Each variable has a getter here but an abstract setter, so how a new value reaches the views is
 * left to a subclass. Callers set the variables after inflating, and each getter returns its
 * protected field, which is null until something assigns it. The inflate and bind overloads all
 * resolve to the data binding library with the fragment_vehicle_details layout id, using the
 * default component when none is passed.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.custom.CircleImageView;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.Vehicle;

/**
 * Binding for the fragment_vehicle_details layout: the vehicle, the portal settings, whether the
 * on/off duty row is shown and the duty state.
 */
public abstract class FragmentVehicleDetailsBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so a value that was never set reads as null, which differs from false.
   */
  @Nullable
  @Bindable
  protected Boolean mSettingOnOffDutyEnabled;

  @Nullable
  @Bindable
  protected Vehicle mVehicle;

  @Nullable
  @Bindable
  protected PortalSettings mPortalSetting;

  /**
   * Also a boxed Boolean: readers must handle null as well as true and false.
   */
  @Nullable
  @Bindable
  protected Boolean mIsOnDuty;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView ivVehicle;

  @NonNull
  public final RelativeLayout rvOnDuty;

  @NonNull
  public final Switch swOnOff;

  @NonNull
  public final TextView tvInsViewDoc;

  @NonNull
  public final TextView tvInsuranceL;

  @NonNull
  public final TextView tvOnOffDuty;

  @NonNull
  public final TextView tvRegViewDoc;

  @NonNull
  public final TextView tvRegistrationL;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final View viewCarColor;

  /**
   * Every view argument comes from the library's view mapping; the constructor only stores each
   * one in its final field.
   */
  protected FragmentVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView ivVehicle, RelativeLayout rvOnDuty, Switch swOnOff,
      TextView tvInsViewDoc, TextView tvInsuranceL, TextView tvOnOffDuty, TextView tvRegViewDoc,
      TextView tvRegistrationL, TextView tvVehicleModel, TextView tvVehicleNumber, View viewCarColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivVehicle = ivVehicle;
    this.rvOnDuty = rvOnDuty;
    this.swOnOff = swOnOff;
    this.tvInsViewDoc = tvInsViewDoc;
    this.tvInsuranceL = tvInsuranceL;
    this.tvOnOffDuty = tvOnOffDuty;
    this.tvRegViewDoc = tvRegViewDoc;
    this.tvRegistrationL = tvRegistrationL;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewCarColor = viewCarColor;
  }

  /**
   * Abstract: the concrete binding decides how the new value is stored and shown.
   */
  public abstract void setSettingOnOffDutyEnabled(@Nullable Boolean settingOnOffDutyEnabled);

  @Nullable
  public Boolean getSettingOnOffDutyEnabled() {
    return mSettingOnOffDutyEnabled;
  }

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  public abstract void setPortalSetting(@Nullable PortalSettings portalSetting);

  @Nullable
  public PortalSettings getPortalSetting() {
    return mPortalSetting;
  }

  public abstract void setIsOnDuty(@Nullable Boolean isOnDuty);

  @Nullable
  public Boolean getIsOnDuty() {
    return mIsOnDuty;
  }

  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_details, null, false, component);
  }

  public static FragmentVehicleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class; the cast assumes the view was
    // inflated from fragment_vehicle_details.
    return (FragmentVehicleDetailsBinding)bind(component, view, R.layout.fragment_vehicle_details);
  }
}
