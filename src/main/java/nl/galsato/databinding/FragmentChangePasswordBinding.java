/*
 * Abstract binding for the change password screen. It has five view fields filled from the
 * inflated layout and two @Bindable variables, ui and viewModel. Their setters are left to the
 * subclass, so that setting a value also notifies listeners and schedules a rebind. The static
 * inflate overloads and bind create or attach the binding through the data binding library, and
 * the forms without a component use the default one.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Binding for the fragment_change_password layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnForgotPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText password;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected nl.galsato.selfservice.changepassword.ChangePasswordUI mUi;

  @Bindable
  protected nl.galsato.selfservice.changepassword.ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass can watch; the subclass
   * passes 1, for the password LiveData.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnForgotPassword,
      com.google.android.material.button.MaterialButton buttonNext,
      com.google.android.material.textfield.TextInputLayout layoutPassword,
      com.google.android.material.textfield.TextInputEditText password,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.buttonNext = buttonNext;
    this.layoutPassword = layoutPassword;
    this.password = password;
    this.toolbar = toolbar;
  }

  /**
   * Setting null removes the click listeners of both buttons on the next rebind.
   */
  public abstract void setUi(@Nullable nl.galsato.selfservice.changepassword.ChangePasswordUI ui);

  @Nullable
  public nl.galsato.selfservice.changepassword.ChangePasswordUI getUi() {
    return mUi;
  }

  /**
   * With a null view model, typed text is not saved and the next rebind leaves the field empty.
   */
  public abstract void setViewModel(@Nullable nl.galsato.selfservice.changepassword.ChangePasswordViewModel viewModel);

  @Nullable
  public nl.galsato.selfservice.changepassword.ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the root itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_change_password.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
