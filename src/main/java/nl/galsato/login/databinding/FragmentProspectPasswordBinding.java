/*
 * Base binding for the fragment_prospect_password layout. It exposes the password and
 * repeat-password fields, their layouts and two text views, and holds a
 * ProspectRegistrationViewModel variable that a concrete subclass sets. The static inflate and
 * bind methods create the binding from a new or existing view, and the overloads without a
 * component fall back to DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.login.R;
import nl.galsato.login.prospect.registration.ProspectRegistrationViewModel;

public abstract class FragmentProspectPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordRepeat;

  @NonNull
  public final TextInputLayout passwordRepeatLayout;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected ProspectRegistrationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the subclass reserves.
   */
  protected FragmentProspectPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText password, TextInputLayout passwordLayout,
      TextInputEditText passwordRepeat, TextInputLayout passwordRepeatLayout,
      MaterialTextView textView3, MaterialTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.passwordRepeat = passwordRepeat;
    this.passwordRepeatLayout = passwordRepeatLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable ProspectRegistrationViewModel viewModel);

  @Nullable
  public ProspectRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProspectPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_prospect_password under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentProspectPasswordBinding>inflateInternal(inflater, R.layout.fragment_prospect_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProspectPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentProspectPasswordBinding>inflateInternal(inflater, R.layout.fragment_prospect_password, null, false, component);
  }

  public static FragmentProspectPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProspectPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_prospect_password.
    return (FragmentProspectPasswordBinding)bind(component, view, R.layout.fragment_prospect_password);
  }
}
