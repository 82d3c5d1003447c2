/*
 * Holds direct references to the views of the activity_activate_account layout and to the
 * ActivateAccountViewModel they show. The constructor receives each view already found in the
 * inflated root and stores it in a final field. Every static inflate and bind overload ends in
 * either inflateInternal or bind with this layout's id. They differ only in the parent, whether to
 * attach, and which binding component is used; the overloads without a component take
 * DataBindingUtil's default. The model field is written by the subclass's setViewModel and read
 * back through getViewModel.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel;

/**
 * Typed access to activity_activate_account. The four fields are bound both ways to the view model.
 */
public abstract class ActivityActivateAccountBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final TextView connectezVous;

  @NonNull
  public final TextView dejaInscrit;

  @NonNull
  public final TextView inscrivezVous;

  @NonNull
  public final ScrollView layoutActiverCompte;

  @NonNull
  public final LinearLayout layoutAide;

  /**
   * Login entry field; mdp and mdpRepete below are separate EditTexts, and nothing here compares
   * their contents.
   */
  @NonNull
  public final EditText login;

  @NonNull
  public final EditText mdp;

  @NonNull
  public final EditText mdpRepete;

  @NonNull
  public final EditText numAbonne;

  @NonNull
  public final TextView pasInscrit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Toolbar from androidx.appcompat, not the platform widget, so it must be handled with the
   * appcompat API.
   */
  @NonNull
  public final Toolbar toolbarActivate;

  @NonNull
  public final TextView txtCliquezIci;

  /**
   * Stays null until setViewModel runs; marked Bindable so the binding can react to changes of
   * this variable.
   */
  @Bindable
  protected ActivateAccountViewModel mViewModel;

  // methods
  protected  ActivityActivateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull android.widget.TextView connectezVous 
    , @NonNull android.widget.TextView dejaInscrit 
    , @NonNull android.widget.TextView inscrivezVous 
    , @NonNull android.widget.ScrollView layoutActiverCompte 
    , @NonNull android.widget.LinearLayout layoutAide 
    , @NonNull android.widget.EditText login 
    , @NonNull android.widget.EditText mdp 
    , @NonNull android.widget.EditText mdpRepete 
    , @NonNull android.widget.EditText numAbonne 
    , @NonNull android.widget.TextView pasInscrit 
    , @NonNull android.widget.ProgressBar progressBar 
    , @NonNull androidx.appcompat.widget.Toolbar toolbarActivate 
    , @NonNull android.widget.TextView txtCliquezIci 
  ) {
    // The root view and local field count go to the superclass before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectezVous = connectezVous;
    this.dejaInscrit = dejaInscrit;
    this.inscrivezVous = inscrivezVous;
    this.layoutActiverCompte = layoutActiverCompte;
    this.layoutAide = layoutAide;
    this.login = login;
    this.mdp = mdp;
    this.mdpRepete = mdpRepete;
    this.numAbonne = numAbonne;
    this.pasInscrit = pasInscrit;
    this.progressBar = progressBar;
    this.toolbarActivate = toolbarActivate;
    this.txtCliquezIci = txtCliquezIci;
  }
  /**
   * Null is accepted. The fields and the button do nothing until a model is set.
   */
  public abstract void setViewModel(@Nullable ActivateAccountViewModel ViewModel);
  @Nullable
  public ActivateAccountViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null before any call.
    return mViewModel;
  }
  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When a root is given but attachToRoot is false, the root only supplies layout parameters and
    // the caller must add the view itself.
    return (ActivityActivateAccountBinding)androidx.databinding.ViewDataBinding.<ActivityActivateAccountBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_activate_account, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned root view has no parent until the caller adds
    // it.
    return (ActivityActivateAccountBinding)androidx.databinding.ViewDataBinding.<ActivityActivateAccountBinding>inflateInternal(inflater, com.dradedor.paroleetpriere.R.layout.activity_activate_account, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The layout id tells the binding which layout the passed view is expected to come from.
    return (ActivityActivateAccountBinding)bind(bindingComponent, view, com.dradedor.paroleetpriere.R.layout.activity_activate_account);
  }
}
