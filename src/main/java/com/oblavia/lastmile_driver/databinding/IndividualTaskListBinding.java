/*
 * Holds the views of one task row from the individual_task_list layout, along with three bindable
 * variables: the row index, the Task and an item-click listener. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding, and they always pass that layout
 * id. Subclasses supply the three setters, and the getters only read back the protected fields
 * those setters fill. Callers inflate or bind first, then set the variables so the layout's
 * expressions can read them.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.Task;

/**
 * Binding for the individual_task_list layout: one task row with its status badges and buttons.
 */
public abstract class IndividualTaskListBinding extends ViewDataBinding {
  /**
   * Row position. As a plain int it is 0 until setIndex stores a value here.
   */
  @Bindable
  protected int mIndex;

  /**
   * Null until setTask stores a task. getTask returns whatever was last stored, including null.
   */
  @Nullable
  @Bindable
  protected Task mTask;

  /**
   * Null until setItemClick stores a listener. getItemClick returns it unchanged.
   */
  @Nullable
  @Bindable
  protected OnItemClickListener mItemClick;

  @NonNull
  public final Button btnCancelTask;

  @NonNull
  public final Button btnEndTask;

  @NonNull
  public final Button btnHoldTask;

  @NonNull
  public final Button btnReAssign;

  @NonNull
  public final Button btnStartTask;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivStoppages;

  @NonNull
  public final ImageView ivTimeWindow;

  @NonNull
  public final RelativeLayout llMiddle;

  @NonNull
  public final LinearLayout llTimeWindow;

  @NonNull
  public final LinearLayout llstatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStoppages;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTimeWindow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final View viewStatus;

  /**
   * Takes the views already located in the inflated hierarchy and keeps each one in a final field
   * of the same name. _localFieldCount tells ViewDataBinding how many observable local fields it
   * must track.
   */
  protected IndividualTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelTask, Button btnEndTask, Button btnHoldTask, Button btnReAssign,
      Button btnStartTask, MaterialCardView cardView, ImageView ivDateTime, ImageView ivStoppages,
      ImageView ivTimeWindow, RelativeLayout llMiddle, LinearLayout llTimeWindow,
      LinearLayout llstatus, TextView tvDescription, TextView tvStatus, TextView tvStatus2,
      TextView tvStoppages, TextView tvTaskTime, TextView tvTimeWindow, TextView tvTitle,
      TextView tvVehicle, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTask = btnCancelTask;
    this.btnEndTask = btnEndTask;
    this.btnHoldTask = btnHoldTask;
    this.btnReAssign = btnReAssign;
    this.btnStartTask = btnStartTask;
    this.cardView = cardView;
    this.ivDateTime = ivDateTime;
    this.ivStoppages = ivStoppages;
    this.ivTimeWindow = ivTimeWindow;
    this.llMiddle = llMiddle;
    this.llTimeWindow = llTimeWindow;
    this.llstatus = llstatus;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvStoppages = tvStoppages;
    this.tvTaskTime = tvTaskTime;
    this.tvTimeWindow = tvTimeWindow;
    this.tvTitle = tvTitle;
    this.tvVehicle = tvVehicle;
    this.viewStatus = viewStatus;
  }

  /**
   * The implementing subclass decides how the value reaches mIndex, and getIndex reads that field
   * back.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Accepts null, matching the nullable mTask that getTask returns.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static IndividualTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.individual_task_list and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<IndividualTaskListBinding>inflateInternal(inflater, R.layout.individual_task_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root gets no layout parameters from
   * a container and stands alone.
   */
  @NonNull
  public static IndividualTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualTaskListBinding>inflateInternal(inflater, R.layout.individual_task_list, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from individual_task_list, using the default
   * component.
   */
  public static IndividualTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from individual_task_list.
    return (IndividualTaskListBinding)bind(component, view, R.layout.individual_task_list);
  }
}
