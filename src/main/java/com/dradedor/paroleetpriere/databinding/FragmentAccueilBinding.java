/*
 * Holds typed references to the home fragment's views, plus the binding of the included calendar
 * layout and an AccueilViewModel in mViewModel. The subclass must implement setViewModel to store
 * the model and schedule a rebind. The constructor registers the calendar as a contained binding,
 * tying its rebinds to this one. The static inflate and bind methods load or attach
 * R.layout.fragment_accueil, and the overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.viewmodels.AccueilViewModel;

public abstract class FragmentAccueilBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCalendarBinding calendar;

  @NonNull
  public final ImageView imgNextDay;

  @NonNull
  public final ImageView imgPreviousDay;

  @NonNull
  public final ImageView imgViewCalendar;

  @NonNull
  public final LinearLayout layoutHomeHeading;

  @NonNull
  public final RecyclerView recyclerViewSousRubriques;

  @NonNull
  public final TextView textHomeHeading;

  @NonNull
  public final Toolbar toolbarHome;

  @NonNull
  public final View viewLiturgyColor;

  @Bindable
  protected AccueilViewModel mViewModel;

  protected FragmentAccueilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCalendarBinding calendar, ImageView imgNextDay, ImageView imgPreviousDay,
      ImageView imgViewCalendar, LinearLayout layoutHomeHeading,
      RecyclerView recyclerViewSousRubriques, TextView textHomeHeading, Toolbar toolbarHome,
      View viewLiturgyColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    // Marks this binding as the calendar's container, so the calendar's rebind requests go through
    // the parent rather than being scheduled on their own.
    setContainedBinding(this.calendar);
    this.imgNextDay = imgNextDay;
    this.imgPreviousDay = imgPreviousDay;
    this.imgViewCalendar = imgViewCalendar;
    this.layoutHomeHeading = layoutHomeHeading;
    this.recyclerViewSousRubriques = recyclerViewSousRubriques;
    this.textHomeHeading = textHomeHeading;
    this.toolbarHome = toolbarHome;
    this.viewLiturgyColor = viewLiturgyColor;
  }

  /**
   * Null is accepted; the implementation also hands the model on to the calendar binding.
   */
  public abstract void setViewModel(@Nullable AccueilViewModel viewModel);

  @Nullable
  public AccueilViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccueilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccueilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the result type, so no cast is needed. With attachToRoot false the
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentAccueilBinding>inflateInternal(inflater, R.layout.fragment_accueil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccueilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccueilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree is returned detached.
    return ViewDataBinding.<FragmentAccueilBinding>inflateInternal(inflater, R.layout.fragment_accueil, null, false, component);
  }

  public static FragmentAccueilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccueilBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_accueil, since the result is cast to this
    // binding type.
    return (FragmentAccueilBinding)bind(component, view, R.layout.fragment_accueil);
  }
}
