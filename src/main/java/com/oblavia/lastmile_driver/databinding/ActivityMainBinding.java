/*
 * Gives typed access to the views of activity_main that have ids: the constructor receives them
 * already found and keeps them in final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main, which asks
 * the data binding mapper to create the concrete binding for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.oblavia.lastmile_driver.R;

/**
 * Binding for the activity_main layout: no variables, only the views that have ids.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersionName;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityMainBindingImpl passes 0 because it observes nothing.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, DrawerLayout drawerLayout, NavigationView navigationView,
      Toolbar toolbar, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is neither attached nor given parent layout params, so the caller
    // places getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns the binding class it has for
    // R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
