/*
 * Gives typed access to the prospect login layout. It holds final references to the login and
 * forgotten-password buttons, a progress bar, the username and password fields with their input
 * layouts, two text views and the included toolbar binding. It also has two bindable variables: a
 * ProspectLoginUI and a ProspectLoginViewModel. The static inflate and bind overloads all resolve
 * R.layout.fragment_prospect_login, and those without a component argument pass DataBindingUtil's
 * default component. Both setters are abstract, so a concrete subclass decides how each variable
 * reaches the views; the getters only return the stored fields.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.login.R;
import nl.galsato.login.prospect.ProspectLoginUI;
import nl.galsato.login.prospect.ProspectLoginViewModel;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public abstract class FragmentProspectLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnPasswordForgotten;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  @NonNull
  public final TextInputEditText username;

  /**
   * Protected so that a subclass's setUi can store into it; getUi returns it unchanged.
   */
  @Bindable
  protected ProspectLoginUI mUi;

  /**
   * Stored independently of mUi, so either variable can be set or left null on its own.
   */
  @Bindable
  protected ProspectLoginViewModel mViewModel;

  /**
   * Every view is resolved before construction and kept in a final field, so callers use them
   * without any lookup; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentProspectLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialButton btnPasswordForgotten, ProgressBar busy,
      TextInputEditText password, TextInputLayout passwordLayout, TextView text,
      TextInputLayout textInputLayout, TextView title,
      MaterialToolbarWithSmallLogoBinding toolbarInclude, TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPasswordForgotten = btnPasswordForgotten;
    this.busy = busy;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.text = text;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
    this.username = username;
  }

  /**
   * A subclass implements this and decides how the UI object is applied to the views.
   */
  public abstract void setUi(@Nullable ProspectLoginUI ui);

  @Nullable
  public ProspectLoginUI getUi() {
    return mUi;
  }

  /**
   * Abstract like setUi, so how the view model's state reaches the views depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ProspectLoginViewModel viewModel);

  @Nullable
  public ProspectLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProspectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // with attachToRoot true the inflated view is added to it.
    return ViewDataBinding.<FragmentProspectLoginBinding>inflateInternal(inflater, R.layout.fragment_prospect_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProspectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view with no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentProspectLoginBinding>inflateInternal(inflater, R.layout.fragment_prospect_login, null, false, component);
  }

  public static FragmentProspectLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProspectLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_prospect_login layout id and casts it, so the view
    // passed in is expected to come from that layout.
    return (FragmentProspectLoginBinding)bind(component, view, R.layout.fragment_prospect_login);
  }
}
