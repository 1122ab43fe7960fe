/*
 * Exposes the fragment_task_route_info views that have ids, plus seven bindable variables for one
 * route point. The variables are the RoutePoint, its Task, an isLast flag, a shared click
 * listener, a delivery-mode ArrayAdapter, the DeliveryProof settings and an OrderItemsAdapter.
 * Each getter returns its protected field, while each setter is abstract so the subclass decides
 * whether a change marks the binding dirty and schedules a rebind. Writing the fields directly
 * bypasses that step. The inflate and bind factories all route to ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_task_route_info, supplying the default component where none is
 * given.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.model.DeliveryMode;
import com.oblavia.lastmile_driver.model.DeliveryProof;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.task.adapter.OrderItemsAdapter;

/**
 * Binding for the fragment_task_route_info layout: one route point with its delivery proofs.
 */
public abstract class FragmentTaskRouteInfoBinding extends ViewDataBinding {
  /**
   * Set through setRoute so the change is flagged. In FragmentTaskRouteInfoBindingImpl it feeds
   * the contact, address, order, note, times, button and photo card.
   */
  @Nullable
  @Bindable
  protected RoutePoint mRoute;

  /**
   * FragmentTaskRouteInfoBindingImpl stores it without marking anything dirty, so changing it
   * alone redraws nothing.
   */
  @Nullable
  @Bindable
  protected Task mTask;

  /**
   * A primitive, so setVariable must receive a non-null Boolean for it.
   */
  @Bindable
  protected boolean mIsLast;

  /**
   * One listener serves every clickable view here, so it tells clicks apart only by the View it
   * receives.
   */
  @Nullable
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Becomes the adapter of spDeliveryMode.
   */
  @Nullable
  @Bindable
  protected ArrayAdapter<DeliveryMode> mAdapter;

  /**
   * Decides which of the photo, signature, note and location rows are visible; null hides all four
   * in FragmentTaskRouteInfoBindingImpl.
   */
  @Nullable
  @Bindable
  protected DeliveryProof mDeliveryProof;

  /**
   * Becomes the adapter of rvItems.
   */
  @Nullable
  @Bindable
  protected OrderItemsAdapter mOrderItemAdapter;

  @NonNull
  public final Button btnRoutePoint;

  /**
   * Visible only while the route point has a photo.
   */
  @NonNull
  public final CardView cvPhotoAdded;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivEditPaymentMode;

  @NonNull
  public final ImageView ivGallary;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivNote;

  /**
   * Located by id only; no expression writes to it.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSignatureClick;

  @NonNull
  public final ImageView ivWhatsUp;

  /**
   * Located by id only, so its children are managed outside the binding.
   */
  @NonNull
  public final LinearLayout llAttachmentPhotos;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Spinner spDeliveryMode;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNo;

  /**
   * Located by id only; the delivery mode text is not bound.
   */
  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ImageView viewAttachment;

  @NonNull
  public final TextView viewNote;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass's super call must
   * pass its slots in exactly this order, or views land in the wrong fields or fail their casts.
   */
  protected FragmentTaskRouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRoutePoint, CardView cvPhotoAdded, ImageView ivCall, ImageView ivCamera,
      ImageView ivEditPaymentMode, ImageView ivGallary, ImageView ivLocation,
      ImageView ivNavigation, ImageView ivNote, ImageView ivPhoto, ImageView ivSignatureClick,
      ImageView ivWhatsUp, LinearLayout llAttachmentPhotos, RecyclerView rvItems,
      Spinner spDeliveryMode, TextView tvAttachment, TextView tvContactName, TextView tvContactNo,
      TextView tvDeliveryMode, TextView tvEndTime, TextView tvLocation, TextView tvOrderId,
      TextView tvPaymentMode, TextView tvStartTime, ImageView viewAttachment, TextView viewNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoutePoint = btnRoutePoint;
    this.cvPhotoAdded = cvPhotoAdded;
    this.ivCall = ivCall;
    this.ivCamera = ivCamera;
    this.ivEditPaymentMode = ivEditPaymentMode;
    this.ivGallary = ivGallary;
    this.ivLocation = ivLocation;
    this.ivNavigation = ivNavigation;
    this.ivNote = ivNote;
    this.ivPhoto = ivPhoto;
    this.ivSignatureClick = ivSignatureClick;
    this.ivWhatsUp = ivWhatsUp;
    this.llAttachmentPhotos = llAttachmentPhotos;
    this.rvItems = rvItems;
    this.spDeliveryMode = spDeliveryMode;
    this.tvAttachment = tvAttachment;
    this.tvContactName = tvContactName;
    this.tvContactNo = tvContactNo;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvEndTime = tvEndTime;
    this.tvLocation = tvLocation;
    this.tvOrderId = tvOrderId;
    this.tvPaymentMode = tvPaymentMode;
    this.tvStartTime = tvStartTime;
    this.viewAttachment = viewAttachment;
    this.viewNote = viewNote;
  }

  /**
   * Implementations must store the value and request a rebind for the views to follow it.
   */
  public abstract void setRoute(@Nullable RoutePoint route);

  @Nullable
  public RoutePoint getRoute() {
    return mRoute;
  }

  /**
   * getTask returns whatever was last stored here, whether or not the views were redrawn.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  /**
   * getIsLast returns false until this is called.
   */
  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  /**
   * Passing null removes the click listener from every view it was set on.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Replacing the adapter rebinds only the spinner in FragmentTaskRouteInfoBindingImpl.
   */
  public abstract void setAdapter(@Nullable ArrayAdapter<DeliveryMode> adapter);

  @Nullable
  public ArrayAdapter<DeliveryMode> getAdapter() {
    return mAdapter;
  }

  /**
   * Changing the proof settings recomputes only the four row visibilities in
   * FragmentTaskRouteInfoBindingImpl.
   */
  public abstract void setDeliveryProof(@Nullable DeliveryProof deliveryProof);

  @Nullable
  public DeliveryProof getDeliveryProof() {
    return mDeliveryProof;
  }

  /**
   * Replacing it rebinds only rvItems in FragmentTaskRouteInfoBindingImpl.
   */
  public abstract void setOrderItemAdapter(@Nullable OrderItemsAdapter orderItemAdapter);

  @Nullable
  public OrderItemsAdapter getOrderItemAdapter() {
    return mOrderItemAdapter;
  }

  @NonNull
  public static FragmentTaskRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskRouteInfoBinding>inflateInternal(inflater, R.layout.fragment_task_route_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no layout params; the caller attaches it.
    return ViewDataBinding.<FragmentTaskRouteInfoBinding>inflateInternal(inflater, R.layout.fragment_task_route_info, null, false, component);
  }

  public static FragmentTaskRouteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskRouteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_task_route_info inflation.
    return (FragmentTaskRouteInfoBinding)bind(component, view, R.layout.fragment_task_route_info);
  }
}
