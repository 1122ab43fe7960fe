/*
 * Holds the seven id'd views of activity_setting, two RadioButtons, a RadioGroup, three
 * SwitchCompat toggles and a Toolbar, as final fields filled by the constructor. The inflate and
 * bind overloads all go through ViewDataBinding with R.layout.activity_setting, so the data
 * binding mapper decides which concrete subclass is built. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;

/**
 * Binding for the activity_setting layout: no variables, only the views that have ids.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbArabic;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final SwitchCompat swLiveTracking;

  @NonNull
  public final SwitchCompat swNfcRead;

  @NonNull
  public final SwitchCompat swOfflineMode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each parameter is assigned by position, so a subclass must pass the found views in exactly
   * this order, which follows the alphabetical order of the field names.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbArabic, RadioButton rbEnglish, RadioGroup rgLanguage, SwitchCompat swLiveTracking, SwitchCompat swNfcRead, SwitchCompat swOfflineMode, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbArabic = rbArabic;
    this.rbEnglish = rbEnglish;
    this.rgLanguage = rgLanguage;
    this.swLiveTracking = swLiveTracking;
    this.swNfcRead = swNfcRead;
    this.swOfflineMode = swOfflineMode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns the binding class it has for
    // R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
