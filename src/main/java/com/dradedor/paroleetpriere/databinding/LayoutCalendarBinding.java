/*
 * Declares the typed handle for the layout_calendar layout. It has named fields for the month
 * title, the two month arrows, the close controls and six week rows, plus the bound
 * ManageCalendarViewModel. Static factories inflate the layout or attach to an existing view. The
 * subclass provides the views and implements setViewModel. The subheading screen also holds one as
 * a nested binding and passes its own view model down on rebind.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel;

public abstract class LayoutCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeCalendar;

  @NonNull
  public final ImageView imgArrowNext;

  @NonNull
  public final ImageView imgArrowPrevious;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final View layoutWeek1;

  @NonNull
  public final View layoutWeek2;

  @NonNull
  public final View layoutWeek3;

  @NonNull
  public final View layoutWeek4;

  @NonNull
  public final View layoutWeek5;

  @NonNull
  public final View layoutWeek6;

  @NonNull
  public final TextView textViewMonth;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it, which is null before
   * any model is set.
   */
  @Bindable
  protected ManageCalendarViewModel mViewModel;

  protected LayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeCalendar, ImageView imgArrowNext, ImageView imgArrowPrevious,
      ImageView imgViewClose, LinearLayout layoutCalendar, View layoutWeek1, View layoutWeek2,
      View layoutWeek3, View layoutWeek4, View layoutWeek5, View layoutWeek6,
      TextView textViewMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCalendar = closeCalendar;
    this.imgArrowNext = imgArrowNext;
    this.imgArrowPrevious = imgArrowPrevious;
    this.imgViewClose = imgViewClose;
    this.layoutCalendar = layoutCalendar;
    this.layoutWeek1 = layoutWeek1;
    this.layoutWeek2 = layoutWeek2;
    this.layoutWeek3 = layoutWeek3;
    this.layoutWeek4 = layoutWeek4;
    this.layoutWeek5 = layoutWeek5;
    this.layoutWeek6 = layoutWeek6;
    this.textViewMonth = textViewMonth;
  }

  /**
   * Called by the subheading binding on each pass where its model or a full invalidation is dirty,
   * as well as by any direct caller.
   */
  public abstract void setViewModel(@Nullable ManageCalendarViewModel viewModel);

  @Nullable
  public ManageCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads only supply the default component and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, null, false, component);
  }

  public static LayoutCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_calendar.
    return (LayoutCalendarBinding)bind(component, view, R.layout.layout_calendar);
  }
}
