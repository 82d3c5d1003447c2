/*
 * Typed holder for the six identified views of fragment_articles: a RecyclerView, two TextViews, a
 * Toolbar and two plain Views. It declares no binding variables. Callers get an instance from
 * inflate, which inflates R.layout.fragment_articles, or from bind on a root already inflated, and
 * then use the fields directly.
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

public abstract class FragmentArticlesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewArticles;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textviewAbonne;

  @NonNull
  public final Toolbar toolbarArticles;

  /**
   * viewBorder and viewTitle are typed as plain View, so only base View calls apply without a
   * cast.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewTitle;

  /**
   * The subclass passes views in exactly this order, picking each from a numbered slot, so keep
   * both lists in step when a view is added.
   */
  protected FragmentArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewArticles, TextView textViewTitle, TextView textviewAbonne,
      Toolbar toolbarArticles, View viewBorder, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewArticles = recyclerViewArticles;
    this.textViewTitle = textViewTitle;
    this.textviewAbonne = textviewAbonne;
    this.toolbarArticles = toolbarArticles;
    this.viewBorder = viewBorder;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, which then only provides
    // layout parameters.
    return ViewDataBinding.<FragmentArticlesBinding>inflateInternal(inflater, R.layout.fragment_articles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<FragmentArticlesBinding>inflateInternal(inflater, R.layout.fragment_articles, null, false, component);
  }

  public static FragmentArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // For this cast to hold, view must be the root of a fragment_articles layout inflated with
    // data binding.
    return (FragmentArticlesBinding)bind(component, view, R.layout.fragment_articles);
  }
}
