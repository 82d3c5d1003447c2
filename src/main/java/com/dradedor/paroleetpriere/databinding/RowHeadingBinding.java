/*
 * Declares the binding for a heading row: it exposes the row's CardView and two bindable
 * variables, a Heading and a click listener. Instances come from the inflate overloads, which use
 * the heading row layout, or from bind on an existing view. RowHeadingBindingImpl implements the
 * setters and applies the values.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.databases.entities.Heading;

public abstract class RowHeadingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewHeading;

  /**
   * Written by the subclass's setHeading, which also sets its dirty bit. A direct assignment would
   * not trigger a rebind.
   */
  @Bindable
  protected Heading mHeading;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores only the card. The root and the text view holding the heading's value stay in the
   * subclass.
   */
  protected RowHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewHeading = cardViewHeading;
  }

  public abstract void setHeading(@Nullable Heading heading);

  @Nullable
  public Heading getHeading() {
    return mHeading;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate forms end here or in the variant without a parent, using the default
    // component when the caller gives none.
    return ViewDataBinding.<RowHeadingBinding>inflateInternal(inflater, R.layout.row_heading, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHeadingBinding>inflateInternal(inflater, R.layout.row_heading, null, false, component);
  }

  public static RowHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHeadingBinding)bind(component, view, R.layout.row_heading);
  }
}
