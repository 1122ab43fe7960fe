/*
 * Gives typed entry points for the layout_infow_window layout, which has no variables and no view
 * fields beyond its root. Each inflate overload and bind fills in DataBindingUtil's default
 * component and forwards to a component-taking form. That form passes R.layout.layout_infow_window
 * to ViewDataBinding.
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
 * Binding for the layout_infow_window layout: no variables and no views but the root.
 */
public abstract class LayoutInfowWindowBinding extends ViewDataBinding {
  /**
   * No view fields to store, so the constructor only forwards to ViewDataBinding.
   */
  protected LayoutInfowWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutInfowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfowWindowBinding>inflateInternal(inflater, R.layout.layout_infow_window, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and does not attach, so the caller decides where the view goes.
   */
  @NonNull
  public static LayoutInfowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfowWindowBinding>inflateInternal(inflater, R.layout.layout_infow_window, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from layout_infow_window.
   */
  public static LayoutInfowWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfowWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from layout_infow_window.
    return (LayoutInfowWindowBinding)bind(component, view, R.layout.layout_infow_window);
  }
}
