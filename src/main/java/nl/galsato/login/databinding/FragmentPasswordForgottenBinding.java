/*
 * Declares the typed views of the password forgotten layout, including a binding for an included
 * toolbar, plus ui and viewModel variables and static inflate and bind factories. The factories
 * resolve the concrete binding through ViewDataBinding using the fragment_password_forgotten
 * layout id. The subclass implements both setters, while the getters only read the stored fields.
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
 * Binding for the fragment_password_forgotten layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentPasswordForgottenBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSend;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText email;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  /**
   * A binding object for an included layout from another module, not a view. The subclass links it
   * as a contained binding so it rebinds along with this one.
   */
  @NonNull
  public final nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding toolbarInclude;

  /**
   * Set by setUi in the subclass. Its BR.ui id lets setVariable and notifyPropertyChanged refer to
   * it.
   */
  @Bindable
  protected nl.galsato.login.ui.PasswordForgottenUI mUi;

  /**
   * Set by setViewModel. The subclass reads its email LiveData to fill and update the email field.
   */
  @Bindable
  protected nl.galsato.login.ui.PasswordForgottenViewModel mViewModel;

  protected FragmentPasswordForgottenBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSend,
      com.google.android.material.textfield.TextInputEditText email,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding toolbarInclude) {
    // _localFieldCount reserves observable slots. The subclass passes 2 and registers the email
    // LiveData in slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.email = email;
    this.emailLayout = emailLayout;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setUi(@Nullable nl.galsato.login.ui.PasswordForgottenUI ui);

  @Nullable
  public nl.galsato.login.ui.PasswordForgottenUI getUi() {
    return mUi;
  }

  /**
   * Implementations store the view model and schedule a rebind, which attaches the text watcher to
   * the new instance.
   */
  public abstract void setViewModel(@Nullable nl.galsato.login.ui.PasswordForgottenViewModel viewModel);

  @Nullable
  public nl.galsato.login.ui.PasswordForgottenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordForgottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordForgottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentPasswordForgottenBinding>inflateInternal(inflater, R.layout.fragment_password_forgotten, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordForgottenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordForgottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<FragmentPasswordForgottenBinding>inflateInternal(inflater, R.layout.fragment_password_forgotten, null, false, component);
  }

  public static FragmentPasswordForgottenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordForgottenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_password_forgotten and casts the result to this
    // type.
    return (FragmentPasswordForgottenBinding)bind(component, view, R.layout.fragment_password_forgotten);
  }
}
