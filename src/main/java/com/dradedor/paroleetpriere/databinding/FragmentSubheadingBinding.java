/*
 * Declares the typed handle for the subheading screen layout. It exposes each named view of
 * fragment_subheading as a final field and holds the bound SubheadingViewModel. Its static
 * factories either inflate the layout or attach to a view that is already inflated. The concrete
 * subclass supplies the views through the protected constructor and implements setViewModel;
 * callers then read views from the fields and the model through getViewModel. The included
 * calendar layout is kept as its own nested binding rather than as a plain view.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel;

public abstract class FragmentSubheadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout background;

  /**
   * Binding of the included calendar layout, not a view; its own fields give access to the
   * calendar's views.
   */
  @NonNull
  public final LayoutCalendarBinding calendar;

  @NonNull
  public final ImageView imgViewCalendar;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final RecyclerView recyclerViewSubheadings;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textviewAbonne;

  @NonNull
  public final Toolbar toolbarSubheading;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewLiturgyColor;

  @NonNull
  public final View viewTitle;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected SubheadingViewModel mViewModel;

  protected FragmentSubheadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout background, LayoutCalendarBinding calendar, ImageView imgViewCalendar,
      LinearLayout layoutCalendar, RecyclerView recyclerViewSubheadings,
      TextView textViewTitle, TextView textviewAbonne, Toolbar toolbarSubheading, View viewBorder,
      View viewLiturgyColor, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.calendar = calendar;
    // Registers the calendar as a child of this binding, so its pending work runs from this
    // binding's rebind pass.
    setContainedBinding(this.calendar);
    this.imgViewCalendar = imgViewCalendar;
    this.layoutCalendar = layoutCalendar;
    this.recyclerViewSubheadings = recyclerViewSubheadings;
    this.textViewTitle = textViewTitle;
    this.textviewAbonne = textviewAbonne;
    this.toolbarSubheading = toolbarSubheading;
    this.viewBorder = viewBorder;
    this.viewLiturgyColor = viewLiturgyColor;
    this.viewTitle = viewTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; a null model leaves both
   * bound texts empty.
   */
  public abstract void setViewModel(@Nullable SubheadingViewModel viewModel);

  @Nullable
  public SubheadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubheadingBinding>inflateInternal(inflater, R.layout.fragment_subheading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubheadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSubheadingBinding>inflateInternal(inflater, R.layout.fragment_subheading, null, false, component);
  }

  public static FragmentSubheadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubheadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_subheading.
    return (FragmentSubheadingBinding)bind(component, view, R.layout.fragment_subheading);
  }
}
