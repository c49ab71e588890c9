/*
 * Abstract data binding for fragment_client_login. It holds twelve view fields with ids, one of
 * them a nested toolbar binding, and two bound variables: the ClientLoginUI click handler and the
 * ClientLoginViewModel. Setting either variable goes through an abstract setter that each layout
 * subclass implements, while the getters only read the protected fields. Instances come from the
 * static inflate and bind methods, which resolve the layout id through ViewDataBinding.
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
 * Binding for the fragment_client_login layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentClientLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogin;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPasswordForgotten;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRegister;

  /**
   * ContentLoadingProgressBar waits a minimum delay before showing and keeps itself up for a
   * minimum time, so quick show and hide calls do not flash it.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar busy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  /**
   * Each TextInputLayout here wraps the edit text of the same name without the layout prefix;
   * hints and error text are set on the layout, not on the edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutUsername;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText password;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  /**
   * A binding of its own for the included toolbar layout, not a View. Reach its views through it,
   * and its root view through getRoot().
   */
  @NonNull
  public final nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding toolbarInclude;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText username;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView versionInfo;

  @Bindable
  protected nl.galsato.login.client.ClientLoginUI mUi;

  /**
   * Observed under BR.viewModel (41); null until setViewModel is called.
   */
  @Bindable
  protected nl.galsato.login.client.ClientLoginViewModel mViewModel;

  protected FragmentClientLoginBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnLogin,
      com.google.android.material.button.MaterialButton btnPasswordForgotten,
      com.google.android.material.button.MaterialButton btnRegister,
      androidx.core.widget.ContentLoadingProgressBar busy,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      com.google.android.material.textfield.TextInputLayout layoutPassword,
      com.google.android.material.textfield.TextInputLayout layoutUsername,
      com.google.android.material.textfield.TextInputEditText password,
      com.google.android.material.textview.MaterialTextView title,
      nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding toolbarInclude,
      com.google.android.material.textfield.TextInputEditText username,
      com.google.android.material.textview.MaterialTextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPasswordForgotten = btnPasswordForgotten;
    this.btnRegister = btnRegister;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.layoutPassword = layoutPassword;
    this.layoutUsername = layoutUsername;
    this.password = password;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
    this.username = username;
    this.versionInfo = versionInfo;
  }

  /**
   * Abstract because storing the handler and scheduling a rebind is left to the subclass for the
   * layout variant in use.
   */
  public abstract void setUi(@Nullable nl.galsato.login.client.ClientLoginUI ui);

  @Nullable
  public nl.galsato.login.client.ClientLoginUI getUi() {
    // Returns whatever was set last, or null before that; reading it never triggers a rebind.
    return mUi;
  }

  /**
   * Also abstract, so the subclass decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable nl.galsato.login.client.ClientLoginViewModel viewModel);

  @Nullable
  public nl.galsato.login.client.ClientLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument overload below is deprecated in
    // favour of this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<FragmentClientLoginBinding>inflateInternal(inflater, R.layout.fragment_client_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragmentClientLoginBinding>inflateInternal(inflater, R.layout.fragment_client_login, null, false, component);
  }

  public static FragmentClientLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the view must be the root of a fragment_client_login inflation for
    // the cast to hold.
    return (FragmentClientLoginBinding)bind(component, view, R.layout.fragment_client_login);
  }
}
