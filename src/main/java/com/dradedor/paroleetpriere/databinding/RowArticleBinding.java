/*
 * Declares the binding for an article row: it exposes the row's arrow ImageView and two bindable
 * variables, an Article and a click listener. The inflate overloads inflate the article row
 * layout, and bind wraps an existing one. RowArticleBindingImpl supplies the setters, which store
 * each value and schedule a rebind.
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
import com.dradedor.paroleetpriere.databases.entities.Article;

public abstract class RowArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgViewArrow;

  /**
   * Written by the subclass's setArticle, which also sets its dirty bit. Assigning the field
   * directly would not trigger a rebind.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only the arrow is stored here. The root and the title text view are kept by the subclass,
   * which needs them to apply the bindings.
   */
  protected RowArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgViewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewArrow = imgViewArrow;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate forms end here or in the variant without a parent, with the component
    // passed through to the library.
    return ViewDataBinding.<RowArticleBinding>inflateInternal(inflater, R.layout.row_article, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticleBinding>inflateInternal(inflater, R.layout.row_article, null, false, component);
  }

  public static RowArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowArticleBinding)bind(component, view, R.layout.row_article);
  }
}
