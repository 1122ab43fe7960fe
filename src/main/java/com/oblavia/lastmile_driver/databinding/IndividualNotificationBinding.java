/*
 * Declares the typed handle for the individual_notification layout: five bindable variables (a
 * task, its index, a notification type, a click listener and a route adapter) and four views taken
 * from the layout, three buttons and a RecyclerView. Every setter is abstract, so assigning a
 * variable goes through the concrete subclass, which records the change and schedules a rebind;
 * the getters here only read back the stored field. Callers get an instance from the static
 * inflate or bind factories and then call the setters before the row is drawn.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.task.adapter.TaskNotificationRouteAdapter;

public abstract class IndividualNotificationBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected Task mTask;

  /**
   * Boxed, so it may be null; the click handlers pass it to the listener as it is.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Integer mNotificationType;

  @Bindable
  protected OnItemClickListener mClickListener;

  @Bindable
  protected TaskNotificationRouteAdapter mAdapter;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * The views arrive already resolved from the layout; _localFieldCount goes straight to the base
   * class.
   */
  protected IndividualNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnCancel, Button btnGo, RecyclerView rvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnGo = btnGo;
    this.rvTask = rvTask;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setIndex(@Nullable Integer index);

  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setNotificationType(@Nullable Integer notificationType);

  public Integer getNotificationType() {
    return mNotificationType;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAdapter(@Nullable TaskNotificationRouteAdapter adapter);

  @Nullable
  public TaskNotificationRouteAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates R.layout.individual_notification under root with the app-wide default binding
   * component; root supplies the layout params even when attachToRoot is false.
   */
  @NonNull
  public static IndividualNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualNotificationBinding>inflateInternal(inflater, R.layout.individual_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view has no container to resolve its layout
   * params against.
   */
  @NonNull
  public static IndividualNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualNotificationBinding>inflateInternal(inflater, R.layout.individual_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from individual_notification, looking it up by that layout id.
   */
  public static IndividualNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndividualNotificationBinding)bind(component, view, R.layout.individual_notification);
  }
}
