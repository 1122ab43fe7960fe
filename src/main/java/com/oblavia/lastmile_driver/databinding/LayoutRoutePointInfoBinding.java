/*
 * Gives typed entry points for the layout_route_point_info layout, which binds no variables and
 * has only its root view. Each overload supplies DataBindingUtil's default component where none is
 * given and forwards to the component-taking form. That form hands
 * R.layout.layout_route_point_info to ViewDataBinding.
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
 * Binding for the layout_route_point_info layout: no variables and no views but the root.
 */
public abstract class LayoutRoutePointInfoBinding extends ViewDataBinding {
  /**
   * With no views to keep, everything goes straight to ViewDataBinding.
   */
  protected LayoutRoutePointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root is the parent only when attachToRoot is true; otherwise it just lends layout parameters.
   */
  @NonNull
  public static LayoutRoutePointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoutePointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoutePointInfoBinding>inflateInternal(inflater, R.layout.layout_route_point_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static LayoutRoutePointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoutePointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoutePointInfoBinding>inflateInternal(inflater, R.layout.layout_route_point_info, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from layout_route_point_info.
   */
  public static LayoutRoutePointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoutePointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_route_point_info.
    return (LayoutRoutePointInfoBinding)bind(component, view, R.layout.layout_route_point_info);
  }
}
