/*
 * Gives a typed handle to the individual_task_detail_notification layout, which exposes only its
 * root view and declares neither bound variables nor named child views. The class adds no state
 * beyond what ViewDataBinding keeps, so the overloads are its whole surface. inflate loads the
 * layout, optionally under a parent, and bind wraps a view that was already inflated. Each passes
 * the layout id and, when none is given, the default binding component.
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
 * Binding for the individual_task_detail_notification layout: no variables and no views but the root.
 */
public abstract class IndividualTaskDetailNotificationBinding extends ViewDataBinding {
  /**
   * Receives only the root and the local field count; there are no child views to store.
   */
  protected IndividualTaskDetailNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IndividualTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id.
    return ViewDataBinding.<IndividualTaskDetailNotificationBinding>inflateInternal(inflater, R.layout.individual_task_detail_notification, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualTaskDetailNotificationBinding>inflateInternal(inflater, R.layout.individual_task_detail_notification, null, false, component);
  }

  public static IndividualTaskDetailNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualTaskDetailNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from individual_task_detail_notification.
    return (IndividualTaskDetailNotificationBinding)bind(component, view, R.layout.individual_task_detail_notification);
  }
}
