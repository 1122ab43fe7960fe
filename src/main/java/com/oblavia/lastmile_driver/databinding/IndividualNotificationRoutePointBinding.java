/*
 * Declares the typed handle for the individual_notification_route_point layout, which shows one
 * route point in a card: its time, its location, a note and an icon. It holds six bindable
 * variables and five views taken from the layout; index and count are primitive ints, so unlike
 * the others they default to 0 and are never null. The setters are abstract and implemented by the
 * subclass, which schedules a rebind, while the getters only return the stored field. Instances
 * come from the static inflate and bind factories.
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

public abstract class IndividualNotificationRoutePointBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected RoutePoint mRoute;

  @Nullable
  @Bindable
  protected Task mTask;

  /**
   * Together with mCount it decides whether this point is drawn as the highlighted first point of
   * several.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected int mCount;

  @Nullable
  @Bindable
  protected OnItemClickListener mClickListener;

  @Nullable
  @Bindable
  protected Boolean mIsLastTaskCompleted;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivRoutePoint;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNote;

  /**
   * The views arrive already cast from the layout's binding array; the card is the layout's root
   * view.
   */
  protected IndividualNotificationRoutePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivRoutePoint, TextView tvDateTime,
      TextView tvLocation, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivRoutePoint = ivRoutePoint;
    this.tvDateTime = tvDateTime;
    this.tvLocation = tvLocation;
    this.tvNote = tvNote;
  }

  public abstract void setRoute(@Nullable RoutePoint route);

  @Nullable
  public RoutePoint getRoute() {
    return mRoute;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  /**
   * Takes a primitive, so a boxed value sent through setVariable is unboxed on the way in, and a
   * null there throws NullPointerException.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsLastTaskCompleted(@Nullable Boolean isLastTaskCompleted);

  @Nullable
  public Boolean getIsLastTaskCompleted() {
    return mIsLastTaskCompleted;
  }

  /**
   * Inflates the route-point layout under root with the default binding component.
   */
  @NonNull
  public static IndividualNotificationRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNotificationRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndividualNotificationRoutePointBinding>inflateInternal(inflater, R.layout.individual_notification_route_point, root, attachToRoot, component);
  }

  /**
   * Same as above with no parent container, so the root's layout params have nothing to resolve
   * against.
   */
  @NonNull
  public static IndividualNotificationRoutePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNotificationRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualNotificationRoutePointBinding>inflateInternal(inflater, R.layout.individual_notification_route_point, null, false, component);
  }

  /**
   * Wraps a view already inflated from individual_notification_route_point, looking it up by that
   * layout id.
   */
  public static IndividualNotificationRoutePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualNotificationRoutePointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndividualNotificationRoutePointBinding)bind(component, view, R.layout.individual_notification_route_point);
  }
}
