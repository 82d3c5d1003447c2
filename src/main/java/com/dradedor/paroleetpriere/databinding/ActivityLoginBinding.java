/*
 * Abstract binding for activity_login. It keeps final references to eight views found at
 * construction, and the bindable mViewModel that the subclass writes in setViewModel and its
 * listeners read. getViewModel returns that field. The inflate and bind overloads all end in
 * ViewDataBinding with R.layout.activity_login, and the ones without a component argument supply
 * DataBindingUtil's default component.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.viewmodels.LoginViewModel;

/**
 * Typed access to activity_login. The login and password fields are bound both ways to the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final TextView activezCompte;

  @NonNull
  public final TextView inscrivezVous;

  @NonNull
  public final EditText login;

  @NonNull
  public final EditText mdp;

  @NonNull
  public final TextView passwordLost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarLogin;

  @NonNull
  public final TextView txtLoginIntroAbo;

  @Bindable
  protected LoginViewModel mViewModel;

  // methods
  protected  ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull android.widget.TextView activezCompte 
    , @NonNull android.widget.TextView inscrivezVous 
    , @NonNull android.widget.EditText login 
    , @NonNull android.widget.EditText mdp 
    , @NonNull android.widget.TextView passwordLost 
    , @NonNull android.widget.ProgressBar progressBar 
    , @NonNull androidx.appcompat.widget.Toolbar toolbarLogin 
    , @NonNull android.widget.TextView txtLoginIntroAbo 
  ) {
    // The views arrive already cast from the subclass's bindings array. This parameter order must
    // match the order the subclass passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.activezCompte = activezCompte;
    this.inscrivezVous = inscrivezVous;
    this.login = login;
    this.mdp = mdp;
    this.passwordLost = passwordLost;
    this.progressBar = progressBar;
    this.toolbarLogin = toolbarLogin;
    this.txtLoginIntroAbo = txtLoginIntroAbo;
  }
  /**
   * Null is accepted. The fields and the button do nothing until a model is set.
   */
  public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
  @Nullable
  public LoginViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none has been set yet.
    return mViewModel;
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the login layout into root, attaching it only when attachToRoot is true.
    return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_login, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Binds an already inflated login view tree, rather than inflating a new one.
    return (ActivityLoginBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.activity_login);
  }
}
