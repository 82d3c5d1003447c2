/*
 * Declares the typed view holder for activity_subscription_mobile: a progress RelativeLayout, a
 * back Toolbar and a title View, all marked @NonNull, plus a protected SubscriptionViewModel slot
 * that subclasses write through setViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The short forms pass
 * DataBindingUtil's default component.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.viewmodels.SubscriptionViewModel;

public abstract class ActivitySubscriptionMobileBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final Toolbar toolbarBack;

  @NonNull
  public final View viewTitle;

  /**
   * Read by the product click callbacks on each click; null until setViewModel runs, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  // methods
  protected  ActivitySubscriptionMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull android.widget.RelativeLayout layoutProgress 
    , @NonNull androidx.appcompat.widget.Toolbar toolbarBack 
    , @NonNull android.view.View viewTitle 
  ) {
    // Final fields set once here; the subclass supplies them from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.toolbarBack = toolbarBack;
    this.viewTitle = viewTitle;
  }
  /**
   * Implementations store the model, set a dirty flag and request a rebind.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel ViewModel);
  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivitySubscriptionMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot follows LayoutInflater, adding the new
    // tree to root when true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySubscriptionMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySubscriptionMobileBinding)androidx.databinding.ViewDataBinding.<ActivitySubscriptionMobileBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_subscription_mobile, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySubscriptionMobileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySubscriptionMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller attaches the returned root view.
    return (ActivitySubscriptionMobileBinding)androidx.databinding.ViewDataBinding.<ActivitySubscriptionMobileBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_subscription_mobile, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySubscriptionMobileBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySubscriptionMobileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Casts the binding found for the view, which should be the root of
    // activity_subscription_mobile.
    return (ActivitySubscriptionMobileBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.activity_subscription_mobile);
  }
}
