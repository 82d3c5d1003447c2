/*
 * Declares the typed handle for one row of the row_ancien_mensuel layout. It exposes the cover
 * ImageView and holds two bound variables, a month string and a click listener. Each variable is
 * written through an abstract setter and read through a getter. The static factories inflate the
 * row or attach to an existing view.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.R;

public abstract class RowAncienMensuelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgViewCover;

  /**
   * Both variables start null; getMonth and getClickListener return whatever the subclass's
   * setters last stored.
   */
  @Bindable
  protected String mMonth;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected RowAncienMensuelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewCover = imgViewCover;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowAncienMensuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the four-argument form then inflates row_ancien_mensuel under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAncienMensuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAncienMensuelBinding>inflateInternal(inflater, R.layout.row_ancien_mensuel, root, attachToRoot, component);
  }

  @NonNull
  public static RowAncienMensuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAncienMensuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row view is returned unattached.
    return ViewDataBinding.<RowAncienMensuelBinding>inflateInternal(inflater, R.layout.row_ancien_mensuel, null, false, component);
  }

  public static RowAncienMensuelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAncienMensuelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_ancien_mensuel.
    return (RowAncienMensuelBinding)bind(component, view, R.layout.row_ancien_mensuel);
  }
}
