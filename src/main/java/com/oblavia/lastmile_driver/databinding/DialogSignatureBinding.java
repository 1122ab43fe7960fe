/*
 * Gives typed access to the signature dialog's cancel and save buttons and its SignatureView,
 * along with static creators. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand
 * R.layout.dialog_signature to ViewDataBinding for inflating or binding and cast the result to
 * this type.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.custom.SignatureView;
import com.oblavia.lastmile_driver.R;

/**
 * Binding for the dialog_signature layout: no variables, only the views that have ids.
 */
public abstract class DialogSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SignatureView signatureBox;

  /**
   * The subclass passes views in alphabetical field order; both buttons share a type, so swapping
   * them would still compile.
   */
  protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, SignatureView signatureBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.signatureBox = signatureBox;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only lends layout params to the new view unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
  }

  public static DialogSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated dialog_signature layout.
    return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
  }
}
