/*
 * Provides the typed binding for the bottom sheet details layout, which exposes no child views,
 * along with static creators. The component-free inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which call
 * ViewDataBinding with R.layout.bottom_sheetdetails_dialog and cast what it returns.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;

/**
 * Binding for the bottom_sheetdetails_dialog layout: no variables and no views but the root.
 */
public abstract class BottomSheetdetailsDialogBinding extends ViewDataBinding {
  /**
   * Takes only the root; there are no view fields to fill.
   */
  protected BottomSheetdetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetdetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root right away; the binding is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetdetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetdetailsDialogBinding>inflateInternal(inflater, R.layout.bottom_sheetdetails_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetdetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetdetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached: the caller places the root view.
    return ViewDataBinding.<BottomSheetdetailsDialogBinding>inflateInternal(inflater, R.layout.bottom_sheetdetails_dialog, null, false, component);
  }

  public static BottomSheetdetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetdetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated bottom_sheetdetails_dialog layout.
    return (BottomSheetdetailsDialogBinding)bind(component, view, R.layout.bottom_sheetdetails_dialog);
  }
}
