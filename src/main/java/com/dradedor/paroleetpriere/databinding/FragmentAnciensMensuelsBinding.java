/*
 * Offers typed access to the views of the fragment_anciens_mensuels layout, a RecyclerView and a
 * Toolbar, and to one bindable AnciensMensuelsViewModel variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_anciens_mensuels, and the data
 * binding library picks the concrete subclass that fills the fields and implements setViewModel.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.viewmodels.AnciensMensuelsViewModel;

public abstract class FragmentAnciensMensuelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridViewAnciensMensuels;

  @NonNull
  public final Toolbar toolbarAnciensMensuels;

  /**
   * Only the subclass's setViewModel sets this. getViewModel returns it, and it is null until a
   * view model has been set.
   */
  @Bindable
  protected AnciensMensuelsViewModel mViewModel;

  /**
   * The subclass passes in views it has already found. _localFieldCount is handed on so the base
   * class can size its table of observed fields.
   */
  protected FragmentAnciensMensuelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gridViewAnciensMensuels, Toolbar toolbarAnciensMensuels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewAnciensMensuels = gridViewAnciensMensuels;
    this.toolbarAnciensMensuels = toolbarAnciensMensuels;
  }

  public abstract void setViewModel(@Nullable AnciensMensuelsViewModel viewModel);

  @Nullable
  public AnciensMensuelsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAnciensMensuelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app registered a component with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnciensMensuelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentAnciensMensuelsBinding>inflateInternal(inflater, R.layout.fragment_anciens_mensuels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnciensMensuelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnciensMensuelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<FragmentAnciensMensuelsBinding>inflateInternal(inflater, R.layout.fragment_anciens_mensuels, null, false, component);
  }

  public static FragmentAnciensMensuelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnciensMensuelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_anciens_mensuels layout inflated with data
    // binding.
    return (FragmentAnciensMensuelsBinding)bind(component, view, R.layout.fragment_anciens_mensuels);
  }
}
