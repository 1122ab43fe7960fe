/*
 * Gives typed entry points for the individual_task_route layout, which binds no variables and
 * exposes only its root view. Every inflate overload and bind forwards to a deprecated
 * component-taking form with DataBindingUtil's default component. Those forms hand
 * R.layout.individual_task_route to ViewDataBinding.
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
 * Binding for the individual_task_route layout: no variables and no views but the root.
 */
public abstract class IndividualTaskRouteBinding extends ViewDataBinding {
  /**
   * With no view fields to keep, the component, root and local field count go straight to
   * ViewDataBinding.
   */
  protected IndividualTaskRouteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root is the parent only when attachToRoot is true; otherwise it just supplies layout
   * parameters.
   */
  @NonNull
  public static IndividualTaskRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualTaskRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualTaskRouteBinding>inflateInternal(inflater, R.layout.individual_task_route, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root is neither attached nor given a
   * container's layout parameters.
   */
  @NonNull
  public static IndividualTaskRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualTaskRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualTaskRouteBinding>inflateInternal(inflater, R.layout.individual_task_route, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from individual_task_route.
   */
  public static IndividualTaskRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualTaskRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from individual_task_route.
    return (IndividualTaskRouteBinding)bind(component, view, R.layout.individual_task_route);
  }
}
