/*
 * Exposes the three identified views of fragment_liturgies, a RecyclerView, a TextView and a
 * Toolbar, as public final fields, with no binding variables. The inflate overloads inflate
 * R.layout.fragment_liturgies through ViewDataBinding.inflateInternal, and bind wraps an existing
 * root. In both cases the data binding library creates the concrete subclass, which fills the
 * fields.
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

public abstract class FragmentLiturgiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewLiturgies;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarLiturgies;

  /**
   * The subclass supplies the views from its bindings array in this parameter order.
   */
  protected FragmentLiturgiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewLiturgies, TextView title, Toolbar toolbarLiturgies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLiturgies = recyclerViewLiturgies;
    this.title = title;
    this.toolbarLiturgies = toolbarLiturgies;
  }

  @NonNull
  public static FragmentLiturgiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiturgiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentLiturgiesBinding>inflateInternal(inflater, R.layout.fragment_liturgies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiturgiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiturgiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent, so the returned root has no layout parameters yet.
    return ViewDataBinding.<FragmentLiturgiesBinding>inflateInternal(inflater, R.layout.fragment_liturgies, null, false, component);
  }

  public static FragmentLiturgiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiturgiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a fragment_liturgies layout inflated with data binding.
    return (FragmentLiturgiesBinding)bind(component, view, R.layout.fragment_liturgies);
  }
}
