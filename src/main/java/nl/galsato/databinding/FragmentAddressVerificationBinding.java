/*
 * Abstract binding for the address verification screen. It holds the seven views the layout
 * exposes and the two variables, viewModel and ui. Their setters are left to the subclass, so that
 * setting a value also schedules a rebind. The static inflate and bind overloads resolve the
 * layout through the data binding library, and the short forms use the default binding component.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.verification.AddressVerificationViewModel;
import nl.galsato.verification.VerificationUI;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Binding for R.layout.fragment_address_verification. The code field is bound both ways to viewModel.code, and the verify button calls ui.onVerify.
 */
public abstract class FragmentAddressVerificationBinding extends ViewDataBinding {
  public final TextView address;

  public final MaterialButton btnVerify;

  public final ProgressBar busy;

  public final TextInputEditText code;

  public final TextInputLayout codeLayout;

  public final TextView terms;

  public final MaterialToolbar toolbar;

  /**
   * Kept here so that getViewModel works; only setViewModel assigns it, and that setter also marks
   * the binding dirty.
   */
  protected AddressVerificationViewModel mViewModel;

  protected VerificationUI mUi;

  protected FragmentAddressVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, MaterialButton btnVerify, ProgressBar busy, TextInputEditText code, TextInputLayout codeLayout, TextView terms, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnVerify = btnVerify;
    this.busy = busy;
    this.code = code;
    this.codeLayout = codeLayout;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and request a rebind, so that the code field re-reads
   * viewModel.code.
   */
  public abstract void setViewModel(AddressVerificationViewModel viewModel);

  public AddressVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value; the verify button reads it on every tap, so a later set works
   * without the listener being replaced.
   */
  public abstract void setUi(VerificationUI ui);

  public VerificationUI getUi() {
    return mUi;
  }

  public static FragmentAddressVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddressVerificationBinding>inflateInternal(inflater, R.layout.fragment_address_verification, root, attachToRoot, component);
  }

  public static FragmentAddressVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressVerificationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach; the caller adds the root.
    return ViewDataBinding.<FragmentAddressVerificationBinding>inflateInternal(inflater, R.layout.fragment_address_verification, null, false, component);
  }

  public static FragmentAddressVerificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressVerificationBinding bind(View view, Object component) {
    // The view must be the root of fragment_address_verification; the library picks the subclass
    // from the layout id.
    return (FragmentAddressVerificationBinding)bind(component, view, R.layout.fragment_address_verification);
  }
}
