/*
 * Gives typed access to the views of fragment_mensuel: a RecyclerView, a TextView and a Toolbar,
 * held as public final fields with no binding variables. Each inflate overload inflates
 * R.layout.fragment_mensuel through ViewDataBinding.inflateInternal, and bind wraps a root already
 * inflated. The data binding library builds the concrete subclass, which fills the fields.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedor.paroleetpriere.R;

public abstract class FragmentMensuelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHeading;

  @NonNull
  public final TextView textviewAbonne;

  @NonNull
  public final Toolbar toolbarMensuel;

  /**
   * The views arrive already looked up, and _localFieldCount is handed to the base class to size
   * its table of observed fields.
   */
  protected FragmentMensuelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewHeading, TextView textviewAbonne, Toolbar toolbarMensuel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHeading = recyclerViewHeading;
    this.textviewAbonne = textviewAbonne;
    this.toolbarMensuel = toolbarMensuel;
  }

  @NonNull
  public static FragmentMensuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMensuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<FragmentMensuelBinding>inflateInternal(inflater, R.layout.fragment_mensuel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMensuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMensuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentMensuelBinding>inflateInternal(inflater, R.layout.fragment_mensuel, null, false, component);
  }

  public static FragmentMensuelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMensuelBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root of a fragment_mensuel layout inflated with data binding.
    return (FragmentMensuelBinding)bind(component, view, R.layout.fragment_mensuel);
  }
}
