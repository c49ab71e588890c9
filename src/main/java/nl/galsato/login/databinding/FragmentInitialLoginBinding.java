/*
 * Abstract data binding for fragment_initial_login. It exposes the three input fields customerNr,
 * houseNr and zipcode, each with its TextInputLayout, plus a help text and one bound variable
 * holding the ClientRegistrationViewModel. The static methods create instances through
 * ViewDataBinding using the layout id. setViewModel is left to the implementing subclass, and
 * getViewModel only returns the protected field.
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
 * Binding for the fragment_initial_login layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentInitialLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText customerNr;

  /**
   * Each *Layout field is the TextInputLayout around the edit text of the same stem; hints and
   * errors for that input are shown on the layout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout customerNrLayout;

  /**
   * A plain text view: it binds no variable and has no paired input layout.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView help;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText houseNr;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout houseNrLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText zipcode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipcodeLayout;

  @Bindable
  protected nl.galsato.login.client.registration.ClientRegistrationViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass will track, so it can
   * size its listener slots.
   */
  protected FragmentInitialLoginBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText customerNr,
      com.google.android.material.textfield.TextInputLayout customerNrLayout,
      com.google.android.material.textview.MaterialTextView help,
      com.google.android.material.textfield.TextInputEditText houseNr,
      com.google.android.material.textfield.TextInputLayout houseNrLayout,
      com.google.android.material.textfield.TextInputEditText zipcode,
      com.google.android.material.textfield.TextInputLayout zipcodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerNr = customerNr;
    this.customerNrLayout = customerNrLayout;
    this.help = help;
    this.houseNr = houseNr;
    this.houseNrLayout = houseNrLayout;
    this.zipcode = zipcode;
    this.zipcodeLayout = zipcodeLayout;
  }

  /**
   * Abstract because the subclass stores the value and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable nl.galsato.login.client.registration.ClientRegistrationViewModel viewModel);

  @Nullable
  public nl.galsato.login.client.registration.ClientRegistrationViewModel getViewModel() {
    // Returns the last value set, or null if none was set; reading it never rebinds.
    return mViewModel;
  }

  @NonNull
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The component overloads below are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<FragmentInitialLoginBinding>inflateInternal(inflater, R.layout.fragment_initial_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentInitialLoginBinding>inflateInternal(inflater, R.layout.fragment_initial_login, null, false, component);
  }

  public static FragmentInitialLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, so the view must be the root of fragment_initial_login
    // for this cast to hold.
    return (FragmentInitialLoginBinding)bind(component, view, R.layout.fragment_initial_login);
  }
}
