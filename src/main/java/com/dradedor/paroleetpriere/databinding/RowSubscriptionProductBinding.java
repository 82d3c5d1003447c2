/*
 * Abstract holder for the row__subscription_product layout, exposing its price and name TextViews
 * as public final fields. It has no bindable variables or setters, so callers write both texts
 * directly. The static inflate and bind overloads build or attach an instance, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to row__subscription_product, the content of a SubscriptionProduct view.
 */
public abstract class RowSubscriptionProductBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubName;

  // methods
  protected  RowSubscriptionProductBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull android.widget.TextView tvPrice 
    , @NonNull android.widget.TextView tvSubName 
  ) {
    // The parameter order is price first, then name; RowSubscriptionProductBindingImpl maps
    // tv_sub_name to slot 1 and tv_price to slot 2, so it passes bindings[2] before bindings[1].
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvSubName = tvSubName;
  }
  @NonNull
  public static RowSubscriptionProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RowSubscriptionProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the row to root; false only takes root's layout parameters.
    return (RowSubscriptionProductBinding)androidx.databinding.ViewDataBinding.<RowSubscriptionProductBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.row__subscription_product, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowSubscriptionProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RowSubscriptionProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the row is unattached and has no container layout parameters.
    return (RowSubscriptionProductBinding)androidx.databinding.ViewDataBinding.<RowSubscriptionProductBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.row__subscription_product, null, false, bindingComponent);
  }
  @NonNull
  public static RowSubscriptionProductBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RowSubscriptionProductBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Fetches this view's binding under the row__subscription_product layout id and casts it.
    return (RowSubscriptionProductBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.row__subscription_product);
  }
}
