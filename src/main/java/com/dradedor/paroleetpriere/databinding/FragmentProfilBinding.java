/*
 * Declares the profile screen's binding: it holds the screen's toolbar, buttons and text views as
 * final fields, plus one bindable ProfilViewModel variable. Instances come from the static inflate
 * overloads, which inflate the profile layout, or from bind, which wraps an already inflated view.
 * A subclass such as FragmentProfilBindingImpl implements setViewModel and wires the button
 * clicks.
 */
package com.dradedor.paroleetpriere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.R;
import com.dradedor.paroleetpriere.viewmodels.ProfilViewModel;

public abstract class FragmentProfilBinding extends ViewDataBinding {
  @NonNull
  public final TextView activerCompte;

  @NonNull
  public final TextView aide;

  @NonNull
  public final Button buttonAbonne;

  @NonNull
  public final Button buttonActiverCompte;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView mentionsLegales;

  @NonNull
  public final TextView quiSommesNous;

  @NonNull
  public final Toolbar toolbarCompte;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView txtVersionApp;

  /**
   * Held here so getViewModel can return it. The subclass's setViewModel writes it, and its click
   * handlers read it when a click happens.
   */
  @Bindable
  protected ProfilViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them. The
   * parameter order must match the casts in the subclass constructor, or views would land in the
   * wrong fields.
   */
  protected FragmentProfilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activerCompte, TextView aide, Button buttonAbonne, Button buttonActiverCompte,
      Button disconnectButton, Button loginButton, TextView mentionsLegales, TextView quiSommesNous,
      Toolbar toolbarCompte, TextView tvAccount, TextView tvLogin, TextView txtVersionApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activerCompte = activerCompte;
    this.aide = aide;
    this.buttonAbonne = buttonAbonne;
    this.buttonActiverCompte = buttonActiverCompte;
    this.disconnectButton = disconnectButton;
    this.loginButton = loginButton;
    this.mentionsLegales = mentionsLegales;
    this.quiSommesNous = quiSommesNous;
    this.toolbarCompte = toolbarCompte;
    this.tvAccount = tvAccount;
    this.tvLogin = tvLogin;
    this.txtVersionApp = txtVersionApp;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ProfilViewModel viewModel);

  @Nullable
  public ProfilViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate forms end here or in the variant without a parent, passing the component
   * through to the library.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilBinding>inflateInternal(inflater, R.layout.fragment_profil, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilBinding>inflateInternal(inflater, R.layout.fragment_profil, null, false, component);
  }

  /**
   * Wraps a view already inflated from the profile layout, using the default component.
   */
  public static FragmentProfilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfilBinding)bind(component, view, R.layout.fragment_profil);
  }
}
