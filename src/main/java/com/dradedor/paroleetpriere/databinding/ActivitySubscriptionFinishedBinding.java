/*
 * Declares the typed view holder for the activity_subscription_finished layout: three view
 * references and a protected SubscriptionFinishedViewModel slot that subclasses fill through
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that one layout id, using DataBindingUtil's default component when none is given.
 * Callers get the binding picked for the layout, cast to this type.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.viewmodels.SubscriptionFinishedViewModel;

public abstract class ActivitySubscriptionFinishedBinding extends ViewDataBinding {
  // variables
  @Nullable
  public final TextView tvDuration;

  @Nullable
  public final TextView tvTitle;

  @Nullable
  public final View viewTitle;

  /**
   * Read by the click handler on each click; null until setViewModel runs, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected SubscriptionFinishedViewModel mViewModel;

  // methods
  protected  ActivitySubscriptionFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @Nullable android.widget.TextView tvDuration 
    , @Nullable android.widget.TextView tvTitle 
    , @Nullable android.view.View viewTitle 
  ) {
    // The three view fields are final and set once here; the subclass supplies them from its
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }
  /**
   * Implementations store the model, set a dirty flag and request a rebind.
   */
  public abstract void setViewModel(@Nullable SubscriptionFinishedViewModel ViewModel);
  @Nullable
  public SubscriptionFinishedViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivitySubscriptionFinishedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot follows LayoutInflater, adding the new
    // tree to root when true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySubscriptionFinishedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySubscriptionFinishedBinding)androidx.databinding.ViewDataBinding.<ActivitySubscriptionFinishedBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_subscription_finished, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySubscriptionFinishedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySubscriptionFinishedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ActivitySubscriptionFinishedBinding)androidx.databinding.ViewDataBinding.<ActivitySubscriptionFinishedBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_subscription_finished, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySubscriptionFinishedBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySubscriptionFinishedBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view; it is expected to be the root of
    // activity_subscription_finished, since that layout id selects the binding class being cast.
    return (ActivitySubscriptionFinishedBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.activity_subscription_finished);
  }
}
