/*
 * Gives a typed handle on the fragment_prospect_registration_details layout: seven
 * TextInputEditText inputs, a TextInputLayout for each, three MaterialTextViews and a bindable
 * ProspectRegistrationViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. Because
 * the class is abstract, the object they return is a subclass that fills the fields through the
 * protected constructor. That subclass also supplies setViewModel, while getViewModel only reads
 * mViewModel back, so it returns null until something has written that field.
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
 * Binding for the fragment_prospect_registration_details layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentProspectRegistrationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView addressPreview;

  /**
   * Inputs come in pairs named like email and emailLayout: the TextInputEditText holds the typed
   * text and the TextInputLayout is a separate view with its own field, and both are non-null
   * finals set once in the constructor.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText email;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText firstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstNameLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText houseNr;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText houseNrAddition;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout houseNrAdditionLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout houseNrLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText lastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout lastNameLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText phone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textView3;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textView4;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText zipcode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipcodeLayout;

  @Bindable
  protected nl.galsato.login.prospect.registration.ProspectRegistrationViewModel mViewModel;

  /**
   * Parameters follow the field order, which is name order (houseNrAdditionLayout comes before
   * houseNrLayout). Many neighbours share a type, so a subclass that swaps two of them still
   * compiles and silently binds each field to the wrong view.
   */
  protected FragmentProspectRegistrationDetailsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.textview.MaterialTextView addressPreview,
      com.google.android.material.textfield.TextInputEditText email,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.textfield.TextInputEditText firstName,
      com.google.android.material.textfield.TextInputLayout firstNameLayout,
      com.google.android.material.textfield.TextInputEditText houseNr,
      com.google.android.material.textfield.TextInputEditText houseNrAddition,
      com.google.android.material.textfield.TextInputLayout houseNrAdditionLayout,
      com.google.android.material.textfield.TextInputLayout houseNrLayout,
      com.google.android.material.textfield.TextInputEditText lastName,
      com.google.android.material.textfield.TextInputLayout lastNameLayout,
      com.google.android.material.textfield.TextInputEditText phone,
      com.google.android.material.textfield.TextInputLayout phoneLayout,
      com.google.android.material.textview.MaterialTextView textView3,
      com.google.android.material.textview.MaterialTextView textView4,
      com.google.android.material.textfield.TextInputEditText zipcode,
      com.google.android.material.textfield.TextInputLayout zipcodeLayout) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount; this class
    // registers none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPreview = addressPreview;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.houseNr = houseNr;
    this.houseNrAddition = houseNrAddition;
    this.houseNrAdditionLayout = houseNrAdditionLayout;
    this.houseNrLayout = houseNrLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.zipcode = zipcode;
    this.zipcodeLayout = zipcodeLayout;
  }

  public abstract void setViewModel(@Nullable nl.galsato.login.prospect.registration.ProspectRegistrationViewModel viewModel);

  @Nullable
  public nl.galsato.login.prospect.registration.ProspectRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; a non-null root supplies layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentProspectRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate ends here; component may be null, and the fixed layout id decides
   * what is inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentProspectRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProspectRegistrationDetailsBinding>inflateInternal(inflater, R.layout.fragment_prospect_registration_details, root, attachToRoot, component);
  }

  /**
   * Without a parent the root gets no container layout parameters and is returned unattached.
   */
  @NonNull
  public static FragmentProspectRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProspectRegistrationDetailsBinding>inflateInternal(inflater, R.layout.fragment_prospect_registration_details, null, false, component);
  }

  /**
   * Meant for a view already inflated from this same layout, using the default component as
   * inflate does.
   */
  public static FragmentProspectRegistrationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProspectRegistrationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // fragment_prospect_registration_details.
    return (FragmentProspectRegistrationDetailsBinding)bind(component, view, R.layout.fragment_prospect_registration_details);
  }
}
