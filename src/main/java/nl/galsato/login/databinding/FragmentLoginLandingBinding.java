/*
 * Declares the typed button fields and the ui variable of the login landing layout, plus static
 * inflate and bind factories. Every factory goes through ViewDataBinding with the
 * fragment_login_landing layout id, which returns the concrete binding for that layout. That
 * subclass implements setUi, while getUi only reads the stored field.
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
 * Binding for the fragment_login_landing layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentLoginLandingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogin;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLoginClient;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLoginNonClient;

  @Bindable
  protected nl.galsato.login.ui.LandingUI mUi;

  protected FragmentLoginLandingBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnLogin,
      com.google.android.material.button.MaterialButton btnLoginClient,
      com.google.android.material.button.MaterialButton btnLoginNonClient) {
    // _localFieldCount is how many observable slots the subclass reserves; the landing
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginClient = btnLoginClient;
    this.btnLoginNonClient = btnLoginNonClient;
  }

  public abstract void setUi(@Nullable nl.galsato.login.ui.LandingUI ui);

  @Nullable
  public nl.galsato.login.ui.LandingUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentLoginLandingBinding>inflateInternal(inflater, R.layout.fragment_login_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentLoginLandingBinding>inflateInternal(inflater, R.layout.fragment_login_landing, null, false, component);
  }

  public static FragmentLoginLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_login_landing and casts the result to this type.
    return (FragmentLoginLandingBinding)bind(component, view, R.layout.fragment_login_landing);
  }
}
