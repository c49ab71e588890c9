/*
 * Declares the abstract binding for the fragment_payment_method layout. It exposes the layout's
 * twelve views as final fields and a bindable PaymentMethodViewModel whose setter the subclasses
 * implement. The static inflate overloads route through ViewDataBinding.inflateInternal with that
 * layout id, and bind casts the result of the base class's bind. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.R;
import nl.galsato.paymentmethod.PaymentMethodViewModel;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText bankAccount;

  @NonNull
  public final TextInputLayout bankAccountLayout;

  @NonNull
  public final RadioButton bankTransfer;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final FrameLayout busyLayout;

  @NonNull
  public final RadioButton depositTransfer;

  @NonNull
  public final RadioButton incasso;

  @NonNull
  public final RadioGroup paymentMethod;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel just returns this
   * field.
   */
  @Bindable
  protected PaymentMethodViewModel mViewModel;

  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText bankAccount, TextInputLayout bankAccountLayout, RadioButton bankTransfer,
      MaterialButton btnSave, ProgressBar busy, FrameLayout busyLayout,
      RadioButton depositTransfer, RadioButton incasso, RadioGroup paymentMethod, TextView text,
      TextView title, MaterialToolbar toolbar) {
    // The local field count is passed through unchanged; the subclass decides how many observed
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccount = bankAccount;
    this.bankAccountLayout = bankAccountLayout;
    this.bankTransfer = bankTransfer;
    this.btnSave = btnSave;
    this.busy = busy;
    this.busyLayout = busyLayout;
    this.depositTransfer = depositTransfer;
    this.incasso = incasso;
    this.paymentMethod = paymentMethod;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * getViewModel only reflects what an implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);

  @Nullable
  public PaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_method.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
