/*
 * Gives typed access to the fragment_task_route_list layout, whose only named view is the
 * rvRoutePoint list, and declares no bound variables. Callers get an instance either by inflating
 * the layout through an inflate overload or by wrapping an already inflated view with bind. Every
 * overload ends in the data binding library's inflateInternal or bind with this layout id, and the
 * default binding component is passed when the caller gives none.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.R;

/**
 * Binding for the fragment_task_route_list layout: the route points of a task. No variables.
 */
public abstract class FragmentTaskRouteListBinding extends ViewDataBinding {
  /**
   * The layout's RecyclerView, assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final RecyclerView rvRoutePoint;

  protected FragmentTaskRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoutePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoutePoint = rvRoutePoint;
  }

  @NonNull
  public static FragmentTaskRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskRouteListBinding>inflateInternal(inflater, R.layout.fragment_task_route_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its container itself.
    return ViewDataBinding.<FragmentTaskRouteListBinding>inflateInternal(inflater, R.layout.fragment_task_route_list, null, false, component);
  }

  public static FragmentTaskRouteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskRouteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast assumes the view is
    // the root of fragment_task_route_list.
    return (FragmentTaskRouteListBinding)bind(component, view, R.layout.fragment_task_route_list);
  }
}
