/*
 * Declares the binding for a liturgy row with no exposed views, only two bindable variables: a
 * Liturgy and a SelectLiturgyViewModel. Instances come from the inflate overloads, which use the
 * liturgy row layout, or from bind on an existing view. A subclass implements both setters.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.databases.entities.Liturgy;
import com.dradedor.paroleetpriere.viewmodels.SelectLiturgyViewModel;

public abstract class RowLiturgyBinding extends ViewDataBinding {
  /**
   * Returned by getLiturgy. It is set through setLiturgy so the subclass can mark it dirty and
   * rebind.
   */
  @Bindable
  protected Liturgy mLiturgy;

  @Bindable
  protected SelectLiturgyViewModel mViewModel;

  /**
   * No view is passed in or stored, so callers reach the row's views only through getRoot.
   */
  protected RowLiturgyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiturgy(@Nullable Liturgy liturgy);

  @Nullable
  public Liturgy getLiturgy() {
    return mLiturgy;
  }

  /**
   * The view model may be null.
   */
  public abstract void setViewModel(@Nullable SelectLiturgyViewModel viewModel);

  @Nullable
  public SelectLiturgyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowLiturgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiturgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLiturgyBinding>inflateInternal(inflater, R.layout.row_liturgy, root, attachToRoot, component);
  }

  @NonNull
  public static RowLiturgyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiturgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLiturgyBinding>inflateInternal(inflater, R.layout.row_liturgy, null, false, component);
  }

  /**
   * Uses the default component. The view should come from the liturgy row layout.
   */
  public static RowLiturgyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiturgyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLiturgyBinding)bind(component, view, R.layout.row_liturgy);
  }
}
