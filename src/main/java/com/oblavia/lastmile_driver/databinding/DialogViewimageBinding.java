/*
 * Exposes the image view of the dialog_viewimage layout and creates this binding in one of two
 * ways: by inflating that layout, or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_viewimage. When the caller gives no component, the overloads fill in
 * DataBindingUtil's default component.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;

/**
 * Binding for the dialog_viewimage layout: no variables, only the views that have ids.
 */
public abstract class DialogViewimageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, so it is non-null and
   * usable right after inflation.
   */
  @NonNull
  public final ImageView ivImage;

  protected DialogViewimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogViewimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers of this overload never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewimageBinding>inflateInternal(inflater, R.layout.dialog_viewimage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewimageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root carries no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogViewimageBinding>inflateInternal(inflater, R.layout.dialog_viewimage, null, false, component);
  }

  public static DialogViewimageBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_viewimage inflation; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewimageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogViewimageBinding)bind(component, view, R.layout.dialog_viewimage);
  }
}
