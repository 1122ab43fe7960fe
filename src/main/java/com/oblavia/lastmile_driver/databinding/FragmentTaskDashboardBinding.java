/*
 * Exposes the task RecyclerView and the no-task TextView of fragment_task_dashboard. It creates
 * the binding by inflating that layout or by attaching to a root that is already inflated. The
 * layout declares no variables, so the two fields are all the binding offers; filling the list and
 * toggling the empty text fall to the code that holds the binding. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_task_dashboard, passing
 * the default component when none is supplied.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.R;

/**
 * Binding for the fragment_task_dashboard layout: today's task list and its empty text. No
 * variables.
 */
public abstract class FragmentTaskDashboardBinding extends ViewDataBinding {
  /**
   * Non-null and final once constructed, so an adapter and a layout manager can be set right after
   * inflate returns.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvNoTask;

  protected FragmentTaskDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTask, TextView tvNoTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTask = rvTask;
    this.tvNoTask = tvNoTask;
  }

  @NonNull
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDashboardBinding>inflateInternal(inflater, R.layout.fragment_task_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout params.
    return ViewDataBinding.<FragmentTaskDashboardBinding>inflateInternal(inflater, R.layout.fragment_task_dashboard, null, false, component);
  }

  public static FragmentTaskDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_task_dashboard inflation, or no binding of this
    // layout can be made from it.
    return (FragmentTaskDashboardBinding)bind(component, view, R.layout.fragment_task_dashboard);
  }
}
