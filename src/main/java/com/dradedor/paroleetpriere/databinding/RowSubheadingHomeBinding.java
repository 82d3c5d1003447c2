/*
 * Abstract typed handle on the row_subheading_home layout, exposing one TextView by id and holding
 * a Subheading and a ManageCalendarViewModel that a subclass sets and the getters return. The
 * static inflate and bind overloads build or attach an instance; those without a component use
 * DataBindingUtil's default one.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.databases.entities.Subheading;
import com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel;

public abstract class RowSubheadingHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSubheadingAbonne;

  /**
   * A subclass setter writes this field, and RowSubheadingHomeBindingImpl pairs it with
   * BR.subheading.
   */
  @Bindable
  protected Subheading mSubheading;

  @Bindable
  protected ManageCalendarViewModel mViewModel;

  protected RowSubheadingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtSubheadingAbonne) {
    // RowSubheadingHomeBindingImpl passes 0 here, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSubheadingAbonne = txtSubheadingAbonne;
  }

  public abstract void setSubheading(@Nullable Subheading subheading);

  @Nullable
  public Subheading getSubheading() {
    // Null until a setter has run.
    return mSubheading;
  }

  public abstract void setViewModel(@Nullable ManageCalendarViewModel viewModel);

  @Nullable
  public ManageCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowSubheadingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubheadingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only lends layout parameters.
    return ViewDataBinding.<RowSubheadingHomeBinding>inflateInternal(inflater, R.layout.row_subheading_home, root, attachToRoot, component);
  }

  @NonNull
  public static RowSubheadingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubheadingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the row without container layout parameters and unattached.
    return ViewDataBinding.<RowSubheadingHomeBinding>inflateInternal(inflater, R.layout.row_subheading_home, null, false, component);
  }

  public static RowSubheadingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubheadingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under R.layout.row_subheading_home and casts it.
    return (RowSubheadingHomeBinding)bind(component, view, R.layout.row_subheading_home);
  }
}
