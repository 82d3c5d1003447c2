/*
 * Abstract binding for the legal-notice screen. It holds the WebView and Toolbar that the concrete
 * subclass finds and passes to the constructor. Each static inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_mentions_legales, using either the component given or
 * DataBindingUtil's default one. It declares no bindable variable, so it carries no model state.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to activity_mentions_legales: the toolbar and the page's web view.
 */
public abstract class ActivityMentionsLegalesBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final WebView mentionsWebview;

  @NonNull
  public final Toolbar toolbarMentions;

  // methods
  protected  ActivityMentionsLegalesBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull android.webkit.WebView mentionsWebview 
    , @NonNull androidx.appcompat.widget.Toolbar toolbarMentions 
  ) {
    // The subclass passes the observable field count, and the two views already cast to their
    // types.
    super(_bindingComponent, _root, _localFieldCount);
    this.mentionsWebview = mentionsWebview;
    this.toolbarMentions = toolbarMentions;
  }
  @NonNull
  public static ActivityMentionsLegalesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMentionsLegalesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for it.
    return (ActivityMentionsLegalesBinding)androidx.databinding.ViewDataBinding.<ActivityMentionsLegalesBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_mentions_legales, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMentionsLegalesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMentionsLegalesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the inflated tree detached for the caller to
    // place.
    return (ActivityMentionsLegalesBinding)androidx.databinding.ViewDataBinding.<ActivityMentionsLegalesBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_mentions_legales, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityMentionsLegalesBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityMentionsLegalesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return (ActivityMentionsLegalesBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.activity_mentions_legales);
  }
}
