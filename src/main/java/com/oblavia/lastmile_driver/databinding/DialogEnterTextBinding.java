/*
 * Exposes the text entry dialog's title, text field and positive and negative buttons as typed
 * fields, with static methods that create the binding. Component-free inflate and bind overloads
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, where
 * ViewDataBinding inflates or binds R.layout.dialog_enter_text and the result is cast to this
 * type.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;

/**
 * Binding for the dialog_enter_text layout: no variables, only the views that have ids.
 */
public abstract class DialogEnterTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order, already found by the subclass; the two buttons share
   * a type, so the compiler does not check their order.
   */
  protected DialogEnterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, EditText etText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etText = etText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; either way the binding for the
    // new tree comes back.
    return ViewDataBinding.<DialogEnterTextBinding>inflateInternal(inflater, R.layout.dialog_enter_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterTextBinding>inflateInternal(inflater, R.layout.dialog_enter_text, null, false, component);
  }

  public static DialogEnterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_enter_text layout.
    return (DialogEnterTextBinding)bind(component, view, R.layout.dialog_enter_text);
  }
}
