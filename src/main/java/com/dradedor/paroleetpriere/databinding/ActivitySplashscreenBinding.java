/*
 * Holds the one view of the splash-screen layout, with no variables. A subclass constructor
 * supplies the text view. The static inflate methods load R.layout.activity_splashscreen through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view already built from that
 * layout. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to activity_splashscreen: only the download message view.
 */
public abstract class ActivitySplashscreenBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final TextView txtDownloadMessage;

  // methods
  protected  ActivitySplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull android.widget.TextView txtDownloadMessage 
  ) {
    // The local field count comes from the subclass and tells ViewDataBinding how many observed
    // objects it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDownloadMessage = txtDownloadMessage;
  }
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the root only supplies layout parameters and the view tree has no
    // parent; with true it is added to root.
    return (ActivitySplashscreenBinding)androidx.databinding.ViewDataBinding.<ActivitySplashscreenBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_splashscreen, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The view tree is returned detached, with no parent.
    return (ActivitySplashscreenBinding)androidx.databinding.ViewDataBinding.<ActivitySplashscreenBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_splashscreen, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_splashscreen, since the result is cast to
    // this binding type.
    return (ActivitySplashscreenBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.activity_splashscreen);
  }
}
