/*
 * Holds the two id'd views of activity_task_detail_notification, a FrameLayout and a Toolbar, in
 * final fields set by the constructor. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_task_detail_notification, so the data binding mapper builds the concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;

/**
 * Binding for the activity_task_detail_notification layout: a toolbar over the container of the
 * notified task. No variables.
 */
public abstract class ActivityTaskDetailNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes the views found for the layout in this order, flNotification before toolbar,
   * along with the number of observable fields it watches.
   */
  protected ActivityTaskDetailNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNotification, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNotification = flNotification;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailNotificationBinding>inflateInternal(inflater, R.layout.activity_task_detail_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() itself,
    // as an activity does with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailNotificationBinding>inflateInternal(inflater, R.layout.activity_task_detail_notification, null, false, component);
  }

  public static ActivityTaskDetailNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning its binding class for this layout id.
    return (ActivityTaskDetailNotificationBinding)bind(component, view, R.layout.activity_task_detail_notification);
  }
}
