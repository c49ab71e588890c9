/*
 * Declares the binding for the fragment_contract_data layout. It holds one final reference per
 * view that code uses, a nested binding for the included contract extend header, and the bindable
 * isMKB flag. Instances come from the static inflate and bind factories, which resolve through
 * ViewDataBinding with the same layout id. Because the class is abstract, each factory returns a
 * concrete subclass. The constructor assigns every view field once, and the fields are final.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

/**
 * setIsMKB is left abstract. FragmentContractDataBindingImpl implements it and turns the flag into
 * the footer text.
 */
public abstract class FragmentContractDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnChangeDeposit;

  @NonNull
  public final ImageButton btnCollective;

  @NonNull
  public final MaterialButton btnEditMyContract;

  @NonNull
  public final ImageButton btnInfoRequestDate;

  @NonNull
  public final MaterialTextView btnNewAgreement;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final ImageView collectiveImage;

  /**
   * This field is the shared.ui MaterialTextView, a different type from the Material components
   * MaterialTextView that btnNewAgreement uses. The Impl constructor must cast each slot to the
   * matching one.
   */
  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView contractDuration;

  /**
   * This is a binding object, not a view. Its root view sits inside this layout, and the Impl
   * forwards invalidation, pending checks and lifecycle to it.
   */
  @NonNull
  public final ContractExtendHeaderBinding contractExtendHeader;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView contractName;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView deposit;

  @NonNull
  public final TextView hintPrepayment;

  @NonNull
  public final LinearLayout layoutContract;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView nextRequestDate;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView promoCode;

  @NonNull
  public final LinearLayout tariffs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds false until setIsMKB is called. The Impl reads it during executeBindings.
   */
  @Bindable
  protected boolean mIsMKB;

  protected FragmentContractDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnChangeDeposit, ImageButton btnCollective, MaterialButton btnEditMyContract,
      ImageButton btnInfoRequestDate, MaterialTextView btnNewAgreement, ProgressBar busy,
      ImageView collectiveImage, nl.galsato.shared.ui.MaterialTextView contractDuration,
      ContractExtendHeaderBinding contractExtendHeader, nl.galsato.shared.ui.MaterialTextView contractName,
      nl.galsato.shared.ui.MaterialTextView deposit, TextView hintPrepayment, LinearLayout layoutContract,
      nl.galsato.shared.ui.MaterialTextView nextRequestDate, nl.galsato.shared.ui.MaterialTextView promoCode,
      LinearLayout tariffs, MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields to track. The Impl passes
    // 1, for the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeDeposit = btnChangeDeposit;
    this.btnCollective = btnCollective;
    this.btnEditMyContract = btnEditMyContract;
    this.btnInfoRequestDate = btnInfoRequestDate;
    this.btnNewAgreement = btnNewAgreement;
    this.busy = busy;
    this.collectiveImage = collectiveImage;
    this.contractDuration = contractDuration;
    this.contractExtendHeader = contractExtendHeader;
    this.contractName = contractName;
    this.deposit = deposit;
    this.hintPrepayment = hintPrepayment;
    this.layoutContract = layoutContract;
    this.nextRequestDate = nextRequestDate;
    this.promoCode = promoCode;
    this.tariffs = tariffs;
    this.toolbar = toolbar;
  }

  public abstract void setIsMKB(boolean IsMKB);

  /**
   * Returns the last value given to setIsMKB, even if the rebind that applies it has not run yet.
   */
  public boolean getIsMKB() {
    return this.mIsMKB;
  }

  @NonNull
  public static FragmentContractDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<FragmentContractDataBinding>inflateInternal(inflater, R.layout.fragment_contract_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached, and no parent is available to
    // resolve the root's layout parameters.
    return ViewDataBinding.<FragmentContractDataBinding>inflateInternal(inflater, R.layout.fragment_contract_data, null, false, component);
  }

  public static FragmentContractDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up for this layout id, so the result is cast
    // to this type.
    return (FragmentContractDataBinding)bind(component, view, R.layout.fragment_contract_data);
  }
}
