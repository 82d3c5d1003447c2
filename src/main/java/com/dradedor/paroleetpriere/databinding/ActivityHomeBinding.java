/*
 * Abstract binding for activity_home that holds the BottomNavigationView found when the layout is
 * inflated or bound. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_home. The overloads without a component argument pass DataBindingUtil's
 * default component, while the deprecated ones take it explicitly. The concrete subclass finds the
 * view and supplies it to the constructor.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed access to activity_home: the bottom navigation under the NavHostFragment.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final BottomNavigationView bottomNavView;

  // methods
  protected  ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView 
  ) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
  }
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever DataBindingUtil.getDefaultComponent returns, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding for it.
    return (ActivityHomeBinding)androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_home, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view tree that the caller must add
    // somewhere.
    return (ActivityHomeBinding)androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_home, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityHomeBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Binds a view tree that is already inflated, rather than inflating a new one.
    return (ActivityHomeBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.activity_home);
  }
}
