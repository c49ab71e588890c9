/*
 * Gives a typed handle on the fragment_web_login layout: two MaterialButtons and a ProgressBar as
 * final fields, plus a bindable WebLoginUI. The inflate and bind methods pass this layout's id to
 * ViewDataBinding and return a subclass such as FragmentWebLoginBindingImpl, whose setUi stores
 * the UI in mUi and rebinds so the buttons call it.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.login.R;

/**
 * Binding for the fragment_web_login layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentWebLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCreate;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogin;

  @NonNull
  public final android.widget.ProgressBar busy;

  /**
   * Written by the impl's setUi and read both by getUi and by executeBindings, which wires
   * btnLogin and btnCreate to it.
   */
  @Bindable
  protected nl.galsato.login.ui.WebLoginUI mUi;

  /**
   * Buttons come in name order, btnCreate before btnLogin; both are MaterialButton, so a swapped
   * pair compiles and binds each field to the other button.
   */
  protected FragmentWebLoginBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCreate,
      com.google.android.material.button.MaterialButton btnLogin,
      android.widget.ProgressBar busy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnLogin = btnLogin;
    this.busy = busy;
  }

  /**
   * Nullable; with null the impl clears both click listeners on its next binding pass.
   */
  public abstract void setUi(@Nullable nl.galsato.login.ui.WebLoginUI ui);

  @Nullable
  public nl.galsato.login.ui.WebLoginUI getUi() {
    return mUi;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebLoginBinding>inflateInternal(inflater, R.layout.fragment_web_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebLoginBinding>inflateInternal(inflater, R.layout.fragment_web_login, null, false, component);
  }

  /**
   * For a view already inflated from fragment_web_login; the result is cast to this type.
   */
  public static FragmentWebLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWebLoginBinding)bind(component, view, R.layout.fragment_web_login);
  }
}
