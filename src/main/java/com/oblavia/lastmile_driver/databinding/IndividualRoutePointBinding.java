/*
 * Declares the typed views of one route point card and six bindable variables: the index, a click
 * listener, the task, the route point, a count and whether the last task is completed. The views
 * are the card itself, three image views, and text views for the sequence number, order id,
 * contact name and number, location and note. The setters are abstract, so how the values fill the
 * card is left to the concrete binding, while each getter returns its protected field as last
 * stored. Callers inflate the individual_route_point layout or bind an existing view through the
 * overloads, which all pass that layout id to the data binding library.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;

/**
 * Binding for the individual_route_point layout: one route point card of a task.
 */
public abstract class IndividualRoutePointBinding extends ViewDataBinding {
  /**
   * An unset int reads as 0, which cannot be told apart from a real index of 0.
   */
  @Bindable
  protected int mIndex;

  @Nullable
  @Bindable
  protected OnItemClickListener mClickListener;

  @Nullable
  @Bindable
  protected Task mTask;

  @Nullable
  @Bindable
  protected RoutePoint mRoute;

  /**
   * Also a primitive int, so it starts at 0 rather than null.
   */
  @Bindable
  protected int mCount;

  /**
   * Boxed Boolean: null stands for never set, separate from false.
   */
  @Nullable
  @Bindable
  protected Boolean mIsLastTaskCompleted;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivRoutePoint;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSequenceNo;

  /**
   * Takes ten views in the same order as the view fields are declared; the constructor only
   * assigns them.
   */
  protected IndividualRoutePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivLocation, ImageView ivNote, ImageView ivRoutePoint,
      TextView tvContactName, TextView tvContactNo, TextView tvLocation, TextView tvNote,
      TextView tvOrderId, TextView tvSequenceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivLocation = ivLocation;
    this.ivNote = ivNote;
    this.ivRoutePoint = ivRoutePoint;
    this.tvContactName = tvContactName;
    this.tvContactNo = tvContactNo;
    this.tvLocation = tvLocation;
    this.tvNote = tvNote;
    this.tvOrderId = tvOrderId;
    this.tvSequenceNo = tvSequenceNo;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setRoute(@Nullable RoutePoint route);

  @Nullable
  public RoutePoint getRoute() {
    return mRoute;
  }

  /**
   * Abstract like every setter here; the getter below only reads mCount.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setIsLastTaskCompleted(@Nullable Boolean isLastTaskCompleted);

  @Nullable
  public Boolean getIsLastTaskCompleted() {
    return mIsLastTaskCompleted;
  }

  @NonNull
  public static IndividualRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates individual_route_point under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<IndividualRoutePointBinding>inflateInternal(inflater, R.layout.individual_route_point, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualRoutePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout attributes are not turned into layout
    // parameters until the view is added to a container.
    return ViewDataBinding.<IndividualRoutePointBinding>inflateInternal(inflater, R.layout.individual_route_point, null, false, component);
  }

  public static IndividualRoutePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualRoutePointBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndividualRoutePointBinding)bind(component, view, R.layout.individual_route_point);
  }
}
