/*
 * Holds typed references to the nine views of the sign-up layout, passed in by a subclass
 * constructor, plus the SignUpViewModel kept in mViewModel. The subclass must implement
 * setViewModel to store the model and schedule a rebind. The static inflate methods load
 * R.layout.activity_signup through ViewDataBinding.inflateInternal, and the bind methods attach to
 * a view already built from it. Each overload without a component argument calls its deprecated
 * twin, passing DataBindingUtil's default component, so both paths end in the same library call.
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

import com.dradedor.paroleetpriere.viewmodels.SignUpViewModel;

/**
 * Typed access to activity_signup. The five fields are bound both ways to the view model.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final TextView activezCompte;

  @NonNull
  public final TextView connectezVous;

  @NonNull
  public final EditText firstname;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final EditText login;

  @NonNull
  public final EditText mdp;

  @NonNull
  public final EditText mdpRepete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarSignup;

  @Bindable
  protected SignUpViewModel mViewModel;

  // methods
  protected  ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull android.widget.TextView activezCompte 
    , @NonNull android.widget.TextView connectezVous 
    , @NonNull android.widget.EditText firstname 
    , @NonNull android.widget.EditText lastname 
    , @NonNull android.widget.EditText login 
    , @NonNull android.widget.EditText mdp 
    , @NonNull android.widget.EditText mdpRepete 
    , @NonNull android.widget.ProgressBar progressBar 
    , @NonNull androidx.appcompat.widget.Toolbar toolbarSignup 
  ) {
    // The local field count tells ViewDataBinding how many observed objects the subclass will
    // register; the sign-up implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The view parameters are stored in the same order as declared, so a subclass must pass each
    // view in its matching position.
    this.activezCompte = activezCompte;
    this.connectezVous = connectezVous;
    this.firstname = firstname;
    this.lastname = lastname;
    this.login = login;
    this.mdp = mdp;
    this.mdpRepete = mdpRepete;
    this.progressBar = progressBar;
    this.toolbarSignup = toolbarSignup;
  }
  /**
   * Null is accepted. The fields and the button do nothing until a model is set.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel ViewModel);
  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the root only supplies layout parameters and the returned view tree
    // has no parent; with true it is added to root.
    return (ActivitySignupBinding)androidx.databinding.ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_signup, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view tree is returned detached and the caller must
    // add it somewhere.
    return (ActivitySignupBinding)androidx.databinding.ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_signup, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySignupBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySignupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_signup, since the result is cast to this
    // binding type.
    return (ActivitySignupBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.activity_signup);
  }
}
