/*
 * Holds the fifteen identified views of fragment_article as public final fields: buttons, text
 * views, linear layouts, an ImageView, a ProgressBar, a SeekBar, a Toolbar, a WebView and one
 * plain View. No binding variables are declared, so an instance is only a typed view lookup. Each
 * inflate and bind overload hands R.layout.fragment_article to ViewDataBinding, which creates the
 * concrete subclass that fills these fields.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.R;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final Button activationButton;

  @NonNull
  public final ImageView imgCloseSettings;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout notPremiumLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Button subscriptionButton;

  @NonNull
  public final TextView textLiturgy;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarArticle;

  @NonNull
  public final TextView txtLoginButton;

  /**
   * Declared as a plain View, so callers get only base View methods such as setBackgroundColor
   * without a cast.
   */
  @NonNull
  public final View viewLiturgyColor;

  @NonNull
  public final WebView webview;

  /**
   * Parameters run in alphabetical field order rather than layout order. The subclass passes each
   * one from a fixed slot of its bindings array, so adding or reordering a parameter needs the
   * matching change in that call.
   */
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activationButton, ImageView imgCloseSettings, LinearLayout layoutCalendar,
      LinearLayout layoutSettings, Button loginButton, LinearLayout notPremiumLayout,
      ProgressBar progressBar, SeekBar seekBar, Button subscriptionButton, TextView textLiturgy,
      TextView title, Toolbar toolbarArticle, TextView txtLoginButton, View viewLiturgyColor,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationButton = activationButton;
    this.imgCloseSettings = imgCloseSettings;
    this.layoutCalendar = layoutCalendar;
    this.layoutSettings = layoutSettings;
    this.loginButton = loginButton;
    this.notPremiumLayout = notPremiumLayout;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.subscriptionButton = subscriptionButton;
    this.textLiturgy = textLiturgy;
    this.title = title;
    this.toolbarArticle = toolbarArticle;
    this.txtLoginButton = txtLoginButton;
    this.viewLiturgyColor = viewLiturgyColor;
    this.webview = webview;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If false, it stays detached but
    // still takes its layout parameters from root.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view has no parent layout parameters.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  public static FragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_article layout inflated with data
    // binding.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
