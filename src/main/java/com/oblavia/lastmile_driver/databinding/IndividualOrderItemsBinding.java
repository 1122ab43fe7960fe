/*
 * Declares the typed image view and the two bindable variables of the individual_order_items
 * layout: the item's index and a click listener. The setters are abstract, and the getters return
 * the fields as the concrete binding last stored them. Until set, the index reads 0 and the
 * listener null. The inflate and bind overloads all load or wrap that layout through the data
 * binding library.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;

/**
 * Binding for the individual_order_items layout: one order item's image.
 */
public abstract class IndividualOrderItemsBinding extends ViewDataBinding {
  /**
   * Primitive int, so an unset index reads as 0, the same as the first row.
   */
  @Bindable
  protected int mIndex;

  /**
   * While this is null, the concrete binding drops clicks on the image.
   */
  @Nullable
  @Bindable
  protected OnItemClickListener mClickListener;

  @NonNull
  public final ImageView ivImage;

  protected IndividualOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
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

  @NonNull
  public static IndividualOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the individual_order_items layout id.
    return ViewDataBinding.<IndividualOrderItemsBinding>inflateInternal(inflater, R.layout.individual_order_items, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualOrderItemsBinding>inflateInternal(inflater, R.layout.individual_order_items, null, false, component);
  }

  public static IndividualOrderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualOrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndividualOrderItemsBinding)bind(component, view, R.layout.individual_order_items);
  }
}
