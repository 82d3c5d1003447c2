/*
 * Abstract typed handle on the row_subheading layout: two views reached by id, plus a Subheading
 * and a SubheadingViewModel that a subclass stores through the abstract setters and the getters
 * read back. The static inflate and bind methods create an instance or attach one to an existing
 * view; overloads without a component fill in DataBindingUtil's default component.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.databases.entities.Subheading;
import com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel;

public abstract class RowSubheadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgViewArrow;

  @NonNull
  public final TextView txtSubheadingAbonne;

  /**
   * Protected so a subclass's setter can write it; RowSubheadingBindingImpl pairs it with the
   * BR.subheading id in setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected Subheading mSubheading;

  @Bindable
  protected SubheadingViewModel mViewModel;

  protected RowSubheadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgViewArrow, TextView txtSubheadingAbonne) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // RowSubheadingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewArrow = imgViewArrow;
    this.txtSubheadingAbonne = txtSubheadingAbonne;
  }

  public abstract void setSubheading(@Nullable Subheading subheading);

  @Nullable
  public Subheading getSubheading() {
    // Returns whatever was last set, and null before any setter runs.
    return mSubheading;
  }

  public abstract void setViewModel(@Nullable SubheadingViewModel viewModel);

  @Nullable
  public SubheadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowSubheadingBinding>inflateInternal(inflater, R.layout.row_subheading, root, attachToRoot, component);
  }

  @NonNull
  public static RowSubheadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row receives no container layout parameters and is attached nowhere.
    return ViewDataBinding.<RowSubheadingBinding>inflateInternal(inflater, R.layout.row_subheading, null, false, component);
  }

  public static RowSubheadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubheadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for this view's binding under R.layout.row_subheading and casts the result to this
    // type.
    return (RowSubheadingBinding)bind(component, view, R.layout.row_subheading);
  }
}
